/*
 * Each slot's row is filled from its TimeAvoidData and the almanac reading in its lunar field; a
 * null isCurrentTime counts as not current.
 */
package unnamed

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxx.flowcalendar.R
import com.jallenia.base.data.bean.TimeAvoidData

/** The twelve two-hour slots of a day (TimeAvoidDetailsActivity), each with its clash, gods, 宜 and 忌; the slot of now is marked. */
class TimeAvoidDetailsAdapter(layoutResId: Int, data: MutableList<TimeAvoidData>?) :
    BaseListAdapter<TimeAvoidData, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TimeAvoidData) {
        val lunar = item.lunar
        holder.setText(R.id.tv_time_avoid, "${item.tianZhi}${item.time}时")
        // Only the current slot gets the 当前 suffix after its clock range.
        holder.setText(R.id.tv_time, if (item.isCurrentTime == true) "${item.solarTime} 当前" else item.solarTime)
        holder.setText(R.id.tv_ji_xiong, item.jiXiong)
        // Exactly 吉 gets one colour; any other value, 凶 or null, gets the other.
        holder.setTextColor(R.id.tv_ji_xiong, Color.parseColor(if (item.jiXiong == "吉") "#1C9F48" else "#D9463B"))
        holder.setText(R.id.tv_rush, "冲${lunar.clashAnimal()}(${lunar.clashGan()}${lunar.clashDirection()}) 煞${lunar.spiritName()}")
        holder.setText(R.id.tv_god, "财神-${lunar.wealthGod()} 喜神-${lunar.joyGod()} 福神-${lunar.fortuneGod()} 阳贵-${lunar.yangGod()}")
        // Activities are joined by single spaces after the label.
        holder.setText(R.id.tv_should, "宜 " + lunar.suitableList().joinToString(" "))
        holder.setText(R.id.tv_avoid, "忌 " + lunar.avoidList().joinToString(" "))
        // The current slot's row is tinted; all others stay white.
        holder.setBackgroundColor(R.id.ll_time_avoid, Color.parseColor(if (item.isCurrentTime == true) "#FFF3DE" else "#FFFFFF"))
    }
}
