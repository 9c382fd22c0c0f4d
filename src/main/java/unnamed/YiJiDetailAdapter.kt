/*
 * Binds each day entry of a suitable/avoid detail list to a row. The row shows the Gregorian date,
 * weekday, lunar date, ganzhi year, month and day with the zodiac sign, and the zhishen,
 * twelve-god and xingsu fields. The adapter starts with a null list.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.YiJiDetailBean
import com.csxx.flowcalendar.R

@SuppressLint("SetTextI18n")
class YiJiDetailAdapter : BaseListAdapter<YiJiDetailBean.ItemYiJi,
        BaseDataBindingHolder<ItemShouldAvoidDetailsBinding>>
    (R.layout.item_should_avoid_details, null) {


    override fun convert(
        holder: BaseDataBindingHolder<ItemShouldAvoidDetailsBinding>,
        item: YiJiDetailBean.ItemYiJi
    ) {
        holder.dataBinding?.apply {
            // Month is not zero-padded, so year 2024 and month 3 show as 2024.3.
            tvDate.text = "${item.year}.${item.month}"
            tvDay.text = item.day
            tvWeek.text = "周${item.week}"
            tvLunar.text = "${item.lunarMonth}${item.lunarDay}"
            tvDayStr.text = item.dayStr
            tvGanzhi.text = "${item.yearGanzhi}年 ${item.monthGanzhi}月 ${item.dayGanzhi}日" +
                    " [属${item.shengxiao}]"
            tvZhishen.text = "值神：${item.zhishen}"
            tvJcshiershen.text = "十二神：${item.jcshiershen}"
            tvXingsu.text = "星宿：${item.xingsu}"

            //判断周六、周日，设置文本颜色为主题色，否则为深色和灰色
            if (item.week == "六" || item.week == "日" || item.week == "天") {
                tvDate.setTextColor(colorOf(R.color.colorTheme))
                tvDay.setTextColor(colorOf(R.color.colorTheme))
                tvWeek.setTextColor(colorOf(R.color.colorTheme))
                tvDayStr.setTextColor(colorOf(R.color.colorTheme))
            } else {
                tvDate.setTextColor(Color.parseColor("#333333"))
                tvDay.setTextColor(Color.parseColor("#333333"))
                tvWeek.setTextColor(Color.parseColor("#999999"))
                tvDayStr.setTextColor(Color.parseColor("#999999"))
            }

        }
    }
}
