/*
 * Robolectric tests that open BuyAdVipDialog over RealNameActivity screens for a tourist user and
 * then post WeChat results through EventBus as MemberEvent messages. Each test first goes through
 * up(), which initialises ProjectConfig with App, clears the activity list, starts StandInServer
 * and logs in as a tourist; down() stops the server again. The tests check the price list, the
 * login button's visibility, toasts, whether the dialog is showing and the member state.
 */
package com.jallenia.calendar.ui.my

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.csxx.flowcalendar.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.jallenia.calendar.App
import com.jallenia.calendar.ui.my.activity.RealNameActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import unnamed.BuyAdVipDialog
import unnamed.MemberEvent
import java.time.Duration

/** The ad-free offer (BuyAdVipDialog) with the app's own member rules (App as the config), for a tourist. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdVipDialogTest {
    @Before
    fun up() {
        startLikeTheApp()
        ProjectConfig.init(App())
        // activities other tests left open are not this run's screens
        (Utils.getActivityList() as MutableList).clear()
        // The server is started before touristLogin, so the tourist registration described below
        // has a server to answer it.
        StandInServer.start()
        // the start registers a tourist: a token, but neither WeChat nor a mobile bound, so not logged in
        touristLogin()
    }

    @After
    fun down() = StandInServer.stop()

    /**
     * Takes the latest dialog and waits until its price list has at least one item; a missing
     * adapter counts as zero, so the wait covers both attaching and filling the adapter.
     */
    private fun shownDialog(): BuyAdVipDialog {
        val dialog = ShadowDialog.getLatestDialog() as BuyAdVipDialog
        val prices = dialog.findViewById<RecyclerView>(R.id.rvPrice)
        settle { (prices.adapter?.itemCount ?: 0) > 0 }
        return dialog
    }

    @Test
    fun afterTwoInterstitialsTheOfferLogsInThroughWeChatAndThePurchaseStaysUnpaid() {
        // With this flag saved, two RealNameActivity setups are expected to bring up the offer on
        // their own, with no launcher call.
        MMKVUtil.save("isOneSign_KEY", true)
        repeat(2) { Robolectric.buildActivity(RealNameActivity::class.java).setup() }
        settle()
        val dialog = shownDialog()
        assertEquals(4, dialog.findViewById<RecyclerView>(R.id.rvPrice).adapter!!.itemCount)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btLogin).visibility)
        dialog.findViewById<View>(R.id.btLogin).performClick()
        settle()
        // The WeChat login button only shows this toast here, but the test still logs in by
        // posting the code event below.
        assertEquals("您还未安装微信客户端", toast())

        // WeChat's answers: the login code for this dialog, then the pay result
        EventBus.getDefault().post(MemberEvent(1, "wx-code", "AD_VIP_DIALOG_LOGIN"))
        settle { UserInfoManager.isLogin() }
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.btLogin).visibility)
        EventBus.getDefault().post(MemberEvent(3))
        // Moves the main looper clock on by one second so delayed work can run before the wait for
        // the delay toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle { toast() == "支付可能稍有延迟，请稍后查询" }
        assertEquals("支付可能稍有延迟，请稍后查询", toast())
        assertFalse(dialog.isShowing)
        // After an unconfirmed payment the dialog closes, but the user is still not a member.
        assertFalse(UserInfoManager.isMember())
        assertTrue(ProjectConfig.config.isNotMember)
    }

    @Test
    fun payWhileLoggedOutKeepsTheOfferOpenForTheWeChatLogin() {
        val screen = Robolectric.buildActivity(RealNameActivity::class.java).setup().get()
        BuyAdVipDialog.BuyAdVipDialogLauncher(screen).show()
        val dialog = shownDialog()
        // Paying while logged out leaves the dialog open; the login event for AD_VIP_DIALOG_LOGIN
        // then logs the user in.
        dialog.findViewById<View>(R.id.btPay).performClick()
        settle()
        assertTrue(dialog.isShowing)
        EventBus.getDefault().post(MemberEvent(1, "wx-code", "AD_VIP_DIALOG_LOGIN"))
        settle { UserInfoManager.isLogin() }
        assertTrue(UserInfoManager.isLogin())
    }

    @Test
    fun theTemporaryAdFreeTrialPlaysAVideoThenEndsAdsForToday() {
        val screen = Robolectric.buildActivity(RealNameActivity::class.java).setup().get()
        BuyAdVipDialog.BuyAdVipDialogLauncher(screen).show()
        val dialog = shownDialog()
        // The trial option shows the trial toast, closes the dialog and sets isNotMember to false.
        dialog.findViewById<View>(R.id.tvTempAd).performClick()
        settle()
        assertEquals("您的体验会员已经开启", toast())
        assertFalse(dialog.isShowing)
        assertFalse(ProjectConfig.config.isNotMember)
    }
}
