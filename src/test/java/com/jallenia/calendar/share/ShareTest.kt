package com.jallenia.calendar.share

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.widget.ImageView
import com.csxx.flowcalendar.R
import com.jallenia.calendar.ui.almanac.activity.TabooActivity
import com.jallenia.calendar.ui.my.settle
import com.jallenia.calendar.ui.my.startLikeTheApp
import com.jallenia.calendar.ui.my.tap
import com.jallenia.calendar.ui.my.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sharing a screen: the page's share icon captures it, ShareActivity previews it and saves it as a PNG in the app's own files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTest {
    @Test
    fun theSharedScreenIsPreviewedAndSavedAsAPng() {
        // The Application returned here owns the files dir where the PNG is saved.
        val app = startLikeTheApp()
        val page = Robolectric.buildActivity(TabooActivity::class.java).setup().get()
        settle()
        page.tap(R.id.iv_share)
        val sent = shadowOf(page).nextStartedActivity
        // The tap only asks for ShareActivity; it is built below by hand with that intent.
        assertEquals(ShareActivity::class.java.name, sent.component!!.className)

        val share = Robolectric.buildActivity(ShareActivity::class.java, sent).setup().get()
        settle()
        val preview = (share.findViewById<ImageView>(R.id.ivPreview).drawable as BitmapDrawable).bitmap
        // The preview is a capture of the page's content view, so its width equals that view's.
        assertEquals(page.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).width, preview.width)
        share.tap(R.id.btnSave)
        // the PNG lands in the app's own Pictures folder, and the toast names it
        val saved = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        assertEquals("图片已保存到 ${saved.path}", toast())
        assertTrue(saved.name.endsWith(".png"))
        // Bytes 1 to 3 of the PNG signature spell "PNG".
        assertEquals("PNG", String(saved.readBytes(), 1, 3))
    }
}
