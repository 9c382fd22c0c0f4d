/*
 * Takes an account from the forgotten-password screen, asks the view model to look it up, and
 * opens the verification screen with the phone number that comes back. initView only sends the
 * account to findAccount, and navigation happens later in the findAccountResult observer. Both the
 * register and verify screens are started with CLEAR_TOP and SINGLE_TOP.
 */
package com.jallenia.calendar.ui.login.activity

import android.content.Intent
import android.view.View
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.csxx.flowcalendar.R
import unnamed.ActivityForgetPasswordBinding as ForgetPasswordBinding
import unnamed.ForgetPasswordViewModel

/**
 * 忘记密码页面
 */
class ForgetPasswordActivity : 
    BaseSplashActivity<ForgetPasswordViewModel, ForgetPasswordBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun initView() {
        // 返回按钮
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // 注册
        mDataBinding.tvRegister.setOnClickListener {
            val intent = Intent(getThis(), RegisterActivity::class.java)
            // If RegisterActivity is already in the task, the screens above it are finished and
            // that instance receives the intent instead of a new copy being created.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        // 提交
        mDataBinding.tvSubmit.setOnClickListener {
            val account = mDataBinding.etAccount.text?.toString() ?: ""
            // Only an empty string is rejected here; text such as "  " is not empty and goes to
            // findAccount as it is.
            if (account.isEmpty()) {
                ToastUtil.showShort("请输入账号")
                return@setOnClickListener
            }
            mViewModel.findAccount(account)
        }
    }

    override fun initDataObserver() {
        mViewModel.findAccountResult.observe(this) { phone ->
            // 跳转到验证页面
            val intent = Intent(getThis(), ForgetPasswordVerifyActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // ForgetPasswordVerifyActivity.initVar reads this same "Phone" key, so both places
            // must use the same key.
            intent.putExtra("Phone", phone)
            startActivity(intent)
        }
    }

    override fun getImmersionTargetView(): View {
        return mDataBinding.vStatusBar
    }
}
