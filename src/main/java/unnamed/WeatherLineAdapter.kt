package unnamed

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.SkyconFormatter
import com.jallenia.calendar.view.LineView
import com.csxx.flowcalendar.R

class WeatherLineAdapter(listData: MutableList<WeatherHomeBean.ItemDailyBean>) :
    BaseListAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder>(R.layout.item_line_weather, listData) {
    /**
     * Defaults give a range of 1 so the scale never divides by zero before the setters are called.
     */
    private var topMaxValue = 1
    private var topMinValue = 0
    private var bottomMaxValue = 1
    private var bottomMinValue = 0

    fun setTopMaxValue(value: Int) {
        topMaxValue = value
    }

    fun setBottomMinValue(bottomMinValue: Int) {
        this.bottomMinValue = bottomMinValue
    }

    fun setBottomMaxValue(bottomMaxValue: Int) {
        this.bottomMaxValue = bottomMaxValue
    }

    fun setTopMinValue(value: Int) {
        topMinValue = value
    }

    override fun convert(holder: BaseViewHolder, item: WeatherHomeBean.ItemDailyBean) {
        var position: Int = holder.layoutPosition
        val topLine: LineView = holder.getView(R.id.line_top)
        val bottomLine: LineView = holder.getView(R.id.line_bottom)
        if (position == 0) {
            topLine.setDrawLeftLine(false)
            bottomLine.setDrawLeftLine(false)
        } else {
            topLine.setDrawLeftLine(true)
            bottomLine.setDrawLeftLine(true)
            // Neighbour values let the line view draw half-segments toward adjacent days; the
            // first item has no left neighbour.
            topLine.setlastValue(getItem(position - 1).MaxTemperature)
            bottomLine.setlastValue(getItem(position - 1).MinTemperature)
        }
        // The last item has no right neighbour, so reading position + 1 would run past the list.
        if (position == itemCount - 1) {
            topLine.setDrawRightLine(false)
            bottomLine.setDrawRightLine(false)
        } else {
            topLine.setDrawRightLine(true)
            bottomLine.setDrawRightLine(true)
            topLine.setNextValue(getItem(position + 1).MaxTemperature)
            bottomLine.setNextValue(getItem(position + 1).MinTemperature)
        }
        // Scale bounds are shared by all rows so the segments of neighbouring rows meet at the
        // same heights; set them before the list binds.
        topLine.setMaxValue(topMaxValue)
        topLine.setMinValue(topMinValue)
        bottomLine.setMaxValue(bottomMaxValue)
        bottomLine.setMinValue(bottomMinValue)
        topLine.setCurrentValue(item.MaxTemperature)
        bottomLine.setCurrentValue(item.MinTemperature)
        // Position is re-read from the item's index in the data list; index 1 gets the today
        // background and date offsets are index minus 1, so index 0 reads as the day before.
        position = getItemPosition(item)
        if (position - 1 == 0) {
            holder.setBackgroundResource(
                R.id.recent_weather_line_item_rl,
                R.drawable.item_line_weather_today_shape
            )
        } else {
            if (CalendarFeatureUtils.isLuckyCalendar() || CalendarFeatureUtils.isFlowCalendar()) {
                holder.setBackgroundColor(
                    R.id.recent_weather_line_item_rl,
                    context.resources.getColor(R.color.transparent)
                )
            } else {
                holder.setBackgroundColor(
                    R.id.recent_weather_line_item_rl,
                    context.resources.getColor(com.jallenia.ad.R.color.white)
                )
            }
        }
        holder.setText(R.id.tv_date, DateUtils.getDate(position - 1))
        holder.setText(R.id.tv_date_str, DateUtils.getDateStr(position - 1))
        holder.setText(R.id.tv_temperature_max, item.MaxTemperature.toString() + "°")
        holder.setText(R.id.tv_temperature_min, item.MinTemperature.toString() + "°")
        holder.setText(com.jallenia.ad.R.id.tv_desc, SkyconFormatter.getSkyconDesc(item.MorningSkyconNum))
        holder.setText(R.id.tv_desc_night, SkyconFormatter.getSkyconDesc(item.AfternoonSkyconNum))
        holder.setText(R.id.tv_wind, SkyconFormatter.getWindDesc(item.WindDescNum))
        // Zero means no value for that end of the range; both zero shows the light-breeze text,
        // one zero shows the other alone.
        if (item.MaxWind == 0 && item.MinWind == 0) {
            holder.setText(R.id.tv_wind_level, "微风")
        } else if (item.MaxWind == 0 && item.MinWind != 0) {
            holder.setText(R.id.tv_wind_level, item.MinWind.toString() + "级")
        } else if (item.MaxWind != 0 && item.MinWind == 0) {
            holder.setText(R.id.tv_wind_level, item.MaxWind.toString() + "级")
        } else if (item.MaxWind == item.MinWind) {
            holder.setText(R.id.tv_wind_level, item.MaxWind.toString() + "级")
        } else {
            holder.setText(
                R.id.tv_wind_level,
                item.MinWind.toString() + "~" + item.MaxWind.toString() + "级"
            )
        }
        holder.setText(R.id.tv_quality, SkyconFormatter.getAirQualityDesc(item.AirQuality))
        holder.setBackgroundResource(R.id.tv_quality, SkyconFormatter.getAirQualityBackground(item.AirQuality))
        val ivStatusDay = holder.getView<ImageView>(R.id.iv_status_day)
        val ivStatusNight = holder.getView<ImageView>(R.id.iv_status_night)
        SkyconFormatter.setSkyconIcon(ivStatusDay, item.MorningSkyconNum)
        SkyconFormatter.setSkyconIcon(ivStatusNight, item.AfternoonSkyconNum)
    }

}
