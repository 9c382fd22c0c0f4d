/*
 * Shows keyword entries as clickable text, copying the given list into a mutable list for the base
 * adapter. One optional listener can be set at any time and receives the clicked item.
 */
package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengKeyword
import com.csxx.flowcalendar.R

class JiemengKeywordAdapter(listData: List<JiemengKeyword>) :
    BaseListAdapter<JiemengKeyword, BaseViewHolder>(
        R.layout.item_jiemeng_keyword, listData.toMutableList()
    ) {

    private var listener: OnKeywordClickListener? = null


    fun setOnKeywordClickListener(listener: OnKeywordClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: JiemengKeyword) {
        holder.apply {
            setText(R.id.tv_keyword,item.keyword)
            // The lambda reads the listener when the click happens. A listener set after binding
            // still receives clicks, and a click before one is set does nothing.
            getView<TextView>(R.id.tv_keyword)
                .setOnClickListener { listener?.onClick(item) }
        }

    }

    interface OnKeywordClickListener {
        fun onClick(item: JiemengKeyword)
    }
}
