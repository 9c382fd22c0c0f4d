/*
 * Drives a VIP membership screen: it builds the payment-method list, loads membership status and
 * price plans, re-checks membership on request, and fetches payment data for a chosen plan. Each
 * action launches a coroutine in viewModelScope, runs its request through execute on
 * Dispatchers.IO, and maps the returned Result into private MutableLiveData that the screen reads
 * through the get methods. On Success the member data is also handed to UserInfoManager, while
 * Failure and Error only show a toast. doPaySuccess calls the same member endpoint as
 * doGetComboList, so both refresh the member text the same way.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.CommonManager
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import com.csxx.flowcalendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each LiveData pair keeps its mutable side private, so only this class posts values, and
 * observers receive the read-only view through a getter.
 */
class VipViewModel : BaseViewModel<BaseRepository<*>>() {
    //套餐列表数据
    private val comboListData = MutableLiveData<List<VipComboModel>>()
    private val comboList: LiveData<List<VipComboModel>> = comboListData

    //会员信息
    private val memberTextData = MutableLiveData<String>()
    private val memberText: LiveData<String> = memberTextData

    /*************************************支付相关***************************************/
    //支付列表
    private val payListData = MutableLiveData<List<VipPayModel>>()
    private val payList: LiveData<List<VipPayModel>> = payListData

    //微信支付信息
    private val wechatPayData = MutableLiveData<VipPayWechatBean>()
    private val wechatPay: LiveData<VipPayWechatBean> = wechatPayData

    //同步状态数据
    private val payStatusData = MutableLiveData<String>()
    private val payStatus: LiveData<String> = payStatusData

    private val paySuccessData = MutableLiveData<Boolean>()
    private val paySuccess: LiveData<Boolean> = paySuccessData

    val toastMessage: LiveData<String> = MutableLiveData()

    /**
     * 获取支付配置
     */
    fun doGetPayList() {
        viewModelScope.launch {
            // The list is built locally with no request, and its single entry has type 1, the only
            // payment type that doPay acts on.
            val config = async(Dispatchers.IO) {
                //目前仅支持微信支付
                listOf(
                    VipPayModel(
                        R.drawable.icon_pay_weixin,
                        "微信支付",
                        1
                    )
                )
            }
            // await resumes on viewModelScope's main dispatcher, so value can be set directly
            // instead of using postValue.
            payListData.value = config.await()
        }
    }

    /**
     * 获取支付列表
     */
    fun getPayList(): LiveData<List<VipPayModel>> {
        return payList
    }

    /**
     * 获取套餐列表
     */
    fun doGetComboList() {
        viewModelScope.launch {
            val config = async(Dispatchers.IO) {
                // The member-info request is sent with no parameters.
                val map = hashMapOf<String, String>()
                execute({ api.doCalendarMemberInfo(map) })
            }
            when (val result = config.await()) {
                is Result.Success -> {
                    // Only an isMember value of exactly 1 counts as a member; any other value gets
                    // the not-a-member prompt.
                    if (1 == result.data.isMember) {
                        // A missing or non-numeric expiry falls back to 0 instead of throwing, so
                        // formatting still yields text.
                        val expireTime = result.data.memberExceedTime?.toLongOrNull() ?: 0L
                        memberTextData.value = CommonManager.SIMPLE_DATE_FORMAT_2.format(expireTime) + "到期"
                    } else {
                        memberTextData.value = "您还不是会员，开通后立享会员权益"
                    }
                    UserInfoManager.updateMemberInfo(result.data)
                    //将服务器返回的列表转换为页面展示的数据
                    val adaptedList = mutableListOf<VipComboModel>()
                    // If priceList is null nothing is added, and an empty list is still posted
                    // below.
                    result.data.priceList?.forEach { bean ->
                        val type = bean.type?.toIntOrNull() ?: 0
                        // Non-numeric types become 0 and are dropped along with anything outside 1
                        // to 4, for example "2" is kept while "5" or "abc" is skipped.
                        if (type in 1..4) {
                            // A missing price still yields "¥" with nothing after it, and a
                            // missing desc or notice becomes an empty string.
                            adaptedList.add(
                                VipComboModel(
                                    name = bean.desc ?: "",
                                    value = "¥" + (bean.price ?: ""),
                                    type = type,
                                    notice = bean.notice ?: "",
                                    subTitle = "限时优惠",
                                    data = bean
                                )
                            )
                        }
                    }
                    // The list is posted even when empty, so observers replace any plans they
                    // showed before.
                    comboListData.value = adaptedList
                }

                is Result.Failure -> {
                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }

                // Loading needs no handling here because the result has already been awaited.
                Result.Loading -> {}
            }
        }
    }

