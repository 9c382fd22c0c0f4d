/*
 * Binds each daily weather item to a date row. The date and day label come from the item's list
 * position, and the row is styled by its selected flag.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.calendar.util.DateUtils
import unnamed.CalendarFeatureUtils.isSafetyCalendar
import com.csxx.flowcalendar.R

class WeatherDailyAdapter(
    list: MutableList<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>
) : BaseListAdapter<WeatherDailyBeanV2.ItemWeatherDailyBeanV2, BaseViewHolder>(R.layout.weather_detail_date_item_layout, list) {
    override fun convert(
        holder: BaseViewHolder,
        item: WeatherDailyBeanV2.ItemWeatherDailyBeanV2
    ) {
        val itemPosition = getItemPosition(item)
        holder.run {
            // The position is shifted by one before formatting, so index 0 is passed as -1 and
            // index 2 as 1; only the item's selected flag is read from the item itself.
            setText(R.id.tv_date, DateUtils.formatMonthDay(itemPosition - 1))
            setText(R.id.tv_week, DateUtils.dayLabel(itemPosition - 1))
            if (item.isSelect()) {
                setBackgroundResource(R.id.ll_bg, R.drawable.weather_detail_date_selected_shape)
                // Text colors are set only for the safety calendar; otherwise this branch leaves
                // them untouched.
                if (isSafetyCalendar()) {
                    setTextColor(R.id.tv_week, parseColor("#3B8EFF"))
                    setTextColor(R.id.tv_date, parseColor("#97B7EC"))
                }
            } else {
                setBackgroundResource(R.id.ll_bg, R.drawable.weather_detail_date_default_shape)
                if (isSafetyCalendar()) {
                    setTextColor(R.id.tv_week, parseColor("#ffffffff"))
                    setTextColor(R.id.tv_date, parseColor("#C3D9FF"))
                }
            }
        }
    }
}
