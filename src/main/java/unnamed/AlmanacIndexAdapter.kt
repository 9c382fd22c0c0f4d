/*
 * Keeps one index entry highlighted. setSelectedPosition stores the new position and redraws only
 * the old and new rows. convert compares each holder's position, less the header count, with it to
 * choose white text on red or brown text on a transparent background.
 */
package unnamed

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxx.flowcalendar.R

/** The side index of the almanac term browser: one entry a section, the section in view highlighted. */
class AlmanacIndexAdapter : BaseListAdapter<String, BaseViewHolder>(R.layout.item_almanac_index) {
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        // Selecting the current entry again redraws nothing.
        if (position == selectedPosition) return
        val old = selectedPosition
        selectedPosition = position
        // Adapter positions count header views: with one header, index entry 2 is adapter row 3.
        notifyItemChanged(old + headerLayoutCount)
        notifyItemChanged(position + headerLayoutCount)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val selected = holder.bindingAdapterPosition - headerLayoutCount == selectedPosition
        holder.setText(R.id.tv_index, item)
        holder.setTextColor(R.id.tv_index, if (selected) Color.WHITE else Color.parseColor("#A56B22"))
        holder.setBackgroundColor(R.id.tv_index, if (selected) Color.parseColor("#D9463B") else Color.TRANSPARENT)
    }
}
