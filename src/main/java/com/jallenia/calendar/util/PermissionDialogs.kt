/*
 * Builds and shows the app's modal dialogs: privacy consent, the agreement retry prompt, gold
 * rewards, login failure, notification and location permission prompts, the constellation picker
 * and VIP success. Each show method inflates a layout into a fresh Dialog, wires its buttons to
 * the caller's callbacks, and usually returns the Dialog so the caller can dismiss it. Most
 * dialogs can't be cancelled by back press or an outside touch, so only their buttons close them.
 * A refusal in either privacy dialog can open showPrivacyAgreementDialog. Disagreeing there
 * reopens showPrivacyDialog with showCloseButton false, so a second refusal finishes the activity.
 */
package com.jallenia.calendar.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.base.AdLoader
import com.jallenia.calendar.ui.calendar.adapter.ConstellationAdapter
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.calendar.util.adapter.AgreementAdapter
import com.jallenia.calendar.util.adapter.AgreementModel
import com.csxx.flowcalendar.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import unnamed.AppInitializer
import unnamed.CalendarFeatureUtils
import unnamed.DensityUtil
import unnamed.DialogYinsiConfirmBinding as DialogPrivacyAgreementBinding
import unnamed.DialogYinsiNewBinding as DialogPrivacyBinding
import unnamed.DialogAgreementStrictModeBinding as DialogPrivacySimpleBinding
import unnamed.appendLink
import unnamed.appendText
import unnamed.buildSpannable
import unnamed.color

import java.util.Timer
import java.util.TimerTask

/**
 * The lint suppression covers the many setText calls built from concatenated or interpolated
 * strings; the object holds no state, so every call creates its own dialog and views.
 */
