/*
 * Uses the phone number passed in from the account step so the user can request a code and set a
 * new password, then sends both to the view model. Each request is started by a click in initView,
 * and its result comes back through an observer in initDataObserver. A successful send disables
 * the code button and runs a 60-second countdown on lifecycleScope, which restores the label and
 * makes the button clickable again at the end. A successful reset opens the password login screen,
 * and passwordVisible tracks which transformation the password field uses.
 */
package com.jallenia.calendar.ui.login.activity

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.csxx.flowcalendar.R
import unnamed.CountdownHelper
import unnamed.ActivityForgetPasswordVerifyBinding as ForgetPasswordVerifyBinding
import unnamed.ForgetPasswordViewModel

/**
 * 忘记密码验证页面
 */
class ForgetPasswordVerifyActivity : 
    BaseSplashActivity<ForgetPasswordViewModel, ForgetPasswordVerifyBinding>() {

    /**
     * Stays "" if the intent has no "Phone" extra, and that empty value is still passed to
     * sendCode and resetPassword.
     */
    private var phone: String = ""
    /**
     * Starts false, so the first tap on tvShowPassword switches the field to readable text.
     */
    private var passwordVisible = false

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password_verify
    }

    override fun initVar() {
        super.initVar()
        phone = intent.getStringExtra("Phone") ?: ""
    }

    override fun initView() {
        // 返回按钮
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // 注册
        mDataBinding.tvRegister.setOnClickListener {
            val intent = Intent(getThis(), RegisterActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        // 密码显示/隐藏
        mDataBinding.tvShowPassword.setOnClickListener {
            passwordVisible = !passwordVisible
            if (passwordVisible) {
                // HideReturnsTransformationMethod shows the typed characters and only hides line
                // breaks, so the password becomes readable.
                mDataBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mDataBinding.tvShowPassword.text = "隐藏密码"
            } else {
                mDataBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                mDataBinding.tvShowPassword.text = "显示密码"
            }
            // 保持光标在末尾
            mDataBinding.etPassword.setSelection(mDataBinding.etPassword.text?.length ?: 0)
        }

        // 获取验证码
        mDataBinding.tvGetCode.setOnClickListener {
            mViewModel.sendCode(phone)
        }

        // 提交（重置密码）
        mDataBinding.tvSubmit.setOnClickListener {
            val password = mDataBinding.etPassword.text?.toString() ?: ""
            val code = mDataBinding.etCode.text?.toString() ?: ""
            // The code is checked before the password, so when both are empty only the code
            // message is shown.
            if (code.isEmpty()) {
                ToastUtil.showShort("请输入验证码")
                return@setOnClickListener
            }
            if (password.isEmpty()) {
                ToastUtil.showShort("请输入密码")
                return@setOnClickListener
            }
            mViewModel.resetPassword(phone, password, code)
        }
    }

    override fun initDataObserver() {
        // 发送验证码结果
        mViewModel.sendCodeResult.observe(this) { success ->
            mDataBinding.tvGetCode.isClickable = !success
            if (success) {
                ToastUtil.showShort("验证码发送成功")
                // lifecycleScope is passed in, so work launched in it is cancelled when the
                // activity is destroyed. Until then, each tick shows the remaining seconds, such
                // as "45s".
                CountdownHelper.start(
                    seconds = 60,
                    onTick = { remaining ->
                        mDataBinding.tvGetCode.text = "${remaining}s"
                    },
                    onFinish = {
                        mDataBinding.tvGetCode.text = "获取验证码"
                        mDataBinding.tvGetCode.isClickable = true
                    },
                    scope = lifecycleScope
                )
            }
        }

        // 重置密码结果
        mViewModel.resetPasswordResult.observe(this) { success ->
            if (success) {
                ToastUtil.showShort("密码重置成功")
                // 跳转到登录页面
                val intent = Intent(getThis(), PasswordLoginActivity::class.java)
                // If PasswordLoginActivity is lower in the back stack, this screen and any others
                // above it are finished, and the existing login screen receives the intent.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }
    }

    override fun getImmersionTargetView(): View {
        return mDataBinding.vStatusBar
    }

    companion object {
    }
}
