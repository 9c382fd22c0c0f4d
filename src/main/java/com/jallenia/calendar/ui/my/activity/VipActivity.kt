/*
 * Shows a membership purchase screen with packages in a three-column grid, payment methods in a
 * vertical list, and a pay button whose label follows the chosen package price. loadData asks the
 * view model for both lists, and initDataObserver routes its LiveData results back into the two
 * adapters and the button. Tapping pay passes the adapters' selected items to the view model,
 * which may answer with a WeChat order that launchWechatPay forwards as a PayReq. A MemberEvent of
 * type 3 arriving over EventBus makes the view model confirm the payment, and its outcome triggers
 * either a success dialog or a delay toast.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.csxx.flowcalendar.R
import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.adapter.VipComboAdapter
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.jallenia.calendar.ui.my.adapter.VipPayAdapter
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import com.jallenia.calendar.ui.my.viewmodel.VipViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.calendar.util.PermissionDialogs
import com.jallenia.calendar.wxapi.WeChatLoginHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityVipBinding
import unnamed.BaseListAdapter
import unnamed.DensityUtil
import unnamed.GridSpaceItemDecoration
import unnamed.MemberEvent
import unnamed.MemberStatusEvent
import unnamed.SpanHelper
import unnamed.append
import unnamed.appendClickable

@SuppressLint("SetTextI18n")
class VipActivity : BaseSplashActivity<VipViewModel, ActivityVipBinding>() {

    /**
     * Both adapters are created on first access in initView. They hold the user's current
     * selection, which both pay handlers read when calling doPay.
     */
    private val comboAdapter by lazy { VipComboAdapter() }
    private val payAdapter by lazy { VipPayAdapter() }

    override fun isImmersionEnabled(): Boolean = false
    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar
    override fun getLayoutId(): Int = R.layout.activity_vip

    // region initDataObserver
    override fun initDataObserver() {
        // Each observer is bound to this activity's lifecycle, so values posted while it is
        // stopped reach the views only once it is started again.
        mViewModel.getComboList().observe(this, ::onComboListLoaded)
        mViewModel.getPayList().observe(this, ::onPayListChanged)
        mViewModel.toastMessage.observe(this) { showToast(it) }
        mViewModel.getWechatPay().observe(this) { launchWechatPay(it) }
        mViewModel.getPaySuccess().observe(this, ::onPaySuccessChanged)
        mViewModel.getMemberText().observe(this, ::onMemberTextChanged)
    }

    /**
     * A null or empty list clears the adapter and blanks the pay label, but the click listener
     * already set on tvPay stays in place.
     */
    private fun onComboListLoaded(list: List<VipComboModel>?) {
        comboAdapter.setList(list)
        if (list.isNullOrEmpty()) {
            mDataBinding.tvPay.text = ""
        } else {
            // The label quotes the first package's value, so 30 yields 支付30元，立享特权. Later taps on a
            // package rewrite it through onComboItemClick.
            mDataBinding.tvPay.text = "支付${list.first().value}元，立享特权"
            // This replaces the listener set in initView. Both handlers pass the same two selected
            // items to doPay.
            mDataBinding.tvPay.setOnClickListener(::onComboPayClick)
        }
    }

    private fun onPayListChanged(list: List<VipPayModel>?) = payAdapter.setList(list)

    /**
     * On true, the new member state is posted to other EventBus subscribers, the header is redrawn
     * through onResume, and the success dialog shows the selected package's notice text.
     */
    private fun onPaySuccessChanged(success: Boolean) {
        if (success) {
            EventBus.getDefault().post(MemberStatusEvent(false))
            onResume()
            PermissionDialogs.showVipSuccessDialog(mActivity, comboAdapter.selectedItem.notice)
        } else {
            showToast("支付可能稍有延迟，请稍后查询")
        }
    }

    private fun onMemberTextChanged(text: String) { mDataBinding.tvMemberInfo.text = text }
    // endregion

    // region initView
    private fun onBackClick(v: View) = onBackPressed()

    private fun openPolicy(url: String) {
        val intent = Intent(this@VipActivity, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * getOrNull turns an out-of-range position into a no-op, so with three packages a tap reported
     * at position 5 changes neither the selection nor the label.
     */
    private fun onComboItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        val item = comboAdapter.data.getOrNull(position) ?: return
        comboAdapter.setSelectedPosition(position)
        mDataBinding.tvPay.text = "支付${item.value}元，立享特权"
    }

    private fun onPayItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
      // This only checks bounds. The looked-up item is discarded, and the selection is stored by
      // position.
      payAdapter.data.getOrNull(position) ?: return
        payAdapter.selectedPosition = position
    }

    private fun onComboPayClick(v: View) {
        mViewModel.doPay(comboAdapter.selectedItem, payAdapter.selectedItem)
    }

    private fun onPayButtonClick(v: View) {
        mViewModel.doPay(comboAdapter.selectedItem, payAdapter.selectedItem)
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(::onBackClick)

        mDataBinding.rvCombo.apply {
            isNestedScrollingEnabled = false
            // Sets three spans per row, with a 5 dp gap between cells converted to pixels for the
            // current screen density.
            layoutManager = GridLayoutManager(this@VipActivity, 3)
            addItemDecoration(
                GridSpaceItemDecoration(3, DensityUtil.dp2px(5))
            )
            adapter = comboAdapter
        }
        comboAdapter.setOnItemClickListener(::onComboItemClick)

        mDataBinding.rvPay.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@VipActivity)
            adapter = payAdapter
        }
        payAdapter.setOnItemClickListener(::onPayItemClick)

        // Each of the two clickable spans opens WebViewActivity with its own policy address in the
        // "url" extra.
        mDataBinding.tvAgreement.text = SpanHelper.create {
            appendClickable("《隐私条款》") {
                onClick {
                    openPolicy("https://dashboard.example/policy?appId=YOUR_APP_ID&aliasCode=")
                }
            }
            append("    |    ")
            appendClickable("《服务协议》") {
                onClick {
                    openPolicy("https://dashboard.example/service?appId=YOUR_APP_ID&aliasCode=")
                }
            }
        }.build()
        // Without LinkMovementMethod the clickable spans would not receive taps. The transparent
        // highlight stops a pressed span from being tinted.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT

        // Serves as the pay handler until a non-empty package list arrives and onComboListLoaded
        // swaps in onComboPayClick.
        mDataBinding.tvPay.setOnClickListener(::onPayButtonClick)
    }
    // endregion

    // region loadData
    override fun loadData() {
        // The superclass step runs first, then both lists are requested. Their results come back
        // through the observers registered in initDataObserver.
        super.loadData()
        mViewModel.doGetComboList()
        mViewModel.doGetPayList()
    }
    // endregion

    override fun isColdLaunchSplashEnabled(): Boolean = true

    // region regEvent / onEventMainThread
    override fun regEvent(): Boolean = true

    /**
     * Delivery depends on regEvent returning true. ThreadMode.MAIN runs the handler on the UI
     * thread, so the view model call can use the activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MemberEvent) {
        // Other event types are ignored; only type 3 starts the payment confirmation.
        if (3 == event.type) {
            mViewModel.doPaySuccess(mActivity)
        }
    }
    // endregion

    // region onResume
    override fun onResume() {
        super.onResume()
        mDataBinding.apply {
            // Runs on every resume and again after a successful payment, so the header reflects
            // UserInfoManager's current login state. Logged-out users see a login prompt and the
            // bundled default avatar.
            if (UserInfoManager.isLogin()) {
                tvNickname.text = UserInfoManager.nickname
                Glide.with(mActivity).load(UserInfoManager.avatar).into(ivAvatar)
            } else {
                tvNickname.text = "立即登录"
                Glide.with(mActivity).load(R.drawable.icon_default_avatar).into(ivAvatar)
            }
        }
    }
    // endregion

    // region private helpers
    private fun showToast(msg: String) {
        ToastUtil.showShort(msg)
    }

    /**
     * Copies all seven fields of the server's WeChat order into the SDK's PayReq unchanged.
     */
    private fun launchWechatPay(res: VipPayWechatBean) {
        val req = PayReq()
        req.appId = res.appId
        req.nonceStr = res.nonceStr
        req.packageValue = res.packageValue
        req.partnerId = res.partnerId
        req.prepayId = res.prepayId
        req.sign = res.sign
        req.timeStamp = res.timeStamp
        // Nothing is returned here. This screen moves on only when a type-3 MemberEvent arrives or
        // the view model posts new values.
        WeChatLoginHelper(mActivity).sendPayRequest(req)
    }
    // endregion
}
