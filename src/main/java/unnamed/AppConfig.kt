/*
 * Holds mutable, process-wide settings in a singleton; every field except dayInSeconds can be
 * reassigned from anywhere.
 */
package unnamed

import com.jallenia.base.data.bean.AppConfigBean

object AppConfig {
    var version: String = "5.88"
    var limit: Int = 20

    private var dayInSeconds: Int = 86400
    var halfHourSeconds: Int = 1800
    var rewardIntervalSeconds: Int = 60
    var sessionIntervalSeconds: Int = 60

    var idiomExtraRewardParams: ArrayList<AppConfigBean.IdiomExtraRewardParams>? = null
}
