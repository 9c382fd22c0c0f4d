/*
 * Binds each almanac child item's title and content into a data-bound row inflated from
 * item_template_1_child.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildListModel
import com.csxx.flowcalendar.R

class ContentListAdapter :
    BaseListAdapter<AlmanacContent1ChildListModel, BaseDataBindingHolder<ItemTemplate1ChildBinding>>(
        R.layout.item_template_1_child
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTemplate1ChildBinding>,
        item: AlmanacContent1ChildListModel
    ) {
        // When the holder carries no binding, the safe call skips the row and leaves its text
        // views unchanged.
        holder.dataBinding?.run {
            this.tvTitle.text = item.title
            this.tvContent.text = item.content
        }
    }
}
