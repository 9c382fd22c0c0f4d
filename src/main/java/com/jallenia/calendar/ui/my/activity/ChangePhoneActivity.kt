/*
 * Shows the stored phone number and offers a way to bind a different one. loadData asks the view
 * model for the number, and the phone observer copies it into the text field.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.viewmodel.ChangePhoneViewModel
import com.csxx.flowcalendar.R
import unnamed.ActivityChangePhoneBinding

@SuppressLint("SetTextI18n")
class ChangePhoneActivity :
    BaseSplashActivity<ChangePhoneViewModel, ActivityChangePhoneBinding>() {
    override fun isColdLaunchSplashEnabled() = true

    override fun getImmersionTargetView(): View
        = mDataBinding.vStatusBar

    override fun initDataObserver() {
        mViewModel.phone.observe(this) {
            mDataBinding.etPhone.setText(it)
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.btnBindPhone.setOnClickListener {
            startActivity(Intent(this@ChangePhoneActivity, BindPhoneActivity::class.java))
            // Finishing here means that leaving BindPhoneActivity does not come back to this
            // screen.
            finish()
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.doGetPhone()
    }

    override fun getLayoutId(): Int
        = R.layout.activity_change_phone
}
