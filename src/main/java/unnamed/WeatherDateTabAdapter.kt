/*
 * Binds one day of daily weather to a date tab. The selected item gets full opacity, the today
 * background, dark text and a bottom line. Other items get 0.8 alpha, the default background and
 * no line, with text that is dark in the lucky calendar and white otherwise. Date texts come from
 * the item's position in the list, and the icon comes from its morning sky condition code.
 */
package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.SkyconFormatter
import com.csxx.flowcalendar.R

class WeatherDateTabAdapter (list: MutableList<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>) :
    BaseListAdapter<WeatherDailyBeanV2.ItemWeatherDailyBeanV2, BaseViewHolder>(
         R.layout.item_tab_date, list
    ) {

    override fun convert(helper: BaseViewHolder, item: WeatherDailyBeanV2.ItemWeatherDailyBeanV2) {
        val llDate = helper.getView<LinearLayout>(
             R.id.ll_date
        )
        // Every styled property is set in both branches because holders are reused. A tab that was
        // selected earlier keeps its old look unless each value is overwritten.
        if (item.isSelect) {
            llDate.alpha = 1f
            helper.setBackgroundResource(
                 R.id.item_tab_date_rl,
                 R.drawable.item_tab_date_today_bg_shape
            )
            helper.setTextColor(
                 R.id.tv_date_str,
                context.resources.getColor(com.jallenia.base.R.color.color_333333)
            )
            helper.setTextColor(
                 R.id.tv_date,
                context.resources.getColor(com.jallenia.base.R.color.color_333333)
            )
            //底部线条显示
            helper.setVisible(
                 R.id.line_bottom,
                true
            )
        } else {
            llDate.alpha = 0.8f
            helper.setBackgroundResource(
                 R.id.item_tab_date_rl,
                 R.drawable.item_tab_date_default_bg_shape
            )
            // isLuckyCalendar only changes the unselected text colour; selected tabs always use
            // dark text.
            if (CalendarFeatureUtils.isLuckyCalendar()) {
                helper.setTextColor(
                     R.id.tv_date_str,
                    context.resources.getColor(com.jallenia.base.R.color.color_333333)
                )
                helper.setTextColor(
                     R.id.tv_date,
                    context.resources.getColor(com.jallenia.base.R.color.color_333333)
                )
            } else {
                helper.setTextColor(
                     R.id.tv_date_str,
                    context.resources.getColor(com.jallenia.ad.R.color.white)
                )
                helper.setTextColor(
                     R.id.tv_date,
                    context.resources.getColor(com.jallenia.ad.R.color.white)
                )
            }
            //底部线条隐藏
            helper.setVisible(
                 R.id.line_bottom,
                false
            )
        }
        // The position is shifted down by one before it reaches DateUtils: position 0 becomes -1,
        // position 1 becomes 0 and position 2 becomes 1.
        val itemPosition = getItemPosition(item)
        helper.setText(
             R.id.tv_date,
            DateUtils.dayOfMonthText(itemPosition - 1)
        )
        helper.setText(
             R.id.tv_date_str,
            DateUtils.dayLabel(
                 itemPosition - 1
            )
        )
        val ivImg = helper.getView<ImageView>(
             R.id.iv_status
        )
        // The morningSkyconNum code picks the status icon through SkyconFormatter.
        SkyconFormatter.setSkyconIcon(ivImg, item.morningSkyconNum)
    }
}
