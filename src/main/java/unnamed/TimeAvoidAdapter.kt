package unnamed

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R
import com.jallenia.base.data.bean.TimeAvoidData

class TimeAvoidAdapter(resId: Int, list: MutableList<TimeAvoidData>?) :
    BaseListAdapter<TimeAvoidData, BaseViewHolder>(resId, list) {

    /**
     * The three fields are joined with no separator.
     */
    override fun convert(holder: BaseViewHolder, item: TimeAvoidData) {
        holder.setText(R.id.tv_value, "${item.tianZhi}${item.time}${item.jiXiong}")

        // Only the current slot is recoloured, and other rows are not reset. A recycled view can
        // therefore keep the highlight colour.
        if (item.isCurrentTime == true){
            holder.setTextColor(R.id.tv_value, ContextCompat.getColor(context,com.csxx.flowcalendar.R.color.color_CE3E3E))
        }
    }
}
