/*
 * Shows a bottom-anchored dialog that sells ad-free membership: it loads price tiers from the
 * member-info API, lets the user pick a tier and a pay type, and turns the purchase response into
 * a WeChat PayReq. Results come back through EventBus. A MemberEvent of type 3 makes the dialog
 * re-query membership to confirm the payment. A type 1 login event carrying the dialog's source
 * tag binds the WeChat account, refreshes the login views and may click pay again. The dialog
 * registers with EventBus at the end of onCreate. Every coroutine it starts is kept in
 * launchedJobs, and dismiss unregisters from EventBus and cancels those jobs.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.net.getApi
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setInVisibility
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.extension.stripZeros
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.NavigationBarUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.base.AdHelper
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity
import com.jallenia.calendar.ui.my.adapter.VipComboDialogAdapter
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import com.jallenia.calendar.ui.my.adapter.VipPayTypeAdapter
import com.jallenia.calendar.util.ChannelHolder
import com.jallenia.calendar.util.PermissionDialogs
import com.jallenia.calendar.wxapi.WeChatLoginHelper
import com.csxx.flowcalendar.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.math.BigDecimal
import unnamed.DialogAdVipBinding as DialogBuyAdVipBinding

@SuppressLint("SetTextI18n")
class BuyAdVipDialog private constructor(activity: FragmentActivity) : Dialog(activity, R.style.ADVipDialogStyle) {

    /**
     * The constructor is private, so this launcher is the only way shown to create and show the
     * dialog; it builds a new dialog on every show() call.
     */
    class BuyAdVipDialogLauncher(private val activity: FragmentActivity) {
        fun show() {
            BuyAdVipDialog(activity).show()
        }
    }

    /**
     * Null until onCreate inflates it, and stays null if the activity was already gone at that
     * point; updateLoginViews and dismissOrOpenMembership then do nothing.
     */
    private var binding: DialogBuyAdVipBinding? = null

    /**
     * Held weakly so the dialog and its coroutines do not keep the activity alive; callers must
     * handle get() returning null.
     */
    private val activityRef: WeakReference<FragmentActivity> = WeakReference(activity)

    private val priceAdapter: VipComboDialogAdapter by lazy {
        VipComboDialogAdapter()
    }

    private val payTypeAdapter: VipPayTypeAdapter by lazy {
        VipPayTypeAdapter()
    }

    /**
     * Collects every job launched by this dialog so dismiss can cancel them. The jobs run in the
     * activity's lifecycleScope, so without this list they would outlive the dialog.
     */
    private val launchedJobs = mutableListOf<Job>()

    /**
     * Unregisters before calling super so no EventBus event reaches a dialog that is being closed;
     * the isRegistered check makes repeated dismiss calls harmless.
     */
    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Cancel all launched coroutines when dialog is dismissed
        launchedJobs.forEach { it.cancel() }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activityRef.get()
        if (activity != null) {
            binding = DialogBuyAdVipBinding.inflate(activity.layoutInflater)
            // The bottom padding set below from this height lifts the content above the navigation
            // bar, because the window is anchored to the bottom edge.
            val height = NavigationBarUtils.getCurrentNavigationBarHeight(activity)
            binding?.let { cdBinding ->
                cdBinding.btClose.setOnClickListener {
                    onCloseClicked(it)
                }
                cdBinding.llContent.setPadding(0, 0, 0, height)
                cdBinding.rvPrice.run {
                    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(
                        VerticalDividerItemDecoration.Builder(activity)
                            .size(DensityUtil.dp(10))
                            .color(0)
                            .build()
                    )
                    adapter = priceAdapter
                    // A tapped tier becomes the selection and the price text and pay button are
                    // redrawn for it.
                    priceAdapter.setOnItemClickListener { adapter, view, position ->
                        onPriceSelected(cdBinding, adapter, view, position)
                    }
                }
                cdBinding.rvPayType.run {
                    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(
                        VerticalDividerItemDecoration.Builder(activity)
                            .size(DensityUtil.dp(22))
                            .color(0)
                            .build()
                    )
                    adapter = payTypeAdapter
                    payTypeAdapter.setOnItemClickListener { adapter, view, position ->
                        onPayTypeSelected(adapter, view, position)
                    }
                }
                // WeChat Pay with type 1 is the only pay option listed; onPayClicked acts only on
                // type 1.
                payTypeAdapter.setList(listOf(VipPayModel(R.drawable.icon_pay_weixin, "微信支付", 1)))

                cdBinding.btPay.setOnClickListener {
                    onPayClicked(activity, it)
                }
                cdBinding.btLogin.setOnClickListener {
                    onLoginButtonClicked(activity, it)
                }
                cdBinding.tvTempAd.setOnClickListener {
                    onTempAdClicked(activity, it)
                }
                // This sets the first login layout. showPackagePrice later calls updateLoginViews,
                // which also sets tvTempAd once prices have loaded.
                if (UserInfoManager.isLogin()) {
                    cdBinding.groupLogin.setVisibility()
                    cdBinding.btLogin.setInVisibility()
                } else {
                    cdBinding.groupLogin.setInVisibility()
                    cdBinding.tvDiscount.setGone()
                    cdBinding.btLogin.setVisibility()
                }
                setContentView(cdBinding.root)
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                window?.let {
                    val attributes = it.attributes
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                    attributes.windowAnimations = com.jallenia.base.R.style.DialogBottomAnimation
                    attributes.gravity = Gravity.BOTTOM
                    it.attributes = attributes
                }
                // 查询梯度价格
                val job = activity.lifecycleScope.launch {
                    runCatching {
                        getApi().doCalendarMemberInfo(hashMapOf()).apply {
                            if (code == 200) {
                                val priceList = data.priceList ?: emptyList()
                                priceAdapter.setList(priceList.toMutableList())
                                // Guarding on a non-empty list keeps getSelectedItem from being
                                // called when the server returns no tiers.
                                if (priceAdapter.data.isNotEmpty()) {
                                    showPackagePrice(cdBinding.tvDiscount, cdBinding.btPay, priceAdapter.getSelectedItem())
                                }
                            } else {
                                ToastUtil.showShort(msg)
                            }
                        }
                    }
                }
                launchedJobs.add(job)
            }
        }
        // Registration happens even when the activity was gone and no views were built; dismiss
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * getOrNull ignores positions outside the loaded list, so a stale click index does nothing.
     */
    private fun onPriceSelected(cdBinding: DialogBuyAdVipBinding, adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        priceAdapter.data.getOrNull(position)?.let {
            priceAdapter.setSelectedPosition(position)
            showPackagePrice(cdBinding.tvDiscount, cdBinding.btPay, it)
        }
    }

    private fun onPayTypeSelected(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        payTypeAdapter.selectedPosition = position
    }

    /**
     * Null prices count as "0". Example: price "19.9" and fakePrice "29.9" give a discount of
     * 10.0, so tvDiscount reads 已优惠10.0元 for a logged-in user and the button shows 19.9 with 29.9
     * struck through. If fakePrice is missing, the discount is not positive and both the label and
     * the strikethrough are left out.
     */
    private fun showPackagePrice(tvDiscount: AppCompatTextView, btPay: AppCompatTextView, ivp: VipInfoBean.ItemVipPackage) {
        val packagePrice = (ivp.price ?: "0").safeToBigDecimal()
        val originalPrice = (ivp.fakePrice ?: "0").safeToBigDecimal()
        val discountPrice = (originalPrice - packagePrice)
        if (discountPrice > BigDecimal.ZERO && UserInfoManager.isLogin()) {
            tvDiscount.text = "已优惠${discountPrice}元"
            tvDiscount.setVisibility()
        } else {
            tvDiscount.setGone()
        }
        btPay.text = SpanBuilder.create {
            // The verb switches between 开通 and 续费 depending on whether the current config says the
            // user is not a member.
            append("立即" + (if (ProjectConfig.config.isNotMember()) "开通" else "续费") + "   ¥", {
                fontSize = DensityUtil.sp(14)
            })
            append(packagePrice.stripZeros(), {
                fontSize = DensityUtil.sp(16)
            })
            if (discountPrice > BigDecimal.ZERO) {
                appendText("   ")
                append(originalPrice.stripZeros(), {
                    textDecoration = "line-through"
                    fontSize = DensityUtil.sp(10)
                })
            }
        }.build()
        updateLoginViews()
    }

    /**
     * For a logged-in member tvTempAd is hidden; in every other case it stays visible.
     */
    private fun updateLoginViews() {
        binding?.let {
            if (UserInfoManager.isLogin()) {
                it.groupLogin.setVisibility()
                it.btLogin.setInVisibility()
                if (ProjectConfig.config.isNotMember()) {
                    it.tvTempAd.setVisibility()
                } else {
                    it.tvTempAd.setGone()
                }
            } else {
                it.groupLogin.setInVisibility()
                it.btLogin.setVisibility()
                it.tvTempAd.setVisibility()
            }
        }
    }

    /**
     * When ads are enabled, login goes through WeChat with the source tag that
     * onLoginEventMainThread checks. Otherwise the dialog closes first and the password login
     * screen opens.
     */
    private fun onLoginButtonClicked(activity: FragmentActivity, view: View?) {
        if (ProjectConfig.config.isShowAd()) {
            WeChatLoginHelper(activity).login("AD_VIP_DIALOG_LOGIN")
        } else {
            dismiss()
            activity.startActivity(Intent(activity, PasswordLoginActivity::class.java))
        }
    }

    // 微信支付
    private fun onPayClicked(activity: FragmentActivity, view: View?) {
        // Nothing happens unless the activity is a BaseSplashActivity, and a cleared reference
        // counts as not matching.
        if (activityRef.get() is BaseSplashActivity<*, *>) {
            // Paying needs a logged-in user and at least one loaded price; otherwise WeChat login
            // starts with the same source tag that onLoginEventMainThread filters on, and the
            // dialog stays open to receive the login event.
            if (UserInfoManager.isLogin() && priceAdapter.data.isNotEmpty()) {
                val job = activity.lifecycleScope.launch {
                    val params = HashMap<String, String>()
                    // The selected tier's type is sent as memberType; the server's signed fields
                    // are copied into PayReq unchanged, and the payment outcome arrives later as a
                    // MemberEvent.
                    params["memberType"] = priceAdapter.getSelectedItem().type.toString()
                    // Pay types other than 1 launch the job but send no request.
                    when (payTypeAdapter.selectedItem.type) {
                        1 -> {
                            runCatching {
                                getApi().doCalendarPurchaseMember(params).apply {
                                    if (code == 200) {
                                        data.run {
                                            val payReq = PayReq()
                                            payReq.appId = this.appId
                                            payReq.nonceStr = this.nonceStr
                                            payReq.packageValue = this.packageValue
                                            payReq.partnerId = this.partnerId
                                            payReq.prepayId = this.prepayId
                                            payReq.sign = this.sign
                                            payReq.timeStamp = this.timeStamp
                                            WeChatLoginHelper(activity).sendPayRequest(payReq)
                                        }
                                    } else {
                                        ToastUtil.showShort(msg)
                                    }
                                }
                            }
                        }

                        else -> Unit
                    }
                }
                launchedJobs.add(job)
            } else {
                // The dialog stays open here, so the login event can later bind the account and
                // retry the payment through dismissOrOpenMembership.
                WeChatLoginHelper(activity).login("AD_VIP_DIALOG_LOGIN")
            }
        }
    }

    // 临时去广告
    private fun onTempAdClicked(activity: FragmentActivity, view: View?) {
        (activity as? BaseSplashActivity<*, *>)?.let {
            // AdHelper.checkVip decides whether the action runs. If it does, a trial starts and
            // the dialog closes. Activities that are not BaseSplashActivity are ignored.
            AdHelper.checkVip(privacyActivity = it, action = {
                MemberTrialManager.triggerTrialStart()
                dismiss()
            })
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * 检查支付结果
     */
    private fun checkPaymentResult() {
        activityRef.get()?.let { activity ->
            val job = activity.lifecycleScope.launch {
                // The loading dialog is closed and this dialog dismissed after runCatching, so
                // both happen whether the query succeeds, fails or throws.
                LoadingUtils.showLoadingDialog(activity, "查询中...")
                runCatching {
                    // 先延迟再查询
                    delay(1000L)
                    getApi().doCalendarMemberInfo(hashMapOf()).apply {
                        if (code == 200) {
                            val vipInfo = data
                            // On confirmed membership, the stored member info is updated, an
                            // AdSwitchEvent(false) is posted to other subscribers, and the success
                            // dialog is shown.
                            if (1 == vipInfo.isMember()) {
                                UserInfoManager.updateMemberInfo(vipInfo)
                                EventBus.getDefault().post(AdSwitchEvent(false))
                                PermissionDialogs.showVipSuccessDialog(activity, "免广告会员使用权")
                            } else {
                                ToastUtil.showShort("支付可能稍有延迟，请稍后查询")
                            }
                        } else {
                            ToastUtil.showShort(msg)
                        }
                    }
                }
                LoadingUtils.closeDialog()
                // dismiss cancels launchedJobs, including this one, but this is already its last
                // step.
                dismiss()
            }
            launchedJobs.add(job)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MemberEvent) {
        // Both subscribers receive every MemberEvent; this one only reacts to type 3, which starts
        // the payment check.
        if (3 == event.type) {
            checkPaymentResult()
        }
    }

    /**
     * Used after a successful login. A user who is still not a member gets the pay button clicked,
     * which now passes the login check in onPayClicked. A user who is already a member just closes
     * the dialog.
     */
    private fun dismissOrOpenMembership() {
        if (ProjectConfig.config.isNotMember()) {
            binding?.btPay?.performClick()
        } else {
            dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventMainThread(event: MemberEvent) {
        // The source check ensures only logins started from this dialog are handled, not logins
        // tagged by other screens.
        if (1 == event.type && "AD_VIP_DIALOG_LOGIN" == event.source) {
            activityRef.get()?.let { activity ->
                val job = activity.lifecycleScope.launch {
                    runCatching {
                        val params = hashMapOf<String, String>()
                        params["code"] = event.code
                        params["deviceId"] = UserInfoManager.getDeviceId()
                        params["realChannel"] = ChannelHolder.getRealChannel()
                        // The login code from the event is sent with the device id and real
                        // channel. On code 200 the user is logged in, CityListEvent(5) is posted,
                        // and the views are refreshed before deciding to pay or close.
                        getApi().doBindWechat(params).apply {
                            if (code == 200) {
                                val loginInfoModel = data
                                UserInfoManager.loginSuccess(loginInfoModel)
                                EventBus.getDefault().post(CityListEvent(5))
                                updateLoginViews()
                                dismissOrOpenMembership()
                            } else {
                                ToastUtil.showShort(msg)
                            }
                        }
                    }
                }
                launchedJobs.add(job)
            }
        }
    }
}
