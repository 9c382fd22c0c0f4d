/*
 * Stores the logged-in user's data as one Gson JSON string under the MMKV key "LoginInfo" and
 * reads it back on demand. loginSuccess writes that string, updateMemberInfo rewrites it, and
 * loginOut deletes it. Every getter calls getUserInfoModel, which parses the string again on each
 * call, so no parsed copy is held in memory. Flags are stored as strings, and only a value that
 * parses to 1 counts as true. The device id is kept under its own key, and businessId lives only
 * in memory.
 */
package com.jallenia.base.manager

import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import java.util.UUID

object UserInfoManager {

    /**
     * 获取用户的信息
     */
    private fun getUserInfoModel(): LoginInfoModel? {
        // Returns null when nothing is stored, when the stored value is not a String, or when
        // parsing throws; errors are only logged, never rethrown.
        var userInfoModel: LoginInfoModel? = null
        try {
            val userInfoJson = MMKVUtil.get("LoginInfo") as? String
            userInfoModel = CommonManager.GSON.fromJson<LoginInfoModel>(userInfoJson, LoginInfoModel::class.java)
        } catch (e: Exception) {
            LogUtil.d("获取用户信息", e.message.toString())
        }
        return userInfoModel
    }

    /**
     * Not saved to MMKV, so it starts empty in each new process until setBusinessId is called.
     */
    private var businessId = ""
    fun getBusinessId() = businessId
    fun setBusinessId(id: String) { businessId = id }

    /**
     * 获取用户是否登录
     * @return
     */
    fun isLogin(): Boolean {
        // With no stored login info both checks return false, so the user counts as logged out.
        return isBindWeChat() || isBindMobile()
    }

    /**
     * 是否绑定微信
     * @return
     */
    fun isBindWeChat(): Boolean {
        // A missing or non-numeric value falls back to 0. For example, "1" gives true, while "2",
        // "yes" or null give false.
        val bindWechat = getUserInfoModel()?.bindWechat?.toIntOrNull() ?: 0
        return bindWechat?.let {
            1 == it
        } ?: false
    }

    /**
     * 是否绑定手机号
     * @return
     */
    fun isBindMobile(): Boolean {
        val bindWechat = getUserInfoModel()?.bindMobile?.toIntOrNull() ?: 0
        return bindWechat?.let {
            1 == it
        } ?: false
    }

    /**
     * 获取用户的id
     * @return
     */
    val id: String get() {
        // Returns "0" rather than null when no user is stored.
        return getUserInfoModel()?.id ?: "0"
    }

    /**
     * 用户会员与否
     * @return
     */
    fun isMember(): Boolean {
        val isReportedSend = getUserInfoModel()?.isMember?.toIntOrNull() ?: 0
        return isReportedSend?.let {
            1 == it
        } ?: false
    }

    /**
     * 用户头像
     * @return
     */
    val avatar: String get() {
        return getUserInfoModel()?.headimgurl ?: ""
    }

    /**
     * 隐藏手机号，将原本手机号的4-7位用 **** 隐藏
     * @param phone 待隐藏的手机号
     * @return 隐藏之后的手机号
     */
    private fun mobileHide(phone: String): String {
        // Only an 11-character input is masked, e.g. "12345678901" becomes "123****8901"; any
        // other length, including empty, is returned unchanged.
        if (11 != phone.length) {
            return phone
        }
        val prefix = phone.substring(0, 3)
        val suffix = phone.substring(7, 11)
        return "$prefix****$suffix"
    }


    /**
     * 用户昵称
     * @return
     */
    val nickname: String get() {
        var nickname = getUserInfoModel()?.nickname ?: ""
        if (nickname.isEmpty()) {
            // Falls back to the masked mobile when the nickname is missing or empty; the result is
            // still empty when no mobile is stored either.
            nickname = mobileHide(getUserInfoModel()?.mobile ?: "")
        }
        return nickname
    }

    /**
     * 获取用户的token
     * @return
     */
    fun getToken(): String {
        return getUserInfoModel()?.token ?: ""
    }

    /**
     * 退出登录
     */
    fun loginOut() {
        // Removes only the login record; the device id under DEVICES_ID_UUID survives logout.
        MMKVUtil.delete("LoginInfo")

    }

    /**
     * 登录成功
     */
    fun loginSuccess(model: LoginInfoModel) {
        val json = CommonManager.GSON.toJson(model)
        MMKVUtil.save("LoginInfo", json)
    }

    /**
     * 获取设备的id
     * @return
     */
    fun getDeviceId(): String {
        // Creates a random UUID on the first call and saves it, so later calls return the same
        // value until storage is cleared.
        var uuid = MMKVUtil.get("DEVICES_ID_UUID", "").toString()
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString().also {
                MMKVUtil.save("DEVICES_ID_UUID", it)
            }
        }
        return uuid
    }

    /**
     * 获取token是否为空
     * @return
     */
    fun hasToken(): Boolean {
        // Parses the stored JSON twice; it is true only when a model exists and its token is
        // non-empty.
        return getUserInfoModel() != null && !getUserInfoModel()?.token.isNullOrEmpty()
    }

    /**
     * 获取用户的城市
     *
     * @return
     */
    fun getIpCity(): String {
        return getUserInfoModel()?.ipCity ?: ""
    }

    /**
     * 更新会员信息
     * @param model
     */
    fun updateMemberInfo(model: VipInfoBean) {
        // Does nothing when no login info is stored. Otherwise it copies both fields as strings
        // and writes the whole model back, so isMember sees the change.
        getUserInfoModel()?.let {
            it.isMember = model.isMember.toString()
            it.memberType = model.memberType.toString()
            MMKVUtil.save("LoginInfo", CommonManager.GSON.toJson(it))
        }
    }
}
