/*
 * Binds each almanac child model to a row with an icon and a nested vertical list. The nested
 * RecyclerView is set up once per view holder with a layout manager, a transparent 20dp divider
 * and a content adapter. Every later bind only replaces that adapter's list, so recycled rows
 * reuse it.
 */
package unnamed

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildModel
import com.csxx.flowcalendar.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class AlmanacContent1Adapter : BaseListAdapter<AlmanacContent1ChildModel, BaseDataBindingHolder<ItemTemplate1Binding>>
    (R.layout.item_template_1) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTemplate1Binding>,
        item: AlmanacContent1ChildModel
    ) {
        holder.dataBinding?.apply {
            ivIcon.setImageResource(item.icon)
            rvList.apply {
                isNestedScrollingEnabled = false
                // A null layout manager marks a freshly inflated row. Doing setup only then keeps
                // recycled rows from stacking extra divider decorations.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .size(DensityUtil.dpToPx(
                                20)
                            )
                            .color(Color.TRANSPARENT)
                            .build()
                    )
                    adapter = ContentListAdapter()
                }
            }
            (rvList.adapter as? ContentListAdapter)?.setList(item.list)
        }
    }
}
