package com.jallenia.calendar.ui.main

import android.widget.LinearLayout
import android.widget.TextView
import com.csxx.flowcalendar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen: three tabs as App's config stands, and back twice within two seconds to exit. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun showsThreeTabsAndExitsOnTheSecondBackWithinTwoSeconds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<LinearLayout>(R.id.tabContainer)
        assertEquals(listOf("日历", "天气", "我的"), (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_des).text.toString() })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        main.onBackPressed()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(main.isFinishing)
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