    /**
     * 获取套餐列表
     */
    fun getComboList(): LiveData<List<VipComboModel>> {
        return comboList
    }

    /**
     * 查询是否支付成功
     */
    fun doPaySuccess(context: Context) {
        viewModelScope.launch {
            //支付进度开始
            LoadingUtils.showLoadingDialog(context, "查询中...")
            val config = async(Dispatchers.IO) {
                //延迟500毫秒后查询
                delay(500)
                val map = hashMapOf<String, String>()
                execute({ api.doCalendarMemberInfo(map) })
            }
            //支付进度结束
            LoadingUtils.closeDialog()
            when (val result = config.await()) {
                is Result.Success -> {
                    if (1 == result.data.isMember) {
                        val expireTime = result.data.memberExceedTime?.toLongOrNull() ?: 0L
                        memberTextData.value = CommonManager.SIMPLE_DATE_FORMAT_2.format(expireTime) + "到期"
                    } else {
                        memberTextData.value = "您还不是会员，开通后立享会员权益"
                    }
                    UserInfoManager.updateMemberInfo(result.data)
                    // Posts true only when isMember is 1, and false otherwise; Failure and Error
                    // post nothing, so observers keep their last value.
                    paySuccessData.value = 1 == result.data.isMember
                }

                is Result.Failure -> {
                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }

                Result.Loading -> {}
            }
        }
    }

    /**
     * 获取支付成功
     */
    fun getPaySuccess(): LiveData<Boolean> {
        return paySuccess
    }

    /**
     * 获取支付状态
     */
    fun getPayStatus(): LiveData<String> {
        return payStatus
    }

    /**
     * 获取会员信息
     */
    fun getMemberText(): LiveData<String> {
        return memberText
    }

    /**
     * 执行充值
     * @param vipComboModel [VipComboModel] 充值VIP参数
     * @param vipPayModel [VipPayModel] 微信或者支付宝
     */
    fun doPay(
        vipComboModel: VipComboModel,
        vipPayModel: VipPayModel,
    ) {
        viewModelScope.launch {
            // Only payment type 1 has a branch, so any other type returns without a request or a
            // message.
            when (vipPayModel.type) {
                1 -> {
                    val result = async(Dispatchers.IO) {
                        val map = hashMapOf<String, String>()
                        // memberType carries the plan type, which doGetComboList has already
                        // limited to 1 through 4.
                        map["memberType"] = vipComboModel.type.toString()
                        execute({ api.doCalendarPurchaseMember(map) })
                    }.await()
                    when (result) {
                        is Result.Success -> {
                            // The server's payment bean is published unchanged for the screen
                            // observing getWechatPay.
                            wechatPayData.value = result.data
                        }

                        is Result.Failure -> {
                            ToastUtil.showShort(result.errorMsg)
                        }

                        is Result.Error -> {
                            // The throwable is logged under the "Error" tag, and the user sees
                            // only a generic toast.
                            LogUtil.d("Error", result.throwable.message ?: "")
                            ToastUtil.showShort("数据出现点问题")
                        }

                        Result.Loading -> {}
                    }
                }
            }
        }
    }


    /**
     * 微信支付
     */
    fun getWechatPay(): LiveData<VipPayWechatBean> {
        return wechatPay
    }
}
