/*
 * Gathers the key strings for MMKV storage; the nested objects only group keys by feature and add
 * nothing to the stored key itself.
 */
package com.jallenia.base.constants

/**
 * mmkv存储字段
 */
object CacheKey {

    //ONESIGN统一标识
    const val isOneSign_KEY = "isOneSign_KEY"


    const val LIMIT_CITY_LIST = "limit_city_list" //限行的城市列表
    const val select_limit_city = "select_limit_city" //当前选择当前城市
    const val LAST_SIGN_IN_TIME = "last_sign_in_time" //上次签到时间
    const val ORDINARY_SIGN_IN_TIME = "ordinary_sign_in_time"
    const val HOLIDAY = "holiday" //节假日
    const val NEED_FRESH_WIFI_LIST_GRANTED = "NEED_FRESH_WIFI_LIST_GRANTED"

    const val INTERSTITIAL_COUNT = "interstitial_count"

    /**
     * 积分相关功能
     */
    object HDX {
        /**
         * Saved data is found by this key string, so editing it leaves earlier values unreadable.
         */
        const val SOUND_SWITCH = "SoundSwitch" // 音效开关
    }

    /**
     * 用户登录相关功能
     */
    object USER{
        const val LOGIN_INFO = "LoginInfo" //用户登录信息
    }

    /**
     * 设备相关功能的key
     */
    object Devices {

        /**
         * Like every key here, these are compile-time constants, so call sites get the literal
         * copied in.
         */
        const val TEMPORARY_MEMBER_TIME = "TemporaryMemberTime"
        const val TEMPORARY_40_WEATHER_TIME = "Temporary40WeatherTime"
        const val DEVICES_ID_UUID = "DEVICES_ID_UUID"
    }

    /**
     * 积分提现/积分双倍 扩展字段key
     */
    const val DOUBLE_POINT_SECRET = "double_point_secret"
}
