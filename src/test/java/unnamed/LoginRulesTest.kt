package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.my.settle
import com.jallenia.calendar.ui.my.startLikeTheApp
import com.jallenia.calendar.ui.my.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LoginEndpoints
import server.StandInServer

/**
 * The login screens' view models against the server stand-in: registration takes the code sent to the number, and
 * the password login takes the password registered or reset last.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRulesTest {
    @Before
    fun up() {
        startLikeTheApp()
        StandInServer.start()
    }

    @After
    fun down() = StandInServer.stop()

    /** The next value [live] takes after [call]. */
    private fun <T> next(live: LiveData<T>, call: () -> Unit): T? {
        // observeForever hands over the current value at once, and clear() drops it, so only
        // values posted after call() count. The observer is never removed, and the function
        // returns null if nothing arrives before settle stops.
        val seen = mutableListOf<T>()
        live.observeForever { seen += it }
        seen.clear()
        call()
        settle { seen.isNotEmpty() }
        return seen.firstOrNull()
    }

    /**
     * Moves every digit up by one, with 9 wrapping to 0, so "1239" becomes "2340" and no digit
     * matches the sent code.
     */
    private fun wrong(code: String) = code.map { if (it == '9') '0' else it + 1 }.joinToString("")

    @Test
    fun aWrongCodeIsRefusedTheSentOneRegistersAndThatPasswordLogsIn() {
        val phone = "13912340001"
        val register = RegisterViewModel()
        assertEquals(true, next(register.sendCodeResult) { register.sendCode(phone) })
        val code = LoginEndpoints.sentCode(phone)

        // A wrong code registers nothing and leaves the user logged out.
        assertEquals(false, next(register.registerResult) { register.register(phone, "abc123", wrong(code)) })
        assertEquals("验证码错误", toast())
        assertFalse(UserInfoManager.isLogin())
        assertEquals(true, next(register.registerResult) { register.register(phone, "abc123", code) })
        assertTrue(UserInfoManager.isLogin())

        // Logs out, so the password login below has to log in again on its own.
        UserInfoManager.loginOut()
        val login = LoginViewModel()
        assertEquals(true, next(login.loginState) { login.passwordLogin(phone, "abc123") })
        // The nickname keeps the first three and last four digits: 13912340001 becomes
        // 139****0001.
        assertEquals("139****0001", UserInfoManager.nickname)
    }

    @Test
    fun afterAResetTheOldPasswordFailsAndTheNewOneLogsIn() {
        // This test uses a number of its own.
        val phone = "13912340002"
        val register = RegisterViewModel()
        next(register.sendCodeResult) { register.sendCode(phone) }
        next(register.registerResult) { register.register(phone, "old123", LoginEndpoints.sentCode(phone)) }
        UserInfoManager.loginOut()

        val forget = ForgetPasswordViewModel()
        // Finding the account returns the number it was found by.
        assertEquals(phone, next(forget.findAccountResult) { forget.findAccount(phone) })
        assertEquals(true, next(forget.sendCodeResult) { forget.sendCode(phone) })
        assertEquals(true, next(forget.resetPasswordResult) { forget.resetPassword(phone, "new456", LoginEndpoints.sentCode(phone)) })

        val login = LoginViewModel()
        // The old password is refused once the reset has gone through.
        assertEquals(false, next(login.loginState) { login.passwordLogin(phone, "old123") })
        assertEquals("账号或密码错误", toast())
        assertFalse(UserInfoManager.isLogin())
        assertEquals(true, next(login.loginState) { login.passwordLogin(phone, "new456") })
        assertTrue(UserInfoManager.isLogin())
    }
}
