/*
 * Binds one constellation cell per Int item. The item goes through
 * ConstellationUtil.getConstellation, and the result supplies the icon, name and date range shown
 * in the row. The row whose layout position equals selectedPosition, given to the constructor, is
 * drawn highlighted, and every other row is drawn plain.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.annotation.SuppressLint
import com.allen.library.shape.ShapeFrameLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.util.ConstellationUtil
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.CalendarFeatureUtils
import unnamed.parseColor

class ConstellationAdapter(
    layoutResId: Int,
    private var selectedPosition: Int,
    data: MutableList<Int>?,
) : BaseListAdapter<Int, BaseViewHolder>(layoutResId, data) {
    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: Int) {
        bindConstellation(holder, item)
    }

    @SuppressLint("CheckResult")
    protected fun bindConstellation(holder: BaseViewHolder, item: Int) {
        // The icon comes from getAstroIcon when isSafetyCalendar() is true and from getHeadLogo
        // otherwise; it is set as the view background, not an image source.
        if (CalendarFeatureUtils.isSafetyCalendar()) {
            holder.setBackgroundResource(R.id.iv_constellation, ConstellationUtil.getConstellation(item).getAstroIcon())
        } else {
            holder.setBackgroundResource(R.id.iv_constellation, ConstellationUtil.getConstellation(item).getHeadLogo())
        }
        // Both branches set the divider, the frame fill and both text colours, so a recycled
        // holder that was last the highlighted row is fully reset. With selectedPosition 2, only
        // the third row shows the divider and the accent text.
        if (selectedPosition == holder.layoutPosition) {
            holder.setVisible(R.id.fl_divider, true)
            holder.getView<ShapeFrameLayout>(R.id.fl)?.let { it.shapeBuilder?.solidColor("#ffF5F3EF".parseColor())?.into(it) }
            holder.setTextColor(R.id.tv_constellation, "#CC924D".parseColor())
            holder.setTextColor(R.id.tv_constellation_date, "#CC924D".parseColor())
        } else {
            holder.setVisible(R.id.fl_divider, false)
            holder.getView<ShapeFrameLayout>(R.id.fl)?.let { it.shapeBuilder?.solidColor("#ffffffff".parseColor())?.into(it) }
            holder.setTextColor(R.id.tv_constellation, "#ff333333".parseColor())
            holder.setTextColor(R.id.tv_constellation_date, "#ff999999".parseColor())
        }
        holder.setText(R.id.tv_constellation, ConstellationUtil.getConstellation(item).getName())
        holder.setText(R.id.tv_constellation_date, ConstellationUtil.getConstellation(item).getDateRange())
    }

}
