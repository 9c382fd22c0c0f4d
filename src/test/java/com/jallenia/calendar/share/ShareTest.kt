package com.jallenia.calendar.share

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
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
import java.io.ByteArrayOutputStream

/** Sharing a screen: the page's share icon captures it, ShareActivity previews it and saves it as a PNG. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTest {
    @Test
    fun theSharedScreenIsPreviewedAndSavedAsAPng() {
        val app = startLikeTheApp()
        val page = Robolectric.buildActivity(TabooActivity::class.java).setup().get()
        settle()
        page.tap(R.id.iv_share)
        val sent = shadowOf(page).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, sent.component!!.className)

        val share = Robolectric.buildActivity(ShareActivity::class.java, sent).setup().get()
        settle()
        val preview = (share.findViewById<ImageView>(R.id.ivPreview).drawable as BitmapDrawable).bitmap
        assertEquals(page.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).width, preview.width)
        // the gallery: the media store hands out .../1 for the first picture saved
        val gallery = ByteArrayOutputStream()
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        share.tap(R.id.btnSave)
        assertEquals("已保存到相册", toast())
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))
        assertEquals("PNG", String(gallery.toByteArray(), 1, 3))
    }
}
