/*
 * Lets the user bind a phone number by entering the number and a verification code. Taps are
 * checked in the activity first, and only input that passes reaches BindPhoneViewModel through
 * sendCode or commitContent. The view model answers through two LiveData values: codeSent starts a
 * 60-second countdown on the send button, and commitResult shows a success toast.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.viewmodel.BindPhoneViewModel
import com.csxx.flowcalendar.R
import unnamed.ActivityBindPhoneBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import unnamed.CountdownHelper

@SuppressLint("SetTextI18n")
class BindPhoneActivity :
    BaseSplashActivity<BindPhoneViewModel, ActivityBindPhoneBinding>() {
    override fun isColdLaunchSplashEnabled() = true

    override fun getImmersionTargetView(): View
        = mDataBinding.vStatusBar

    override fun initDataObserver() {
        mViewModel.codeSent.observe(this) {
            // The send button stops taking clicks before the countdown starts, so repeated taps
            // cannot request another code until onFinish turns clicks back on.
            mDataBinding.btnSendCode.isClickable = false
            ToastUtil.showShort("验证码发送成功")
            // Each tick writes the remaining seconds into the button, for example "42s". onFinish
            // puts back the original label. The countdown is given lifecycleScope, the activity's
            // own coroutine scope.
            CountdownHelper.start(
                seconds = 60,
                onTick = { seconds ->
                    mDataBinding.btnSendCode.text = "${seconds}s"
                },
                onFinish = {
                    mDataBinding.btnSendCode.text = "获取验证码"
                    mDataBinding.btnSendCode.isClickable = true
                },
                scope = lifecycleScope
            )
        }
        mViewModel.commitResult.observe(this) {
            ToastUtil.showShort("绑定成功")
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.btnSendCode.setOnClickListener {
            val phone = mDataBinding.etPhone.text.toString()
            if (phone.isEmpty()) {
                ToastUtil.showShort("请输入手机号码")
                return@setOnClickListener
            }
            // Only the length is checked here. Exactly 11 characters passes, so a 10-character
            // entry shows the error toast and sendCode is never called.
            if (phone.length != 11) {
                ToastUtil.showShort("请输入正确的手机号码")
                return@setOnClickListener
            }
            mViewModel.sendCode(phone)
        }
        mDataBinding.btnConfirm.setOnClickListener {
            val phone = mDataBinding.etPhone.text.toString()
            if (phone.isEmpty()) {
                ToastUtil.showShort("请输入手机号码")
                return@setOnClickListener
            }
            if (phone.length != 11) {
                ToastUtil.showShort("请输入正确的手机号码")
                return@setOnClickListener
            }
            val code = mDataBinding.etCode.text.toString()
            if (code.isEmpty()) {
                ToastUtil.showShort("请输入验证码")
                return@setOnClickListener
            }
            // The code must be exactly 6 characters. The phone number is checked again because
            // this button does not depend on a code having been sent.
            if (code.length != 6) {
                ToastUtil.showShort("请输入正确的验证码")
                return@setOnClickListener
            }
            // The dialog cannot be closed by the back key or by touching outside it, so only the
            // two actions dismiss it. commitContent runs only from the confirm action.
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("是否确定绑定?")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(QMUIDialogAction("取消") { dialog: QMUIDialog, _: Int ->
                    dialog.dismiss()
                })
                .addAction(QMUIDialogAction("确认") { dialog: QMUIDialog, _: Int ->
                    mViewModel.commitContent(phone, code)
                    // The phone and code sent are the values read when Confirm was tapped, so
                    // edits made while the dialog is open are not submitted.
                    dialog.dismiss()
                })
                .show()
        }
    }

    override fun getLayoutId(): Int
        = R.layout.activity_bind_phone
}
