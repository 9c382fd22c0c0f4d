/*
 * Builds MainActivity under Robolectric and checks its tab bar and its back handling. The first
 * test runs with the default application and expects three tabs. The second uses a plain
 * Application and startLikeTheApp, whose config expects four. Tabs are read by their tv_des
 * labels, in tabContainer's child order.
 */
package com.jallenia.calendar.ui.main

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.csxx.flowcalendar.R
import com.jallenia.calendar.ui.my.startLikeTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen: three tabs as App's config stands (four when it shows divination), and back twice to exit. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun showsThreeTabsAndExitsOnTheSecondBackWithinTwoSeconds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<LinearLayout>(R.id.tabContainer)
        assertEquals(listOf("日历", "天气", "我的"), (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_des).text.toString() })
        // The clock moves on 3 s before the first press so that no earlier press still counts;
        // this press only shows the toast.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        main.onBackPressed()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(main.isFinishing)
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        // After another 3 s the previous press has expired, so this press toasts again. The next
        // press, at the same clock time, finishes the activity.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    @Config(application = android.app.Application::class) // App's instance is set once a process
    fun showsTheAlmanacTabWhenTheConfigShowsDivinationAndTheListenWeatherTapOpensTheWeatherTab() {
        startLikeTheApp()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tabs = controller.get().findViewById<LinearLayout>(R.id.tabContainer)
        assertEquals(listOf("日历", "黄历", "天气", "我的"), (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_des).text.toString() })
        // newIntent delivers the listen_weather extra to the running activity. The pager must move
        // to index 2, which is the weather tab when four tabs are shown, and that tab's label must
        // be selected.
        controller.newIntent(Intent(controller.get(), MainActivity::class.java).putExtra("listen_weather", true))
        assertEquals(2, controller.get().findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(tabs.getChildAt(2).findViewById<TextView>(R.id.tv_des).isSelected)
    }
}
