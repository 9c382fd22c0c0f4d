/*
 * Binds JiemengGroup items to rows of the item_jiemeng_group_name layout, showing each name. Row
 * clicks go to a listener set after construction.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengGroup
import com.csxx.flowcalendar.R

/** The grid of all dream groups in the dream dictionary's list (JiemengGroupAdapter, row type 2). */
class GroupListAdapter(listData: List<JiemengGroup>) :
    BaseListAdapter<JiemengGroup, BaseViewHolder>(R.layout.item_jiemeng_group_name, listData.toMutableList()) {

    /**
     * The listener is null until setOnGroupClickListener is called, and clicks made before then do
     * nothing.
     */
    private var listener: GroupClickListener? = null

    fun setOnGroupClickListener(listener: GroupClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: JiemengGroup) {
        holder.setText(R.id.tv_name, item.name)
        // The lambda reads listener at click time, so a listener set later still gets clicks on
        // rows already bound. Each bind replaces the holder's click listener, so a reused holder
        // reports its current item.
        holder.itemView.setOnClickListener { listener?.onClick(item) }
    }

    interface GroupClickListener {
        fun onClick(item: JiemengGroup)
    }
}
