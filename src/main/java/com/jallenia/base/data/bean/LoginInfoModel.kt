package com.jallenia.base.data.bean

/** The account a login endpoint answers with; UserInfoManager keeps it as JSON. Flags are "0"/"1" strings. */
class LoginInfoModel {
    var id: String? = null
    var token: String? = null
    var nickname: String? = null
    var headimgurl: String? = null
    var mobile: String? = null
    var bindMobile: String? = null
    var bindWechat: String? = null
    /**
     * Text flag: compare it with "1"; it is null when the response lacks it.
     */
    var isMember: String? = null
    var memberType: String? = null
    var ipCity: String? = null
}
