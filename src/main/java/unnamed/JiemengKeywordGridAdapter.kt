/*
 * Shows each dream keyword's text in a grid cell and hands the clicked keyword, without its
 * position, to a single listener. While no listener is set, a click does nothing.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengKeyword
import com.csxx.flowcalendar.R

/** The keyword grid of the dream group screen (JiemengGroupActivity). */
class JiemengKeywordGridAdapter(listData: List<JiemengKeyword>) :
    BaseListAdapter<JiemengKeyword, BaseViewHolder>(R.layout.item_jiemeng_group_keyword, listData.toMutableList()) {

    private var listener: OnKeywordClickListener? = null

    fun setOnKeywordClickListener(listener: OnKeywordClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: JiemengKeyword) {
        holder.setText(R.id.tv_keyword, item.keyword)
        // The listener is looked up at click time, so one set after the cells are bound still
        // receives clicks.
        holder.itemView.setOnClickListener { listener?.onClick(item) }
    }

    interface OnKeywordClickListener {
        fun onClick(item: JiemengKeyword)
    }
}
