/*
 * Walks through the password, SMS, registration and password-reset screens under Robolectric, with
 * StandInServer answering the login requests. A test taps a screen's link, takes the started
 * intent from that screen's shadow, and opened builds the next screen from it, so each test
 * follows the same chain of screens a user would. LoginEndpoints.sentCode reads the code the
 * server issued for a number, which lets a test type a valid code. registered creates an account
 * directly through the API before a test logs in, and each test uses its own phone number.
 */
package com.jallenia.calendar.ui.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.csxx.flowcalendar.R
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.settle
import com.jallenia.calendar.ui.my.startLikeTheApp
import com.jallenia.calendar.ui.my.tap
import com.jallenia.calendar.ui.my.text
import com.jallenia.calendar.ui.my.toast
import com.jallenia.calendar.ui.my.type
import kotlinx.coroutines.runBlocking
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
import server.LoginEndpoints
import server.StandInServer
import java.time.Duration

/** The login screens as the My tab opens them (PasswordLoginActivity) and the screens its links open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreensTest {
    @Before
    fun up() {
        // startLikeTheApp also returns a context, which loginScreen uses to build its intent.
        startLikeTheApp()
        StandInServer.start()
    }

    @After
    fun down() = StandInServer.stop()

    /** The password login screen, started as MyFragment's login entry starts it. */
    private fun loginScreen(): Activity = Robolectric.buildActivity(
        PasswordLoginActivity::class.java, Intent(startLikeTheApp(), PasswordLoginActivity::class.java)).setup().get()

    /** Runs the screen this one started next (waiting for the server's answer), returning it. */
    private fun Activity.opened(): Activity {
        // Waits until a start is queued, then builds whatever class the intent names, passing that
        // same intent so the new screen sees its extras.
        settle { shadowOf(this).peekNextStartedActivity() != null }
        val intent = shadowOf(this).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
    }

    private fun Activity.landsOnMain(said: String) {
        settle { shadowOf(this).peekNextStartedActivity() != null }
        // Login and registration both finish by starting MainActivity and showing a toast; said is
        // the toast text the test expects.
        assertEquals(MainActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
        assertEquals(said, toast())
    }

    /**
     * Sends a code, then registers with that code and the password through the API directly,
     * without using the register screen.
     */
    private fun registered(phone: String, password: String) = runBlocking {
        execute { api.sendMobileCode(mapOf("mobile" to phone)) }
        // The !! fails here if the server has recorded no code for the number.
        execute { api.doLoginRegister(mapOf("mobile" to phone, "password" to password, "verifyCode" to LoginEndpoints.sentCode(phone)!!)) }
    }

    @Test
    fun smsLoginCountsDownNeedsTheAgreementAndStoresTheUser() {
        val sms = loginScreen().apply { tap(R.id.tvSmsLogin) }.opened()
        sms.type(R.id.etPhone, "13912350001")
        // Once the code is sent, tvGetCode counts down once per second from 60s, so one second of
        // looper time turns 60s into 59s.
        sms.tap(R.id.tvGetCode)
        settle { toast() != null }
        assertEquals("验证码发送成功", toast())
        assertEquals("60s", sms.text(R.id.tvGetCode))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59s", sms.text(R.id.tvGetCode))

        sms.type(R.id.etCode, LoginEndpoints.sentCode("13912350001")!!)
        sms.tap(R.id.tvLogin)
        // Login is refused with this toast until the agreement check is tapped.
        assertEquals("请阅读并同意相关协议", toast())
        sms.tap(R.id.tvAgreement)
        sms.tap(R.id.tvLogin)
        sms.landsOnMain("登录成功")
        assertTrue(UserInfoManager.isLogin())
        // The nickname keeps the first three and last four digits and masks the middle four:
        // 13912350001 becomes 139****0001.
        assertEquals("139****0001", UserInfoManager.nickname)
    }

    @Test
    fun passwordLoginWithTheRegisteredPasswordLandsOnMain() {
        registered("13912350002", "abc123")
        val login = loginScreen()
        login.type(R.id.etPhone, "13912350002")
        login.type(R.id.etPassword, "abc123")
        login.tap(R.id.tvAgreement)
        login.tap(R.id.tvLogin)
        login.landsOnMain("登录成功")
        assertEquals("139****0002", UserInfoManager.nickname)
    }

    @Test
    fun weChatLoginWithoutTheWeChatAppSaysSoAndTheScreenStays() {
        val login = loginScreen()
        login.tap(R.id.tvAgreement)
        // Under Robolectric no client app is installed, so this tap shows the toast and the screen
        // stays open.
        login.tap(R.id.tvLoginWx)
        assertEquals("您还未安装微信客户端", toast())
        assertFalse(login.isFinishing)
    }

    @Test
    fun registrationWithTheSentCodeLogsTheNewUserIn() {
        val register = loginScreen().apply { tap(R.id.tvRegister) }.opened()
        register.type(R.id.etPhone, "13912350003")
        register.tap(R.id.tvGetCode)
        // The password is typed while the code request is still being answered; the code itself is
        // typed only after settle sees that the server issued one.
        register.type(R.id.etPassword, "abc123")
        settle { LoginEndpoints.sentCode("13912350003") != null }
        register.type(R.id.etCode, LoginEndpoints.sentCode("13912350003")!!)
        register.tap(R.id.tvAgreement)
        register.tap(R.id.btnRegister)
        register.landsOnMain("注册成功")
        assertEquals("139****0003", UserInfoManager.nickname)
    }

    @Test
    fun aCodeThatFailedToSendCanBeAskedForAgain() {
        val forget = loginScreen().apply { tap(R.id.tvForgetPassword) }.opened()
        forget.type(R.id.etAccount, "13912350005")
        forget.tap(R.id.tvSubmit)
        val verify = forget.opened()
        // Stopping the server before the request makes the code request fail.
        StandInServer.stop()
        verify.tap(R.id.tvGetCode)
        settle { toast() == "数据出现点问题" }
        // After the failure, tvGetCode is clickable again, so the user can ask for another code.
        assertTrue(verify.findViewById<android.view.View>(R.id.tvGetCode).isClickable)
    }

    @Test
    fun resetThroughTheVerifyPageReturnsToPasswordLogin() {
        registered("13912350004", "old123")
        val forget = loginScreen().apply { tap(R.id.tvForgetPassword) }.opened()
        forget.type(R.id.etAccount, "13912350004")
        forget.tap(R.id.tvSubmit)
        val verify = forget.opened()
        verify.tap(R.id.tvGetCode)
        settle { LoginEndpoints.sentCode("13912350004") != null }
        verify.type(R.id.etCode, LoginEndpoints.sentCode("13912350004")!!)
        verify.type(R.id.etPassword, "new456")
        verify.tap(R.id.tvSubmit)
        // After a successful reset, the verify screen shows 密码重置成功 and starts
        // PasswordLoginActivity.
        settle { shadowOf(verify).peekNextStartedActivity() != null }
        assertEquals("密码重置成功", toast())
        assertEquals(PasswordLoginActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
    }
}
