/*
 * Runs the settings screen: a row list from `SettingViewModel`, plus log-out and cancel-account
 * buttons shown only to a logged-in user. Both buttons go through one confirm dialog. Confirming
 * stores the success toast in `doneText` and then starts the view-model call. Both calls report
 * through the same `loginState`, so its observer shows whichever toast was last stored and closes
 * the screen.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.adapter.SettingAdapter
import com.jallenia.calendar.ui.my.adapter.SettingModel
import com.jallenia.calendar.ui.my.viewmodel.SettingViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.csxx.flowcalendar.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ActivitySettingBinding
import unnamed.DensityUtil

/**
 * Settings: the agreement pages, feedback and customer service rows, and for a logged-in user log out and cancel
 * account. Both of these store the tourist login the server answers with, so the My tab shows "未登录" again.
 */
class SettingActivity : BaseSplashActivity<SettingViewModel, ActivitySettingBinding>() {

    private val settingAdapter by lazy { SettingAdapter() }

    /** The toast shown when the pending log out or cancel has gone through. */
    private var doneText = ""

    override fun isColdLaunchSplashEnabled() = true

    override fun getLayoutId() = R.layout.activity_setting

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun initDataObserver() {
        // Each delivery replaces the whole row list.
        mViewModel.items.observe(this) { settingAdapter.setList(it) }
        // Shared by log out and cancel, which is why the toast text comes from doneText rather
        // than being fixed here.
        mViewModel.loginState.observe(this) { success ->
            if (success) {
                ToastUtil.showShort(doneText)
                finish()
            }
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        // The divider is 10dp after the item at index 2 and zero-height elsewhere, drawn in color
        // 0 (fully transparent), so it acts as spacing rather than a visible line.
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SettingActivity)
            // The first three rows form one rounded group; a gap sets the last row apart.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@SettingActivity)
                    .sizeProvider { position, _ -> if (position == 2) DensityUtil.dp2px(10) else 0 }
                    .color(0)
                    .build()
            )
            adapter = settingAdapter
        }
        settingAdapter.setOnItemClickListener { _, _, position ->
            settingAdapter.data.getOrNull(position)?.let { onItemClick(it) }
        }
        // Decided once when the view is built, from the login state at that moment.
        val accountVisibility = if (UserInfoManager.isLogin()) View.VISIBLE else View.GONE
        mDataBinding.tvLogout.visibility = accountVisibility
        mDataBinding.tvCancelAccount.visibility = accountVisibility
        mDataBinding.tvLogout.setOnClickListener {
            // The second text becomes the toast once the log-out succeeds.
            confirm("是否确定退出登录?", "已退出登录") { mViewModel.doLoginOut() }
        }
        mDataBinding.tvCancelAccount.setOnClickListener {
            confirm("注销后账号信息将无法找回，是否确定注销?", "账号已注销") { mViewModel.cancelLogin() }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.doGetItemList(this)
    }

    /** The customer-service row only shows: the app holds no QQ number to open. */
    private fun onItemClick(model: SettingModel) {
        // Rows of any other type match no branch and do nothing on tap.
        when (model.type) {
            SettingModel.TYPE_PRIVATE -> openUrl("https://dashboard.calendar.example/policy?appId=YOUR_APP_ID&aliasCode=")
            SettingModel.TYPE_USER -> openUrl("https://dashboard.calendar.example/service?appId=YOUR_APP_ID&aliasCode=")
            SettingModel.TYPE_FEEDBACK -> startActivity(Intent(this, FeedbackActivity::class.java))
        }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", url))
    }

    /**
     * The dialog can't be dismissed by back or an outside tap, so only its two buttons close it.
     * Cancel leaves doneText and the view model untouched.
     */
    private fun confirm(message: String, done: String, action: () -> Unit) {
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage(message)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .addAction(QMUIDialogAction("取消") { dialog, _ -> dialog.dismiss() })
            .addAction(QMUIDialogAction("确认") { dialog, _ ->
                doneText = done
                // doneText is set before the call so the toast text is already in place when
                // loginState reports.
                action()
                dialog.dismiss()
            })
            .show()
    }
}
