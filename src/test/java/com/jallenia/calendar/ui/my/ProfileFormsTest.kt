package com.jallenia.calendar.ui.my

import android.app.Application
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.csxx.flowcalendar.R
import com.jallenia.calendar.ui.my.activity.BindPhoneActivity
import com.jallenia.calendar.ui.my.activity.ChangePhoneActivity
import com.jallenia.calendar.ui.my.activity.IndividualityActivity
import com.jallenia.calendar.ui.my.activity.LoginPasswordActivity
import com.jallenia.calendar.ui.my.activity.NicknameActivity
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
import org.robolectric.shadows.ShadowDialog

/** The small profile forms edit profile opens: what each refuses, and what it does once confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileFormsTest {
    @Before
    fun app() {
        startLikeTheApp()
    }

    @Test
    fun emptyNicknameIsRefusedATypedOneIsSavedAfterConfirming() {
        val screen = Robolectric.buildActivity(NicknameActivity::class.java).setup().get()
        screen.tap(R.id.btnSave)
        assertEquals("请输入昵称", toast())
        // The empty name is refused before any confirm dialog opens.
        assertNull(ShadowDialog.getLatestDialog())

        screen.type(R.id.etNickname, "小明")
        screen.tap(R.id.btnSave)
        tapInDialog("确认")
        settle { screen.isFinishing }
        assertEquals("修改成功", toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun signatureCountsItsLettersAndIsSubmitted() {
        val screen = Robolectric.buildActivity(IndividualityActivity::class.java).setup().get()
        screen.type(R.id.etContent, "今天也要好好吃饭")
        // 8 characters typed out of at most 50.
        assertEquals("8/50", screen.text(R.id.tvCount))
        screen.tap(R.id.tvSubmit)
        tapInDialog("确认")
        settle { screen.isFinishing }
        assertEquals("提交成功", toast())
    }

    @Test
    fun shortPasswordIsRefusedTheEyeShowsItALongOneIsSet() {
        val screen = Robolectric.buildActivity(LoginPasswordActivity::class.java).setup().get()
        screen.type(R.id.etPassword, "12345")
        screen.tap(R.id.btnSubmit)
        // Five characters, under the six the rule needs.
        assertEquals("密码由6-20位字母和数字组成", toast())

        screen.tap(R.id.ivEye)
        // The eye drops the password masking.
        assertFalse(screen.findViewById<EditText>(R.id.etPassword)!!.transformationMethod is PasswordTransformationMethod)
        screen.type(R.id.etPassword, "abc123")
        screen.tap(R.id.btnSubmit)
        tapInDialog("确认")
        settle { toast() == "登录密码设置成功" }
        assertEquals("登录密码设置成功", toast())
        // Unlike the nickname form, this screen stays open after saving.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun changePhoneOpensBindPhoneWhichRefusesAShortNumberAndCountsDownAfterSending() {
        val change = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()
        // The current number loads in the background, so wait for it.
        settle { change.text(R.id.etPhone).isNotEmpty() }
        assertEquals("180****9999", change.text(R.id.etPhone))
        change.tap(R.id.btnBindPhone)
        val next = shadowOf(change).nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, next.component!!.className)
        // Change phone closes itself once bind phone is started.
        assertTrue(change.isFinishing)

        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, next).setup().get()
        // Seven digits are refused before any code is sent.
        bind.type(R.id.etPhone, "1381234")
        bind.tap(R.id.btnSendCode)
        assertEquals("请输入正确的手机号码", toast())
        bind.type(R.id.etPhone, "13812345678")
        bind.tap(R.id.btnSendCode)
        // After a successful send the button counts down from 60s.
        settle { bind.text(R.id.btnSendCode) == "60s" }
        assertEquals("验证码发送成功", toast())
        assertEquals("60s", bind.text(R.id.btnSendCode))
        bind.type(R.id.etCode, "123456")
        bind.tap(R.id.btnConfirm)
        tapInDialog("确认")
        settle { toast() == "绑定成功" }
        assertEquals("绑定成功", toast())
    }
}