@SuppressLint("SetTextI18n")
object PermissionDialogs {
    /**
     * Ticks once a second; at zero enables the normal button, hides the countdown and shows the close icon.
     */
    class CountdownTask(
        private val activity: BaseSplashActivity<*, *>,
        private var num: Int,
        private val view: TextView,
        private val view1: TextView,
        private val view2: ImageView,
        private val dialogTimer: Timer
    ) :
        TimerTask() {
        /**
         * TimerTask.run executes on the Timer's background thread, so the view updates are posted
         * to the activity's UI thread.
         */
        override fun run() {
            activity.runOnUiThread(Runnable {
                this@CountdownTask.updateCountdown()
            })
        }

        /**
         * Decrements before displaying: starting from num = 4 with an immediate first tick, the
         * label reads 3, 2, 1 and hits 0 on the fourth tick, about three seconds after scheduling.
         */
        private fun updateCountdown() {
            num--
            view.visibility = View.VISIBLE

            view.setText(num.toString())
            // At zero the countdown label is hidden, the close icon is shown and the normal button
            // is enabled, so the dialog can be left without the double-reward action.
            if (num == 0) {
                view1.isEnabled = true
                view.visibility = View.GONE
                view2.visibility = View.VISIBLE
                // Both the task and its Timer are cancelled; otherwise the timer thread keeps
                // firing and num goes negative.
                this@CountdownTask.cancel()
                dialogTimer.cancel()
            }
        }
    }
    /**
     * Shows the full privacy consent dialog; showCloseButton decides whether refusing leads to the
     * agreement retry dialog (true) or finishes the activity (false).
     */
    fun showPrivacyDialog(
        activity: BaseSplashActivity<*, *>, showCloseButton: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPrivacyBinding.inflate(activity.layoutInflater)
        // The greeting includes the business id only when one is non-empty; otherwise the layout's
        // own greeting text stays.
        if (UserInfoManager.getBusinessId().length > 0) {
            binding.tvGreeting.text = "亲爱的用户(${UserInfoManager.getBusinessId()})："
        }
        binding.tvContent.text =
            "我们依据最新的法律,向您说明福\u4635万年历APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"
        binding.tvPermissionTip.text =
            "福\u4635万年历软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
        // Nested scrolling is turned off so the permission list scrolls with its parent and not on
        // its own.
        with(binding.recyclerView) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity.self)
            // A divider of 8 dp drawn with color 0 (fully transparent) works purely as vertical
            // spacing between items.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity.self)
                    .size(DensityUtil.dp(8))
                    .color(0)
                    .build()
            )
        }
        val adapter = AgreementAdapter()
        binding.recyclerView.adapter = adapter
        // Four permission explanations, each an icon plus text, fill the list in the order shown.
        val list = mutableListOf<AgreementModel>()
        list.add(AgreementModel(R.drawable.icon_permission_phone,"我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"))
        list.add(AgreementModel(R.drawable.icon_permission_strorage,"读取存储空间是为了获取缓存信息，实现android软件功能。"))
        list.add(AgreementModel(R.drawable.icon_permission_phone_state,"读取设备信息是为了对用户进行标识区分。"))
        list.add(AgreementModel(R.drawable.icon_permission_phone_location,"读取位置是为了定位当地天气信息，提供区域化的服务。"))
        adapter.setList(list)
        // Builds the link line: plain text, then two theme-colored clickable spans that each open
        // WebViewActivity with the page address in the "url" extra.
        binding.tvLink.text = buildSpannable {
            appendText("查看完整版")
            appendLink("《服务协议》") {
                foregroundColor(color(R.color.colorTheme))
                clickable {
                    Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("url", "https://dashboard.calendar.example/service?appId=YOUR_APP_ID&aliasCode=")
                    }.run {
                        activity.startActivity(this)
                    }
                }
            }
            appendText("和")
            appendLink("《隐私协议》") {
                foregroundColor(color(R.color.colorTheme))
                clickable {
                    Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("url", "https://dashboard.calendar.example/policy?appId=YOUR_APP_ID&aliasCode=")
                    }.run {
                        activity.startActivity(this)
                    }
                }
            }
        }
        // LinkMovementMethod is needed for the clickable spans to receive taps; the transparent
        // highlight stops a colored flash over the tapped link.
        binding.tvLink.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLink.setHighlightColor(Color.TRANSPARENT)
        // Guards against repeated taps during the delay below, so onAllowClick runs once even if
        // the user taps several times.
        var agreeHandled = false
        binding.btnAgree.setOnClickListener {
            if (agreeHandled) return@setOnClickListener
            agreeHandled = true
            // The checkbox is ticked first and the callback waits 700 ms, so the checked state
            // shows before the dialog closes.
            binding.cbAgree.setChecked(true, true)
            binding.cbAgree.postDelayed({
                onAllowClick()
                dialog.dismiss()
            },700)

        }
        // A tap on the checkbox is sent through the agree button, so both paths share the same
        // one-shot guard and delay.
        binding.cbAgree.setOnClickListener {
            binding.btnAgree.performClick()
        }
        // With showCloseButton true, refusing swaps this dialog for the agreement retry dialog,
        // passing onAllowClick along; with false it finishes the activity.
        binding.btnConfirm.setOnClickListener {
            if (showCloseButton) {
                dialog.dismiss()
                showPrivacyAgreementDialog(activity, onAllowClick)
            } else {
               activity.finish()
            }
            dialog.dismiss()



        }
        // When refusing must exit, the refuse button is relabelled to say so, matching the
        // finish() branch above.
        if (!showCloseButton){
            binding.btnConfirm.text = "退出"
        }
        // The ad slot is filled only outside the period reported by isWithinSpecialPeriod.
        if(!AppInitializer.instance.isWithinSpecialPeriod()){
            AdLoader
                .loadAd(
                    activity,
                    binding.llAdContent
                )
        }
        dialog.setContentView(binding.root)
        // The window size is set once the dialog is shown, making the content fill the screen;
        // done earlier, the dialog's own size could override it.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
    /**
     * Same content and link handling as showPrivacyDialog on a different layout, but agreeing
     * requires the checkbox to be ticked first.
     */
    fun showPrivacyDialogSimple(
        activity: BaseSplashActivity<*, *>, showCloseButton: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPrivacySimpleBinding.inflate(activity.layoutInflater)
        if (UserInfoManager.getBusinessId().length > 0) {
            binding.tvGreeting.text = "亲爱的用户(${UserInfoManager.getBusinessId()})："
        }
        binding.tvContent.text =
            "我们依据最新的法律,向您说明福\u4635万年历APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"
        binding.tvPermissionTip.text =
            "福\u4635万年历软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
        with(binding.recyclerView) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity.self)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity.self)
                    .size(DensityUtil.dp(8))
                    .color(0)
                    .build()
            )
        }
        val adapter = AgreementAdapter()
        binding.recyclerView.adapter = adapter
        val list = mutableListOf<AgreementModel>()
        list.add(AgreementModel(R.drawable.icon_permission_phone,"我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"))
        list.add(AgreementModel(R.drawable.icon_permission_strorage,"读取存储空间是为了获取缓存信息，实现android软件功能。"))
        list.add(AgreementModel(R.drawable.icon_permission_phone_state,"读取设备信息是为了对用户进行标识区分。"))
        list.add(AgreementModel(R.drawable.icon_permission_phone_location,"读取位置是为了定位当地天气信息，提供区域化的服务。"))
        adapter.setList(list)
        binding.tvLink.text = buildSpannable {
            appendText("查看完整版")
            appendLink("《服务协议》") {
                foregroundColor(color(R.color.colorTheme))
                clickable {
                    Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("url", "https://dashboard.calendar.example/service?appId=YOUR_APP_ID&aliasCode=")
                    }.run {
                        activity.startActivity(this)
                    }
                }
            }
            appendText("和")
            appendLink("《隐私协议》") {
                foregroundColor(color(R.color.colorTheme))
                clickable {
                    Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("url", "https://dashboard.calendar.example/policy?appId=YOUR_APP_ID&aliasCode=")
                    }.run {
                        activity.startActivity(this)
                    }
                }
            }
        }
        binding.tvLink.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLink.setHighlightColor(Color.TRANSPARENT)
        // No delay or one-shot guard here: with the box ticked the callback runs and the dialog
        // closes at once; unticked, a short toast asks the user to read and agree first.
        binding.btnAgree.setOnClickListener {
            if (binding.cbAgree.isChecked){
                onAllowClick()
                dialog.dismiss()
            }else{
                ToastUtil.showShort("请先阅读并同意协议")
            }


        }

        // On the channel reported by isChannel003, refusing always finishes the activity whatever
        // showCloseButton says; elsewhere it follows the same branch as showPrivacyDialog.
        binding.btnExit.setOnClickListener {
            if (AppInitializer.instance.isChannel003()){
                activity.finish()
            }else{
                if (showCloseButton) {
                    dialog.dismiss()
                    showPrivacyAgreementDialog(activity, onAllowClick)
                } else {
                    activity.finish()
                }
            }

            dialog.dismiss()



        }
        if (!showCloseButton){
            binding.btnExit.text = "退出"
        }
        if(!AppInitializer.instance.isWithinSpecialPeriod()){
            AdLoader
                .loadAd(
                    activity,
                    binding.llAdContent
                )
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Follow-up shown after a first refusal: agreeing runs onAllowClick, while disagreeing reopens
     * the privacy dialog in exit mode.
     */
    fun showPrivacyAgreementDialog(activity: BaseSplashActivity<*, *>, onAllowClick: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPrivacyAgreementBinding.inflate(activity.layoutInflater)
        binding.tvContent.text = "您需要同意本隐私政策才能继续使用福\u4635万年历"
        binding.btnAgree.setOnClickListener {
            onAllowClick()
            dialog.dismiss()
        }

        // Passing false means the reopened privacy dialog finishes the activity on a second
        // refusal, which ends the retry loop.
        binding.btnDisagree.setOnClickListener {
            showPrivacyDialog(activity, false, onAllowClick)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
    /**
     * Shows the gold reward result; onRequestDouble receives the dialog so the caller decides when
     * to close it, and by default it just dismisses.
     */
    fun showGoldRewardDialog(
        activity: BaseSplashActivity<*, *>,
        barrierBean: ReceiveGoldData,
        name: String,
        onRequestDouble: (Dialog) -> Unit = { it.dismiss() },
        onClose: () -> Unit = {},
    ): Dialog {
        val dialog = Dialog(activity, R.style.ADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_getgold, null)

        val rlStartDouble = view.findViewById<RelativeLayout>(R.id.rl_start_double)
        val tvGoldNum = view.findViewById<TextView>(R.id.tv_gold_num)
        val ivClose = view.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)
        val tvNormalButton = view.findViewById<TextView>(R.id.tv_normal_button)
        val llAdContent = view.findViewById<LinearLayout>(R.id.ll_ad_content)
        val tvDes = view.findViewById<TextView>(R.id.tv_des)
        val tvMyGold = view.findViewById<TextView>(R.id.tv_my_gold)
        val tvCountdownNum = view.findViewById<TextView>(R.id.tv_countdownNum)
        val ivLight = view.findViewById<View>(R.id.iv_light)
        ViewAnimationManager.pauseAnimation(ivLight)

        // Shows the user's point balance next to its cash value.
        tvMyGold.text = "${barrierBean.point}≈${barrierBean.money}元"

        // A name of up to 8 characters is embedded in the congratulation template; a longer name
        // is shown on its own.
        if (name.length > 8){
            tvDes.text = name
        }else{
            tvDes.text = "恭喜您，完成${name}任务"
        }


        AdLoader.loadAd(activity, llAdContent)

        // Both the close icon and the normal button dismiss and then call onClose, so callers get
        // the same notice either way.
        ivClose.setOnClickListener {
            dialog.dismiss()
            onClose()
        }

        tvNormalButton.setOnClickListener {
            dialog.dismiss()
            onClose()
        }

        rlStartDouble.setOnClickListener {
            onRequestDouble(dialog)
        }
        // Starting at 4 with no initial delay and a 1000 ms period, the countdown reaches zero
        // after about three seconds (see CountdownTask).
        val num = 4
        val dialogTimer = Timer()
        val countdownTask = CountdownTask(activity, num, tvCountdownNum, tvNormalButton, ivClose, dialogTimer)
        dialogTimer.schedule(countdownTask,0,1000)
        // receivePoint is divided by 10000 before formatting, e.g. 2500 becomes 0.25, shown with a
        // leading plus sign.
        val strNum = "+${NumberFormatter.formatFloat(barrierBean.receivePoint/10000f)}"
        tvGoldNum.text = strNum
        // The double-reward button replaces the normal button only for non-members whose reward
        // allows doubling (accessDoublePoint == 1); its animation is resumed just in that case.
        if (ProjectConfig.config.isNotMember && barrierBean.accessDoublePoint ==1){
            ViewAnimationManager.resumeAnimation(rlStartDouble)
            rlStartDouble.visibility = View.VISIBLE
            tvNormalButton.visibility = View.GONE

        }else{
            rlStartDouble.visibility = View.GONE
            tvNormalButton.visibility = View.VISIBLE
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Two-way callback used by showLocationPermissionDialog: left for refusing, right for going
     * ahead.
     */
    interface DialogClickListener {
        fun onLeftClick()
        fun onRightClick()
    }
    /**
     * Every control, including the close icon, calls onLogin before dismissing, so the caller
     * continues the same way whichever the user taps.
     */
    fun showLoginFailDialog(context: Context, onLogin: () -> Unit) :Dialog{
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_splash_login_fail, null)

        val tvVisitLogin = view.findViewById<TextView>(R.id.tv_visit_login)
        val tvNotNowLogin = view.findViewById<TextView>(R.id.tv_not_now_login)
        val ivClose = view.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)

        tvVisitLogin.clickDelay() {
            onLogin()
            dialog.dismiss()
        }
        tvNotNowLogin.clickDelay() {
            onLogin()
            dialog.dismiss()
        }
        ivClose.clickDelay() {
            onLogin()
            dialog.dismiss()
        }


        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
    /**
     * 显示通知权限申请弹窗
     */
    fun showNotificationDialog(activity: Activity, onAllowClick: () -> Unit) : Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_open_notification, null)

        val tvNotAllow = view.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = view.findViewById<TextView>(R.id.tv_allow)
        val ivClose = view.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)

        tvAllow.setOnClickListener {
            onAllowClick()
            dialog.dismiss()
        }
        tvNotAllow.setOnClickListener {
            dialog.dismiss()
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
    /**
     * Returns null and shows nothing when the activity is null or destroyed, since a dialog can't
     * be attached to a destroyed activity's window.
     */
    fun showConstellationPicker(
        activity: Activity?,
        defaultPosition: Int,
        selectPosition: (Int) -> Unit
    ): Dialog? {
        if (activity == null || activity.isDestroyed) return null

        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_constellation, null)

        val ivClose = view.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        // The grid has 3 columns when isSafetyCalendar is true and 2 otherwise.
        val spanCount =if (CalendarFeatureUtils.isSafetyCalendar()) 3 else 2

        recyclerView.layoutManager= GridLayoutManager(activity, spanCount)
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity).size(DensityUtil.dp(8))
                .color(0)
                .showLastDivider().build()
        )
        // The adapter marks defaultPosition as the current choice; a tap reports the tapped
        // adapter position, not an id from the list, and closes the picker.
        val list = ConstellationUtil.getIds()
        val adapter = ConstellationAdapter(R.layout.dialog_constellation_item_layout, defaultPosition, list)
        adapter.setOnItemClickListener { viewAdapter, adapterView, position ->

            selectPosition(position)
            dialog.dismiss()
        }

        recyclerView.adapter = adapter
        dialog.setContentView(view)

        ivClose.setOnClickListener { dialog.dismiss() }

        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)


        dialog.show()
        return dialog
    }

    /**
     * 定位权限弹窗
     */
    fun showLocationPermissionDialog(
        activity: Activity,
        listener: DialogClickListener
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_location, null)

        val btnNotAllow = view.findViewById<TextView>(R.id.tv_not_allow)
        val ivClose = view.findViewById<ImageView>(R.id.ivPermissionLocation)
        val btnSetting = view.findViewById<TextView>(R.id.tv_allow)
        val llAd = view.findViewById<LinearLayout>(R.id.ll_ad_content)

        AdLoader
            .loadAd(activity as BaseSplashActivity<*, *>, llAd)


        // The settings button and close icon appear only 1500 ms after the call, leaving just the
        // not-allow button usable at first.
        val visibilityTask = Runnable {
            btnSetting.setVisibility(View.VISIBLE)
            ivClose.setVisibility(View.VISIBLE)
        }

        Handler(Looper.getMainLooper()).postDelayed(visibilityTask, 1500)
        // The close icon counts as consent: like the settings button it calls onRightClick, while
        // only the not-allow button calls onLeftClick.
        ivClose.setOnClickListener {
            listener.onRightClick()
            dialog.dismiss()
        }
        btnSetting.setOnClickListener {
            listener.onRightClick()
            dialog.dismiss()
        }
        btnNotAllow.setOnClickListener {
            listener.onLeftClick()
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Returns nothing and does nothing when the activity is null or destroyed; otherwise the close
     * icon is the only way out and calls onCancel after dismissing.
     */
    fun showVipSuccessDialog(
        activity: Activity?,
        typeDesc: String,
        onCancel: () -> Unit = {}
    ) {
        if (activity == null || activity.isDestroyed){
            return
        }
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_vip_success, null)

        val desc = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_desc)
        val ivClose = view.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)
        desc.text = typeDesc
        dialog.setContentView(view)
        ivClose.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * 定位权限设置弹窗：去设置打开定位权限
     */
    fun showLocationSettingsDialog(activity: Activity, onSettings: () -> Unit): Dialog {
        val dialog = android.app.AlertDialog.Builder(activity)
            .setTitle("定位权限")
            .setMessage("可在系统设置中管理定位权限，用于获取您所在城市的天气")
            .setPositiveButton("去设置") { _, _ -> onSettings() }
            .setNegativeButton("取消", null)
            .create()
        dialog.show()
        return dialog
    }
}
