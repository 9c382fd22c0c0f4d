/*
 * Lets the user set a login password: an input field with a show/hide toggle, a local check of the
 * entered text, a confirmation dialog, and then a call to the ViewModel. The ViewModel answers
 * through passwordResult, which the activity observes in order to show a toast. The only state the
 * activity keeps is passwordVisible, which must stay in step with the field's transformation
 * method and the eye icon.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.viewmodel.LoginPasswordViewModel
import com.csxx.flowcalendar.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import unnamed.ActivityLoginPasswordBinding

@SuppressLint("SetTextI18n")
class LoginPasswordActivity : BaseSplashActivity<LoginPasswordViewModel,ActivityLoginPasswordBinding>() {
    /**
     * Tracks whether etPassword shows plain text. It starts false, so the first tap reveals the
     * text, and only togglePasswordVisibility changes it.
     */
    private var passwordVisible = false

    override fun isColdLaunchSplashEnabled() = true

    override fun getLayoutId() = R.layout.activity_login_password

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun initDataObserver() {
        // Every emission shows the same success toast, whatever the Boolean value is.
        mViewModel.passwordResult.observe(this) { showSetSuccess(it) }
    }

    override fun initView() {
        mDataBinding.run {
            btnBack.setOnClickListener { onBackClicked(it) }
            ivEye.setOnClickListener { togglePasswordVisibility(mDataBinding,it) }
            btnSubmit.setOnClickListener { onSubmitClicked(mDataBinding,it) }
        }
    }

    private fun showSetSuccess(data: Boolean?) {
        ToastUtil.showShort("登录密码设置成功")
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun togglePasswordVisibility(bindi: ActivityLoginPasswordBinding, view: View) {
        // The flag is flipped before the branch, so the branch applies the new state. For example,
        // false becomes true, which shows the text and the open-eye icon.
        passwordVisible = !passwordVisible
        if (passwordVisible) {
            bindi.etPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            bindi.ivEye.setImageResource(R.drawable.icon_eye_open)
        } else {
            bindi.etPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            bindi.ivEye.setImageResource(R.drawable.icon_eye_close)
        }
        // Keep the cursor at the end of the text
        val charSequence = bindi.etPassword.text
        // A null text gives position 0. A six-character text such as abc123 puts the cursor at 6.
        bindi.etPassword.setSelection(charSequence?.length ?: 0)
    }

    private fun onSubmitClicked(bindi: ActivityLoginPasswordBinding, view: View) {
        val password = bindi.etPassword.text.toString()
        // The empty check comes first, so an empty field gets its own message instead of the
        // length message.
        if (password.isEmpty()) {
            ToastUtil.showShort("请输入密码")
            return
        }
        // Only the lower bound is checked here: abc12 (5 characters) is rejected and abc123 (6
        // characters) passes.
        if (password.length < 6) {
            ToastUtil.showShort("密码由6-20位字母和数字组成")
            return
        }

        // The dialog cannot be closed with back or an outside touch, so the user must pick one of
        // the two actions. The confirm action uses the password captured above, not a fresh read
        // of the field.
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage("是否确定设置?")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .addAction(
                QMUIDialogAction(
                    "取消",
                    { jb, _ ->
                        jb.dismiss()
                    }
                )
            )
            .addAction(
                QMUIDialogAction(
                    "确认",
                    { jb, _ ->
                        mViewModel.setPassword(password)
                        // setPassword is called before the dialog is dismissed. Its outcome
                        // arrives later through passwordResult.
                        jb.dismiss()
                    }
                )
            )
            .show()
    }
}
