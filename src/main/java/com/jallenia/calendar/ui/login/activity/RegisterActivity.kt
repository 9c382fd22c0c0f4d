/*
 * Registration screen that collects a phone number, password and verification code and hands them
 * to the view model, which reports back through observed results. Registering is allowed only
 * after the user ticks the agreement text, and the password and code checks run before any request
 * is sent. A successful code request locks the code button for a 60-second countdown. The
 * agreement line holds two clickable links that each open a web page in WebViewActivity.
 */
package com.jallenia.calendar.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.csxx.flowcalendar.R
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import unnamed.ActivityRegisterBinding
import unnamed.CountdownHelper
import unnamed.ImageUtil
import unnamed.RegisterViewModel
import unnamed.SpanBuilder
import unnamed.appendClickable
import unnamed.appendText
import unnamed.buildSpan
import unnamed.colorOf
import unnamed.validateCode
import unnamed.validateMobile

class RegisterActivity : BaseSplashActivity<RegisterViewModel, ActivityRegisterBinding>() {

    /**
     * Starts false, so the first tap on the toggle reveals the password.
     */
    private var passwordVisible = false
    /**
     * Local gate for the register button, flipped each time the agreement text is tapped.
     */
    private var agreed = false

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun initDataObserver() {
        // A false result does nothing here, so the user stays on the form.
        mViewModel.registerResult.observe(this) { success ->
            if (success) {
                ToastUtil.showShort("注册成功")
                startActivity(Intent(getThis(), MainActivity::class.java))
            }
        }
        mViewModel.sendCodeResult.observe(this) {
            // A failed send leaves the button clickable so the user can retry at once.
            if (!it) return@observe
            // The button is disabled before the countdown starts so repeat taps cannot resend
            // while it runs; only the finish callback below turns it back on.
            mDataBinding.tvGetCode.isClickable = false
            ToastUtil.showShort("验证码发送成功")
            // 开启倒计时
            CountdownHelper.start(
                60,
                { sec ->
                    mDataBinding.tvGetCode.text = "${sec}s"
                },
                {
                    mDataBinding.tvGetCode.text = "获取验证码"
                    mDataBinding.tvGetCode.isClickable = true
                },
                lifecycleScope
            )
        }
    }

    override fun initView() {
        mDataBinding.btnBack.setOnClickListener { onBackPressed() }

        mDataBinding.tvToLogin.setOnClickListener {
            val intent = Intent(getThis(), PasswordLoginActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing login
                // screen, including this one, and reuses that instance instead of creating a new
                // one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
        }

        mDataBinding.tvShowPassword.setOnClickListener {
            passwordVisible = !passwordVisible
            if (passwordVisible) {
                mDataBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mDataBinding.tvShowPassword.text = "隐藏密码"
            } else {
                mDataBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                mDataBinding.tvShowPassword.text = "显示密码"
            }
            // Swapping the transformation method moves the cursor, so it is put back at the end: 8
            // typed characters give selection 8, and null text gives 0.
            mDataBinding.etPassword.setSelection(mDataBinding.etPassword.text?.length ?: 0)
        }

        mDataBinding.tvGetCode.setOnClickListener {
            val mobile = mDataBinding.etPhone.text?.toString() ?: ""
            // An invalid number sends no request and does not lock the button.
            if (mobile.validateMobile()) {
                mViewModel.sendCode(mobile)
            }
        }

        mDataBinding.tvAgreement.run {
            text = buildSpan {
                appendText("我已阅读并同意")
                appendClickable("《服务协议》") { ServiceAgreementSpanStyle() }
                appendText("和")
                appendClickable("《隐私政策》") { PrivacyPolicySpanStyle() }
            }.build()
            // Clickable spans receive taps only with LinkMovementMethod, and the transparent
            // highlight hides the tint on a pressed link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            setOnClickListener {
                agreed = !agreed
                // The start icon mirrors the new agreed state.
                ImageUtil.setStartDrawable(
                    mDataBinding.tvAgreement,
                    if (agreed) R.drawable.icon_select else R.drawable.icon_select_default
                )
            }
        }

        mDataBinding.btnRegister.setOnClickListener {
            if (agreed) {
                val mobile = mDataBinding.etPhone.text?.toString() ?: ""
                val pwd = mDataBinding.etPassword.text?.toString() ?: ""
                val code = mDataBinding.etCode.text?.toString() ?: ""
                // Checks run in order, password, then mobile, then code; the first failure returns
                // without calling register.
                if (pwd.isEmpty()) {
                    ToastUtil.showShort("请输入密码")
                    return@setOnClickListener
                }
                if (!mobile.validateMobile()) return@setOnClickListener
                if (!code.validateCode()) return@setOnClickListener

                mViewModel.register(mobile, pwd, code)
            } else {
                ToastUtil.showShort("请阅读并同意相关协议")
            }
        }
    }

    /**
     * Both span styles use the theme color and differ only in the page they open.
     */
    private fun SpanBuilder.PrivacyPolicySpanStyle() =
        apply {
            setColor(colorOf(R.color.colorTheme))
            setOnClick({
                openUrl("https://agreements.example/policy?appId=APP_ID&aliasCode=")
            })
        }

    private fun SpanBuilder.ServiceAgreementSpanStyle() =
        apply {
            setColor(colorOf(R.color.colorTheme))
            setOnClick({
                openUrl("https://agreements.example/service?appId=APP_ID&aliasCode=")
            })
        }

    private fun openUrl(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The page address goes in the "url" extra.
        intent.putExtra("url", url)
        startActivity(intent)
    }
}
