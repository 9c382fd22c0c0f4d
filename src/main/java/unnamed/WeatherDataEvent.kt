/*
 * Serializable data class pairing a daily weather list with forty-day trend data; equality and
 * copy come from the data class.
 */
package unnamed

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.WeatherHomeBean
import java.io.Serializable

/**
 * 40日趋势图显示-同步左右滑动的天气数据
 */
data class WeatherDataEvent(
    val weatherDailyList: ArrayList<WeatherHomeBean.ItemDailyBean>,
    val fortyDayTrendBean: FortyDayTrendBean
) : Serializable {
    /**
     * The output is labelled SyncWeatherLineEvent, not the class name.
     */
    override fun toString(): String =
        "SyncWeatherLineEvent(weatherDailyList=$weatherDailyList, fortyDayTrendBean=$fortyDayTrendBean)"
}
