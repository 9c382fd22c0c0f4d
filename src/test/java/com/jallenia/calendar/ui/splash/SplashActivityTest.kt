package com.jallenia.calendar.ui.splash

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.csxx.flowcalendar.R
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import unnamed.AppInitializer
import java.time.Duration

/** The first launch: report IP, privacy gate, config, splash ad, tourist login (with its retry), then main. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = android.app.Application::class)
class SplashActivityTest {
    @Before
    fun up() {
        ProjectConfig.init(object : Config {
            override fun isDevelop() = false
            override fun isShowDivination() = false
            override fun isNotMember() = true
            override fun isShowAd() = true
            override fun increaseInterstitialCount() {}
            override fun interstitialClose() {}
        })
        AppInitializer.getInstance().init(RuntimeEnvironment.getApplication())
    }

    @After
    fun down() = StandInServer.stop()

    private fun until(what: String, done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        throw AssertionError("no $what")
    }

    private fun tap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun aFreshInstallRetriesTheFailedTouristLoginThenOpensMain() {
        val splash: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        until("login-fail dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_visit_login) != null }
        assertFalse(UserInfoManager.hasToken())
        StandInServer.start()
        tap(R.id.tv_visit_login)
        until("main") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals("com.jallenia.calendar.ui.main.MainActivity", shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(UserInfoManager.hasToken())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingThePrivacyPolicyTwiceExits() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply { putString("CHANNEL", "004") }
        AppInfo.init(app)
        StandInServer.start()
        val splash: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        until("privacy dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null }
        tap(R.id.btnConfirm)
        tap(R.id.btnDisagree)
        tap(R.id.btnConfirm)
        assertTrue(splash.isFinishing)
        assertFalse(CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false))
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
