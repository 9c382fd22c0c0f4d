package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherDailyBeanV2.ItemFutureWeatherV2
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.SkyconFormatter
import com.jallenia.calendar.view.LineView
import com.csxx.flowcalendar.R

class FutureWeatherLineAdapter(
    data: MutableList<ItemFutureWeatherV2>,
    private val useLunarDates: Boolean,
) : BaseListAdapter<ItemFutureWeatherV2, BaseViewHolder>(
    R.layout.home_item_line_future_weather,
    data
) {
    var maxValue = 1
    var minValue = 0
    /**
     * Neighbouring temperatures are passed in so each cell can draw its half of the line segments
     * joining it to the cells on either side.
     */
    override fun convert(holder: BaseViewHolder, item: ItemFutureWeatherV2) {
        val lineView = holder.getView<LineView>(R.id.line_top)
        val pos = holder.layoutPosition
        // The first item has no left neighbour, so its left segment is turned off and no previous
        // value is read.
        if (pos == 0) {
            lineView.setDrawLeftLine(false)
        } else {
            lineView.setDrawLeftLine(true)
            lineView.setlastValue(getItem(pos-1).temperature.toDouble().toInt())
        }

        // The last item has no right neighbour; without this check getItem(pos + 1) would read
        // past the end of the list.
        if (pos == itemCount  - 1) {
            lineView.setDrawRightLine(false)
        } else {
            lineView.setDrawRightLine(true)
            lineView.setNextValue(getItem(pos + 1).temperature.toDouble().toInt())
        }

        // All cells must share the same maxValue and minValue, or the joined segments would not
        // line up between cells.
        lineView.setMaxValue(maxValue)
        lineView.setMinValue(minValue)
        lineView.setCurrentValue(item.temperature.toDouble().toInt())
        // The label is picked by adapter position, so the slot list must hold at least itemCount
        // entries or this throws.
        if (useLunarDates) {
            holder.setText(R.id.tv_date_str, DateUtils.buildHourSlots()[pos])
        } else {
            holder.setText(R.id.tv_date_str, DateUtils.getHourSlots()[pos])
        }

        holder.setText(R.id.tv_temperature_max, "${item.temperature}°")
        holder.setText(R.id.tv_wind, SkyconFormatter.windDescription(item.windDescNum))
        // A wind speed of zero or below shows the calm-wind text instead of a level number.
        if (item.windSpeed > 0) {
            holder.setText(R.id.tv_wind_level, item.windSpeed.toString() + "级")
        } else {
            holder.setText(R.id.tv_wind_level, "微风")
        }
        holder.setText(R.id.tv_quality, SkyconFormatter.airQualityText(item.airQuality))
        holder.setBackgroundResource(R.id.tv_quality,SkyconFormatter.airQualityBackground(item.airQuality))
        SkyconFormatter.loadImage(
            holder.getView(R.id.iv_status_day),
            SkyconFormatter.skyconIcon(item.skyconNum)
        )
    }
}
