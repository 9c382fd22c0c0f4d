/*
 * Plain holder of app configuration values; each field starts at zero, empty text or an empty
 * list.
 */
package com.jallenia.base.data.bean

/** getAppConfig: the app configuration the splash applies. */
class AppConfigBean {
    var advertising = 0
    var withdrawParams = ArrayList<WithDrawItem>()
    var earnCustomerSeconds = 0L
    var idiomExtraRewardParams = ArrayList<IdiomExtraRewardParams>()
    var idiomDailyLimit = 0
    var nextInsertDelaySeconds = 0
    var nextInfoDelaySeconds = 0
    var newGiftMoney = ""

    class IdiomExtraRewardParams
}
