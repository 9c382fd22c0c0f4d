package com.jallenia.calendar.ui.my

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.csxx.flowcalendar.R
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.EditProfileActivity
import com.jallenia.calendar.ui.my.activity.FeedbackActivity
import com.jallenia.calendar.ui.my.activity.MoreToolsActivity
import com.jallenia.calendar.ui.my.activity.SearchActivity
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.LoginEndpoints
import server.StandInServer
import java.time.Duration

/** The My tab of the main screen, the settings it opens (agreements, feedback, log out, cancel account) and more tools. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyTabTest {
    @Before
    fun up() {
        startLikeTheApp()
        StandInServer.start()
        touristLogin()
    }

    @After
    fun down() = StandInServer.stop()

    /** What the SMS login screen does with the code the stand-in gateway sent. */
    private fun smsLogin(mobile: String) = runBlocking {
        // Send the code first so LoginEndpoints holds one for this mobile to look up.
        execute { api.sendMobileCode(mapOf("mobile" to mobile)) }
        val login = execute { api.doMobileLogin(mapOf("mobile" to mobile, "verifyCode" to LoginEndpoints.sentCode(mobile)!!)) }
        // The cast fails the test right here if the login request failed. loginSuccess replaces
        // the tourist's token.
        UserInfoManager.loginSuccess((login as Result.Success).data)
    }

    /** The main screen on its My tab. */
    private fun myTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.findViewById<View>(R.id.tabContainer).withText("我的")!!.parent as View).performClick()
        settle()
        return main
    }

    /** What tapping [id] starts, at a person's pace: the same screen twice within 500 ms is a double tap. */
    private fun MainActivity.opens(id: Int): Intent {
        // 600 ms is past the 500 ms double-tap window, so an earlier tap on the same screen does
        // not swallow this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        tap(id)
        return shadowOf(this).nextStartedActivity
    }

    private fun Intent.screen() = component!!.className

    @Test
    fun aTouristSeesNotLoggedInTheProfileRowsOpenLoginTheToolsTheirScreens() {
        val main = myTab()
        // A tourist has a token but is not logged in, so the name reads 未登录.
        assertEquals("未登录", main.text(R.id.nicknameText))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.vipEntry).visibility)
        // Every profile row sends a tourist to the password login.
        assertEquals(PasswordLoginActivity::class.java.name, main.opens(R.id.nicknameText).screen())
        assertEquals(PasswordLoginActivity::class.java.name, main.opens(R.id.editProfile).screen())
        assertEquals(PasswordLoginActivity::class.java.name, main.opens(R.id.vipEntry).screen())
        assertEquals(SettingActivity::class.java.name, main.opens(R.id.settingsLayout).screen())

        val list = main.findViewById<View>(R.id.recyclerView)
        list.row("节日节气").performClick()
        assertEquals(FestivalAndSolarTermActivity::class.java.name, shadowOf(main).nextStartedActivity.screen())
        list.row("台风路径").performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.screen())
        // The typhoon row opens this fixed page in the web screen.
        assertEquals("http://typhoon.nmc.cn/mobile.html", web.getStringExtra("url"))
    }

    @Test
    fun aMobileLoginShowsItsMaskedNumberNoVipAndOpensEditProfileAndVip() {
        smsLogin("13812345678")
        val main = myTab()
        settle { main.text(R.id.nicknameText) != "未登录" }
        // The mobile is masked to its first three and last four digits: 13812345678 → 138****5678.
        assertEquals("138****5678", main.text(R.id.nicknameText))
        // A plain mobile login is not a member, so the VIP icon is gone.
        assertEquals(View.GONE, main.findViewById<View>(R.id.vipIcon).visibility)
        assertEquals(EditProfileActivity::class.java.name, main.opens(R.id.editProfile).screen())
        assertEquals(VipActivity::class.java.name, main.opens(R.id.vipEntry).screen())
        main.tap(R.id.nicknameText)
        // Once logged in, tapping the name starts no screen.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    private fun settings(): SettingActivity {
        val main = myTab()
        // Settings is built from the intent the My tab started, so it sees the same extras.
        return Robolectric.buildActivity(SettingActivity::class.java, main.opens(R.id.settingsLayout)).setup().get()
    }

    @Test
    fun settingsOpenTheAgreementPagesAndFeedbackAndOfferNoLogOutToATourist() {
        val settings = settings()
        // A tourist is offered neither log out nor account cancelling.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.tvLogout).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.tvCancelAccount).visibility)
        val list = settings.findViewById<View>(R.id.recyclerView)
        for (row in listOf("隐私条款", "用户协议")) {
            list.row(row).performClick()
            val page = shadowOf(settings).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.screen())
            val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
            // The web screen loads exactly the url passed in the extra.
            assertEquals(page.getStringExtra("url"), shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        }
        list.row("建议反馈").performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(settings).nextStartedActivity.screen())
        list.row("客服QQ").performClick()
        // The QQ row starts no screen.
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun logOutLeavesATouristLogin() {
        smsLogin("13912345678")
        val settings = settings()
        settings.tap(R.id.tvLogout)
        tapInDialog("确认")
        settle { settings.isFinishing }
        assertEquals("已退出登录", toast())
        assertFalse(UserInfoManager.isLogin())
        // Logging out is not logged in, but a token remains because a tourist login replaces the
        // account.
        assertTrue(UserInfoManager.hasToken())
    }

    @Test
    fun cancellingTheAccountLogsTheDeviceInAsATourist() {
        smsLogin("13712345678")
        val settings = settings()
        settings.tap(R.id.tvCancelAccount)
        tapInDialog("确认")
        settle { settings.isFinishing }
        assertEquals("账号已注销", toast())
        assertFalse(UserInfoManager.isLogin())
        // Cancelling the account also leaves a tourist token, not a logged-in user.
        assertTrue(UserInfoManager.hasToken())
    }

    @Test
    fun moreToolsListsItsSectionsOpensAToolAndSearchFindsItByName() {
        val tools = Robolectric.buildActivity(MoreToolsActivity::class.java).setup().get()
        val list = tools.findViewById<View>(R.id.rvTools)
        for (title in listOf("福利专区", "生活服务")) assertTrue(title, list.withText(title) is TextView)
        // Opens the first tool of the section's inner list.
        list.row("生活服务").findViewById<View>(R.id.recycler).let { (it as android.view.ViewGroup).getChildAt(0).performClick() }
        val page = shadowOf(tools).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.screen())
        assertEquals("https://www.baidu.com", page.getStringExtra("url"))

        tools.tap(R.id.btnSearch)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(tools).nextStartedActivity).setup().get()
        // The search screen loads its tool list in the background.
        settle()
        search.type(R.id.etSearch, "常用")
        search.tap(R.id.tvSearch)
        val results = search.findViewById<View>(R.id.recyclerView)
        results.row("常用工具").performClick()
        // Results list tools matching the name, not section titles.
        assertNull(results.withText("福利专区"))
        assertEquals("https://www.baidu.com", shadowOf(search).nextStartedActivity.getStringExtra("url"))
    }
}
