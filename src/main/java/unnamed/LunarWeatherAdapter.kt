/*
 * Renders one cell per lunar date with a day label, an icon and high and low temperatures, and
 * highlights the selected date. Tapping a cell posts the date on the default EventBus, but only
 * when its fields a, b, c and d are all non-null.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.LunarDate
import com.jallenia.calendar.util.SkyconFormatter
import com.jallenia.calendar.util.ViewOutlineUtils
import com.csxx.flowcalendar.R
import org.greenrobot.eventbus.EventBus

class LunarWeatherAdapter(listData: MutableList<LunarDate>) :
    BaseListAdapter<LunarDate, BaseViewHolder>(R.layout.item_forty_weather, listData) {


    override fun convert(helper: BaseViewHolder, item: LunarDate) {
        // Rounds the cell's corners with radius 12 on every bind.
        ViewOutlineUtils.clipViewRound(helper.itemView, 12)
        // Today gets a fixed label. Other days show the solar festival name, or the day number
        // when that name is null or empty.
        if (item.isCurrentDay){
            helper.setText(R.id.tv_day, "今天")
        }else{
            val festivalSolar = item.festivalSolar
            helper.setText(R.id.tv_day, if (festivalSolar.isNullOrEmpty()) item.day.toString() else festivalSolar)
        }

        if (item.a != null) {
            helper.setImageResource(R.id.iv_weather, SkyconFormatter.getIconRes(item.a!!))
            helper.setVisible(R.id.iv_weather, true)
        } else {
            helper.setVisible(R.id.iv_weather, false)
        }

        if (item.c != null) {
            helper.setText(R.id.tv_high, "${item.c}°")
            helper.setVisible(R.id.tv_high, true)
        } else {
            // Without c, the day label is greyed and replaced by item.day, which overrides the
            // today label or festival name set above.
            helper.setVisible(R.id.tv_high, false)
            helper.setTextColorRes(R.id.tv_day, R.color.color_gray)
            helper.setText(R.id.tv_day, item.day)
        }

        if (item.d != null) {
            helper.setText(R.id.tv_low, "${item.d}°")
            helper.setVisible(R.id.tv_low, true)
        } else {
            helper.setVisible(R.id.tv_low, false)
        }

        if (item.isSelect) {
            if(CalendarFeatureUtils.isFlowCalendar()){
                helper.setBackgroundColor(R.id.item_root, Color.WHITE)
            }else{
                // The ARGB literal is a Long in Kotlin, so it is converted to Int.
                helper.setBackgroundColor(R.id.item_root, 0xffecf8fe.toInt())
            }
        } else {
            // Unselected cells are set transparent explicitly, because recycled views may keep an
            // earlier highlight.
            helper.setBackgroundColor(R.id.item_root, Color.TRANSPARENT)
        }
        helper.getView<View>(R.id.item_root).setOnClickListener { v ->
            postLunarDate(item, v)
        }
    }


    companion object{
        private fun postLunarDate(item: LunarDate, v: View) {
            // A date missing any of these four fields posts nothing, so a tap on it has no effect.
            if (item.a == null ||
                item.b == null ||
                item.c == null ||
                item.d == null
            ) {
                return
            }
            EventBus.getDefault().post(item)
        }
    }

}
