package unnamed

import android.content.res.ColorStateList
import android.widget.TextView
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

        // Only the current slot is recoloured; other rows get back the colour the view
        // had when it was first bound.
        val tv = holder.getView<TextView>(R.id.tv_value)
        val defaultColors = (tv.getTag(R.id.tv_value) as? ColorStateList)
            ?: tv.textColors.also { tv.setTag(R.id.tv_value, it) }
        if (item.isCurrentTime == true){
            holder.setTextColor(R.id.tv_value, ContextCompat.getColor(context,AppR.color.color_CE3E3E))
        } else {
            tv.setTextColor(defaultColors)
        }
    }
}
