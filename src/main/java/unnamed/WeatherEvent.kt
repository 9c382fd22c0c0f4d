package unnamed

import com.jallenia.base.data.bean.WeatherHomeBean

/** New weather for the notification: now, the day, and whether it shows 宜/忌 and the listen button. */
class WeatherEvent(
    val realTimeBean: WeatherHomeBean.RealTimeBean,
    val dailyBean: WeatherHomeBean.ItemDailyBean,
    val isShowYiJi: Boolean,
    val isShowListenWeather: Boolean
)
