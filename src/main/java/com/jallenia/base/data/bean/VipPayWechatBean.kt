package com.jallenia.base.data.bean

/** doCalendarPurchaseMember: the signed order fields the WeChat pay request carries unchanged. */
class VipPayWechatBean {
    /**
     * All fields are nullable; check each one before building the pay request.
     */
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null
}
