/*
 * Each history item shows its date and title as given, unformatted, in two text views of the row
 * layout passed to the adapter.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxx.flowcalendar.R
import com.jallenia.base.data.bean.TodayInHistoryBean

/** Today in history: each event's year and text (history_item). */
class TodayInHistoryAdapter(layoutResId: Int, data: MutableList<TodayInHistoryBean>?) :
    BaseListAdapter<TodayInHistoryBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TodayInHistoryBean) {
        holder.setText(R.id.tv_history_date, item.date)
        holder.setText(R.id.tv_history_title, item.title)
    }
}
