/*
 * Runs the phone-and-password login screen, with links to the SMS login, registration and
 * forgotten-password screens and a WeChat login. Both login routes are blocked until the agreement
 * box is ticked, which is tracked in `agreed`. A password login goes to
 * `LoginViewModel.passwordLogin`. A WeChat login sends a request tagged `WX_STATE`, and the code
 * that comes back as a `MemberEvent` is passed to `loginByWeChat`. Either route ends in the same
 * `loginState` observer, which opens the main screen on success.
 */
package com.jallenia.calendar.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.csxx.flowcalendar.R
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.calendar.wxapi.WeChatLoginHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityPasswordLoginBinding
import unnamed.CalendarFeatureUtils
import unnamed.LoginViewModel
import unnamed.MemberEvent
import unnamed.colorOf
import unnamed.setDrawableIcon
import unnamed.span
import unnamed.text

/**
 * 密码登录页面: the login screen the app opens; leads to SMS login, registration, the forgotten password and WeChat.
 */
class PasswordLoginActivity : BaseSplashActivity<LoginViewModel, ActivityPasswordLoginBinding>() {

    /**
     * Starts unticked on every new instance, so the box must be tapped on each visit before either
     * login button does anything.
     */
    private var agreed = false
    /**
     * Mirrors which transformation method is on the password field; togglePassword flips the two
     * together.
     */
    private var passwordVisible = false

    override fun getLayoutId() = R.layout.activity_password_login

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun regEvent() = true

    override fun initDataObserver() {
        // Only a true value is acted on: the main screen is opened, and this screen stays in the
        // back stack because it is not finished.
        mViewModel.loginState.observe(this) { success ->
            if (success) {
                ToastUtil.showShort("登录成功")
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    override fun initView() {
        val b = mDataBinding
        CalendarFeatureUtils.showView(b.tvLoginWx)
        b.ivBack.setOnClickListener { onBackPressed() }
        b.tvRegister.setOnClickListener { open(RegisterActivity::class.java) }
        b.tvSmsLogin.setOnClickListener { open(SmsLoginActivity::class.java) }
        b.tvForgetPassword.setOnClickListener { open(ForgetPasswordActivity::class.java) }
        b.tvShowPassword.setOnClickListener { togglePassword() }
        bindAgreement()
        // Each tap flips the flag and swaps the icon, so the icon always matches `agreed`.
        b.tvAgreement.setOnClickListener {
            agreed = !agreed
            b.tvAgreement.setDrawableIcon(if (agreed) R.drawable.icon_select else R.drawable.icon_select_default)
        }
        b.tvLogin.setOnClickListener { onLoginClick() }
        b.tvLoginWx.setOnClickListener {
            // The request carries WX_STATE, and the event handler below accepts only replies with
            // that same source, so codes answering other screens' WeChat requests are ignored
            // here.
            if (agreed) WeChatLoginHelper(this).login(WX_STATE) else ToastUtil.showShort("请阅读并同意相关协议")
        }
    }

    /** The code WeChat returns for this screen's login request. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MemberEvent) {
        // Needs all three to hold: event type 1, the reply tagged with this screen's state, and a
        // non-empty code.
        if (1 == event.type && WX_STATE == event.source && event.code.isNotEmpty()) {
            mViewModel.loginByWeChat(event.code)
        }
    }

    private fun onLoginClick() {
        if (!agreed) {
            ToastUtil.showShort("请阅读并同意相关协议")
            return
        }
        val phone = mDataBinding.etPhone.text?.toString().orEmpty()
        val password = mDataBinding.etPassword.text?.toString().orEmpty()
        // A number that fails the check stops the login here, with no toast from this method.
        if (!CalendarFeatureUtils.validateMobile(phone)) return
        if (password.isEmpty()) {
            ToastUtil.showShort("请输入密码")
            return
        }
        mViewModel.passwordLogin(phone, password)
    }

    private fun togglePassword() {
        passwordVisible = !passwordVisible
        mDataBinding.etPassword.transformationMethod = if (passwordVisible) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        mDataBinding.tvShowPassword.text = if (passwordVisible) "隐藏密码" else "显示密码"
        // Puts the cursor back at the end of the text after the masking changes; an empty or null
        // text gives position 0.
        mDataBinding.etPassword.setSelection(mDataBinding.etPassword.text?.length ?: 0)
    }

    private fun bindAgreement() {
        mDataBinding.tvAgreement.text = span {
            text("我已阅读并同意")
            span("《用户协议》") {
                foregroundColor(colorOf(R.color.colorTheme))
                onClick { openUrl("https://docs.example/service?appId=YOUR_APP_ID&aliasCode=") }
            }
            text("和")
            span("《隐私政策》") {
                foregroundColor(colorOf(R.color.colorTheme))
                onClick { openUrl("https://docs.example/policy?appId=YOUR_APP_ID&aliasCode=") }
            }
        }.build()
        // Without LinkMovementMethod the clickable spans get no taps, and the transparent
        // highlight stops the tapped span from being tinted.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen).apply {
            // If the target screen is already in the back stack, the screens above it are cleared
            // and that instance is reused rather than a second copy being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    private fun openUrl(url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", url))
    }

    companion object {
        private const val WX_STATE = "PASSWORD_LOGIN"
    }
}
