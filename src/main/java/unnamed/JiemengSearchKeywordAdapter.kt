/*
 * Lists search results, one row per dream keyword with its text, and passes the tapped keyword to
 * a single listener. Until a listener is set, taps are ignored.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengKeyword
import com.csxx.flowcalendar.R

/** The result list of the dream search (JiemengSearchActivity). */
class JiemengSearchKeywordAdapter(listData: List<JiemengKeyword>) :
    BaseListAdapter<JiemengKeyword, BaseViewHolder>(R.layout.item_jiemeng_search_keyword, listData.toMutableList()) {

    private var listener: OnKeywordClickListener? = null

    fun setOnKeywordClickListener(listener: OnKeywordClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: JiemengKeyword) {
        holder.setText(R.id.tv_keyword, item.keyword)
        // Each bind replaces the row's click listener, so a recycled row reports the keyword it
        // now shows.
        holder.itemView.setOnClickListener { listener?.onClick(item) }
    }

    interface OnKeywordClickListener {
        fun onClick(item: JiemengKeyword)
    }
}
