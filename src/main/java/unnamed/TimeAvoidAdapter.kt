package unnamed

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R
import com.csxx.flowcalendar.R as AppR
import com.jallenia.base.data.bean.TimeAvoidData

class TimeAvoidAdapter(resId: Int, list: MutableList<TimeAvoidData>?) :
    BaseListAdapter<TimeAvoidData, BaseViewHolder>(resId, list) {

    /**
     * The three fields are joined with no separator.
     */
    override fun convert(holder: BaseViewHolder, item: TimeAvoidData) {
        holder.setText(R.id.tv_value, "${item.tianZhi}${item.time}${item.jiXiong}")

        // The current slot is red; other rows get back the layout's colour, as a recycled view
        // may have been the current slot.
        if (item.isCurrentTime == true){
            holder.setTextColor(R.id.tv_value, ContextCompat.getColor(context,AppR.color.color_CE3E3E))
        } else {
            holder.setTextColor(R.id.tv_value, ContextCompat.getColor(context, AppR.color.color_333333))
        }
    }
}
