package com.jallenia.calendar.ui.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.csxx.flowcalendar.R
import com.jallenia.calendar.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The hot splash the ad module starts on return from the background, and the web page the agreements open in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FrontActivityTest {
    @Test
    fun theHotSplashIgnoresBackAndClosesWhenItsAdCloses() {
        val controller = Robolectric.buildActivity(FrontActivity::class.java)
        val front = controller.get()
        var finishedByBack: Boolean? = null
        // Queued before the ad's close, so back is pressed while the splash shows.
        Handler(Looper.getMainLooper()).post {
            assertNotNull(front.findViewById<View>(R.id.splashAdContainer))
            front.onBackPressed()
            finishedByBack = front.isFinishing
        }
        controller.setup()
        assertEquals(false, finishedByBack)
        assertTrue(front.isFinishing)
    }

    @Test
    fun theWebPageLoadsTheUrlItIsGiven() {
        val url = "https://dashboard.calendar.example/policy?appId=YOUR_APP_ID&aliasCode="
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", url)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
