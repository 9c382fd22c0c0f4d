/*
 * Gathers app-wide fixed values: ad slot IDs, a response code, time spans, storage and crypto
 * keys, and region lists.
 */
package com.jallenia.base.constants

object Constants {
    const val REWARD_AD_MAP = "YOUR_REWARD_AD_ID"//1:激励视频
    const val INTERACTION_AD_MAP = "YOUR_INTERACTION_AD_ID"//2:插屏
    const val FEED_AD_MAP = "YOUR_FEED_AD_ID"//3:模板信息流
    const val SPLASH_AD_MAP = "YOUR_SPLASH_AD_ID"//4:开屏
    /**
     * Empty, while each other ad slot ID here is a non-empty string.
     */
    const val FULL_VIDEO_AD_MAP = ""//5:全屏广告

    const val HTTP_CODE_REQUEST_SUCCESS = 200  //接口请求成功

    const val APP_CLIENT = "100008"   //OCPC投放渠道id
    const val PROJECT_ID = "2"   //项目标识

    /**
     * 2 * 1000L gives 2000, a Long because of the L suffix.
     */
    const val AD_SPLASH_INTERVAL = 2 * 1000L  //间隔时间

    //===========================  验证提现时候是否合法相关参数 ====================================
    const val verifyStartTime = 1638115200000L      //合法性的开始时间 2021-11-29
    const val verifyEndTime = 1638417600000L        //合法性的结束时间 2021-12-02
    const val AUTO_INSERT_TIME_GAP_LIMIT = 3000
    //===========================  验证提现时候是否合法相关参数 ====================================

    const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY" 	//友盟AppKey
    const val IS_ACCEPT_AGREEMENT = "has_show_agreement"
    const val AES_KEY = "YOUR_AES_KEY_16B"	//加密key
    const val PANGLE_APP_ID = "YOUR_PANGLE_APP_ID"
    /**
     * 1000 * 60 * 60 = 3,600,000, which is one hour if read as milliseconds; the type is Int.
     */
    const val MEMBER_EXPERIENCE_DURATION = 1000 * 60 * 60 //体验会员时长


    const val AD_FEED_REFRESH_INTERVAL = 30000

    /**
     * 需要屏蔽了的市 or 地区
     */
    //直辖市
    val MUNICIPALITY_ARR = arrayListOf("北京市","天津市","重庆市","澳门")
    /**
     * A plain ArrayList of four entries, so callers can read indexes 0 to 3 and can also change
     * the list.
     */
    val AD_FULL_INTERVAL  = arrayListOf(90, 180, 180, 300) // 插屏间隔

    //提现延迟时长
    const val WITHDRAW_DELAY_TIME = 24 * 60 * 60 * 1000L

}
