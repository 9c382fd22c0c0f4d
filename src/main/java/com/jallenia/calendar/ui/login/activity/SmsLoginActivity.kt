/*
 * Runs the phone-and-SMS-code login screen and a WeChat login path, with both login requests going
 * through the view model. The view model's loginState and codeState drive the UI: a successful
 * login opens MainActivity, and a confirmed code send starts a 60-second countdown on the code
 * button. The agreed flag gates both login buttons but not code sending. A WeChat login finishes
 * when a MemberEvent arrives on the main thread carrying a code.
 */
package com.jallenia.calendar.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.calendar.wxapi.WeChatLoginHelper
import com.csxx.flowcalendar.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivitySmsLoginBinding
import unnamed.CalendarFeatureUtils
import unnamed.CountdownHelper
import unnamed.LoginViewModel
import unnamed.MemberEvent
import unnamed.colorOf
import unnamed.setDrawableIcon
import unnamed.span
import unnamed.text

/**
 * 登录页面
 */
@SuppressLint("SetTextI18n")
class SmsLoginActivity : BaseSplashActivity<LoginViewModel, ActivitySmsLoginBinding>() {

    // Whether the user has accepted the agreements
    private var agreed = false

    /**
     * A false loginState is ignored, so a failed login shows nothing here; codeState is passed
     * through both ways so the button can be unlocked or kept usable.
     */
    override fun initDataObserver() {
        mViewModel.loginState.observe(this) { success -> if (success) onLoginResult() }
        mViewModel.codeState.observe(this) { success -> onCodeSentResult(success) }
    }

    override fun initView() {
        val b = mDataBinding
        CalendarFeatureUtils.showView(b.tvLoginWx)

        b.ivBack.setOnClickListener { onBackClick() }
        b.tvRegister.setOnClickListener { navigateToRegister() }
        b.tvPasswordLogin.setOnClickListener { navigateToPasswordLogin() }
        b.tvGetCode.setOnClickListener { onSendCodeClick() }

        bindSpannableText()

        b.tvAgreement.setOnClickListener { toggleAgreement() }
        b.tvLogin.setOnClickListener { onLoginClick() }
        b.tvLoginWx.setOnClickListener { onWechatLoginClick() }
    }

    /**
     * An empty code is dropped, so only a non-empty code reaches loginByWeChat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MemberEvent) {
        if (event.code.isNotEmpty()) {
            mViewModel.loginByWeChat(event.code)
        }
    }

    override fun getLayoutId() = R.layout.activity_sms_login

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun regEvent() = true

    private fun onBackClick() {
        onBackPressed()
    }

    /**
     * No agreement check here, so a code can be requested before accepting the agreements; an
     * invalid phone sends nothing.
     */
    private fun onSendCodeClick() {
        val phone = mDataBinding.etPhone.text?.toString().orEmpty()
        if (CalendarFeatureUtils.validateMobile(phone)) {
            mViewModel.sendCode(phone)
        }
    }

    private fun onCodeSentResult(success: Boolean) {
        // The button stays unclickable from a confirmed send until the countdown's onFinish makes
        // it clickable again; a failed send leaves it clickable.
        mDataBinding.tvGetCode.isClickable = !success
        if (success) {
            ToastUtil.showShort("验证码发送成功")
            // Each tick writes its value with an "s" suffix, for example 42 becomes "42s"; the
            // countdown runs in lifecycleScope, so it stops with this activity's lifecycle.
            CountdownHelper.start(
                seconds = 60,
                onTick = { mDataBinding.tvGetCode.text = "${it}s" },
                onFinish = {
                    mDataBinding.tvGetCode.text = "获取验证码"
                    mDataBinding.tvGetCode.isClickable = true
                },
                lifecycleScope
            )
        }
    }

    /**
     * The flag starts false for each new instance, and the icon is switched along with it so the
     * two stay in step.
     */
    private fun toggleAgreement() {
        agreed = !agreed
        mDataBinding.tvAgreement.setDrawableIcon(if (agreed) R.drawable.icon_select else R.drawable.icon_select_default)
    }

    /**
     * The agreement is checked before either field, so without it no validation runs; the phone
     * and the code must both pass before smsLogin is called.
     */
    private fun onLoginClick() {
        if (!agreed) {
            ToastUtil.showShort("请阅读并同意相关协议")
            return
        }
        val phone = mDataBinding.etPhone.text?.toString().orEmpty()
        val code = mDataBinding.etCode.text?.toString().orEmpty()
        if (CalendarFeatureUtils.validateMobile(phone) && CalendarFeatureUtils.validateCode(code)) {
            mViewModel.smsLogin(phone, code)
        }
    }

    private fun onLoginResult() {
        ToastUtil.showShort("登录成功")
        // This activity is not finished here, so it stays on the back stack under MainActivity.
        startActivity(Intent(requireContext(), MainActivity::class.java))
    }

    private fun onWechatLoginClick() {
        if (!agreed) {
            ToastUtil.showShort("请阅读并同意相关协议")
            return
        }
        // A new helper is created on each click and given the "login" argument.
        val wxHelper = WeChatLoginHelper(requireContext())
        wxHelper.login("login")
    }

    private fun navigateToPasswordLogin() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and removes the
        // activities above it instead of stacking a duplicate.
        startActivity(Intent(requireContext(), PasswordLoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    private fun navigateToRegister() {
        startActivity(Intent(requireContext(), RegisterActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    private fun bindSpannableText() {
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
        // Without LinkMovementMethod the onClick spans would not receive taps; the transparent
        // highlight stops the pressed link from showing a colored block.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    private fun openUrl(url: String) {
        // The page reads the address from the "url" extra, so that key must match what
        // WebViewActivity expects.
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }
}
