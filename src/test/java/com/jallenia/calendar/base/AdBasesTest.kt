/*
 * Checks ad handling in the screen base classes under a ProjectConfig whose member flag each test
 * can flip. Screen is a minimal BaseSplashActivity and Tab a minimal LazyAdFragment. Callbacks
 * from both the config hooks and the ad requests append to one events list, so each test asserts
 * the exact order in which they fire. A non-member gets the interstitial and the reward video, a
 * member only the video, and a lazy fragment loads once on its first resume.
 */
package com.jallenia.calendar.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.csxx.flowcalendar.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.BaseSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ActivityWeatherLineBinding
import unnamed.FragmentFestivalSolarTermBinding

/** The screen bases: an activity's ads through AdManager, and a LazyAdFragment's one load when first shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdBasesTest {
    class Screen : BaseSplashActivity<BaseViewModel<*>, ActivityWeatherLineBinding>() {
        override fun getLayoutId() = R.layout.activity_weather_line
        override fun initView() {}
        override fun initDataObserver() {}
    }

    class Tab : LazyAdFragment<BaseViewModel<*>, FragmentFestivalSolarTermBinding>() {
        /**
         * Counts lazyLoadData calls so that repeated resumes can be checked.
         */
        var loads = 0
        override fun getLayoutId() = R.layout.fragment_festival_solar_term
        override fun initView() {}
        override fun initDataObserver() {}
        override fun lazyLoadData() { loads++ }
    }

    /**
     * A shared log of every callback, from config hooks and ad callbacks alike, in firing order.
     */
    private val events = ArrayList<String>()
    /**
     * isNotMember reads this each time it is asked, so a test must set it before building the
     * screen.
     */
    private var member = false

    @Before
    fun nonMemberApp() {
        ProjectConfig.init(object : com.jallenia.base.config.Config {
            override fun isDevelop() = false
            override fun isShowDivination() = false
            // This inverts the member flag; because member starts false, every test is a
            // non-member unless it sets member first.
            override fun isNotMember() = !member
            override fun isShowAd() = true
            override fun increaseInterstitialCount() { events += "counted" }
            override fun interstitialClose() { events += "offer checked" }
        })
    }

    private fun requestAds(screen: Screen) {
        screen.showInterstitialAd({ events += "show" }, { events += "close" }, { events += "loaded" })
        screen.startRewardVideoAD({ events += "reward" }, { events += "invalid" }, { events += "always" })
        // Runs anything posted to the main looper, so all callbacks have fired before events is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun interstitialThenRewardVideoCallbacksInOrder() {
        requestAds(Robolectric.buildActivity(Screen::class.java).setup().get())
        // The interstitial comes first: it reports loaded, the config counts it, it shows, and the
        // config's close hook runs before the caller's close. Then the video rewards and its
        // always callback runs.
        assertEquals(listOf("loaded", "counted", "show", "offer checked", "close", "reward", "always"), events)
    }

    @Test
    fun memberGetsNoInterstitialButTheVideoHeAskedFor() {
        member = true
        requestAds(Robolectric.buildActivity(Screen::class.java).setup().get())
        // A member gets no interstitial callbacks and no config hooks, only the requested video's
        // reward and always callbacks.
        assertEquals(listOf("reward", "always"), events)
    }

    @Test
    fun lazyFragmentLoadsOnceWhenFirstShown() {
        val fm = Robolectric.buildActivity(Screen::class.java).setup().get().supportFragmentManager
        val tab = Tab()
        // The tab is capped at STARTED and never RESUMED, so it is not yet shown and nothing
        // loads.
        fm.beginTransaction().add(android.R.id.content, tab).setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow()
        assertEquals(0, tab.loads)
        fm.beginTransaction().setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow()
        fm.beginTransaction().setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow()
        fm.beginTransaction().setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow()
        // Resuming, dropping back to STARTED and resuming again still gives a single load.
        assertEquals(1, tab.loads)
    }
}
