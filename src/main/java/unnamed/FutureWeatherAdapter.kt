/*
 * Binds one future-weather row per item and draws a temperature line segment whose ends join the
 * previous and next items' temperatures. The min and max setters fix the vertical scale that all
 * rows share, so they should be called before rows bind. Until they are called, the scale runs
 * from 0 to 1. Each row also shows a time label chosen by showDates, the temperature, wind, air
 * quality and a weather icon.
 */
package unnamed

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.SkyconFormatter
import com.jallenia.calendar.view.LineView
import com.csxx.flowcalendar.R

class FutureWeatherAdapter(
    data: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>,
    private val showDates: Boolean
) : BaseListAdapter<WeatherDailyBeanV2.ItemFutureWeatherV2, BaseViewHolder>(
    R.layout.item_line_future_weather,
    data
) {

    private var minTemp: Int = 0
    private var maxTemp: Int = 1

    /**
     * 设置最小温度
     */
    final fun setMinTemp(minTemp: Int) {
        this.minTemp = minTemp
    }

    /**
     * 设置最大温度
     */
    final fun setMaxTemp(maxTemp: Int) {
        this.maxTemp = maxTemp
    }

    override fun convert(holder: BaseViewHolder, item: WeatherDailyBeanV2.ItemFutureWeatherV2) {

        // The position indexes both the neighbouring items and the label list, so the label list
        // needs at least as many entries as there are items.
        val index = holder.layoutPosition
        val topView = holder.getView<LineView>(R.id.line_top)

        //显示左边的线，当位置为0的时候是不显示的因为0前面没有数据
        if (index == 0) {
            topView.setDrawLeftLine(false)
        } else {
            topView.setDrawLeftLine(true)
            // Temperatures are converted through Double and truncated toward zero, so 23.7 plots
            // as 23 and -2.5 as -2.
            topView.setlastValue(
                getItem(index - 1).temperature.toDouble().toInt()
            )


        }

        //显示右边的线，当位置为最后一个的时候是不显示的因为后面没有数据了
        if (index == itemCount - 1) {
            topView.setDrawRightLine(false)
        } else {
            topView.setDrawRightLine(true)
            topView.setNextValue(
                getItem(index + 1).temperature.toDouble().toInt()
            )
        }

        topView.setMaxValue(this.maxTemp)
        topView.setMinValue(this.minTemp)
        topView.setCurrentValue(item.temperature.toDouble().toInt())

        if (showDates) {
            holder.setText(
                R.id.tv_date_str,
                DateUtils.buildHourSlots().get(index)
            )
        } else {
            holder.setText(
                R.id.tv_date_str,
                DateUtils.hourSlots[index]
            )
        }
        holder.setText(
            R.id.tv_temperature_max,
            "${item.temperature}°"
        )
        holder.setText(R.id.tv_wind, SkyconFormatter.getWindDesc(item.windDescNum))
        // Zero or negative speeds show the calm-wind label instead of a level number, while a
        // speed of 3 shows "3级".
        if (item.windSpeed > 0) {
            holder.setText(
                R.id.tv_wind_level,
                item.windSpeed.toString() + "级"
            )
        } else {
            holder.setText(R.id.tv_wind_level, "微风")
        }
        //空气质量
        holder.setText(R.id.tv_quality, SkyconFormatter.getAirQualityText(item.airQuality))
        holder.setBackgroundResource(
            R.id.tv_quality,
            SkyconFormatter.getAirQualityBackground(item.airQuality)
        )
        //天气
        SkyconFormatter.loadImage(
            holder.getView<ImageView>(R.id.iv_status_day),
            SkyconFormatter.getSkyconIcon(item.skyconNum)
        )
    }

}
