/*
 * Binds each dream class to a grid cell. The cell shows the class name, white on purple when its
 * isSelect flag is set and dark on light grey otherwise. Clicks go to one listener along with the
 * cell's position.
 */
package unnamed

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengClass
import com.csxx.flowcalendar.R

/** The class grid of the dream group screen (JiemengGroupActivity); the selected class is drawn filled. */
class JiemengClassAdapter(listData: List<JiemengClass>) :
    BaseListAdapter<JiemengClass, BaseViewHolder>(R.layout.item_jiemeng_class, listData.toMutableList()) {

    private var listener: OnClassClickListener? = null

    fun setOnClassClickListener(listener: OnClassClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: JiemengClass) {
        holder.setText(R.id.tv_name, item.name)
        holder.setTextColor(R.id.tv_name, if (item.isSelect()) Color.WHITE else Color.parseColor("#333333"))
        holder.setBackgroundColor(R.id.tv_name, Color.parseColor(if (item.isSelect()) "#6B4BCB" else "#F5F5F5"))
        // The listener and the position are both read at click time, so a listener set later still
        // fires and the position follows moves.
        holder.itemView.setOnClickListener { listener?.onClick(item, holder.bindingAdapterPosition) }
    }

    interface OnClassClickListener {
        fun onClick(item: JiemengClass, position: Int)
    }
}
