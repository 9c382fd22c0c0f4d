/*
 * Binds each group row of the 宜/忌 list. It picks the row background and child layout from
 * tabooType, sets the group name and icon, and fills a nested three-column grid with that group's
 * child names via TabooChildAdapter. Child names are matched to groups by the group's position in
 * data, so childNameList must be in the same order. Clicking a child opens
 * ShouldAvoidDetailsActivity with the clicked name and whether the list is 宜.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.ExpandGroupData
import com.jallenia.calendar.ui.almanac.activity.ShouldAvoidDetailsActivity
import com.csxx.flowcalendar.R

/*
 * 描述： 宜忌分组  adapter
 */
class TabooGroupAdapter(
    layoutResId: Int,
    private var tabooType: Int,
    data: MutableList<ExpandGroupData>,
    childNameList: List<MutableList<String>>?
) : BaseListAdapter<ExpandGroupData, BaseViewHolder>(layoutResId, data) {

    /**
     * Stays null when no list is given, and every group then gets an empty child grid; otherwise
     * it needs one inner list per group, or get throws IndexOutOfBoundsException.
     */
    private var childNames: List<MutableList<String>>? = null

    init {
        childNameList?.apply {
            childNames = childNameList
        }
    }

    override fun convert(holder: BaseViewHolder, item: ExpandGroupData) {
        val llTabooView = holder.getView<LinearLayout>(R.id.ll_taboo_view)
        val ivTabooGroup = holder.getView<ImageView>(R.id.iv_taboo_group)
        val tvTaboGroupName = holder.getView<TextView>(R.id.tv_taboo_group_name)
        val ryTabooChildView = holder.getView<RecyclerView>(R.id.ry_taboo_child_view)

        val itemGridChildId: Int
        // tabooType 0 selects the 宜 layout, and any other value the 忌 layout; the background is
        // only changed when isSafetyCalendar() returns false.
        if (tabooType == 0) {//宜
            if (!CalendarFeatureUtils.isSafetyCalendar()) {
                llTabooView.setBackgroundColor(Color.parseColor("#FFFBFB"))
            }
            itemGridChildId = R.layout.item_taboo_gridview_txt_one
        } else {//忌
            if (!CalendarFeatureUtils.isSafetyCalendar()) {
                llTabooView.setBackgroundColor(Color.WHITE)
            }
            itemGridChildId = R.layout.item_taboo_gridview_txt_two
        }
        item.name?.let {
            tvTaboGroupName.text = it
        }
        item.icon?.let {
            ivTabooGroup.setBackgroundResource(it)
        }

        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps another group's children.
        ryTabooChildView.layoutManager = GridLayoutManager(context, 3)

        val childAdapter = TabooChildAdapter(
            itemGridChildId,
            tabooType,
            childNames?.get(getItemPosition(item)).orEmpty()
        )
        ryTabooChildView.adapter = childAdapter
        // position indexes the same inner list the child adapter displays, so it picks the clicked
        // name for the "key" extra.
        childAdapter.setOnChildClickListener { _: BaseListAdapter<*, *>, _: View, position: Int ->
            val key = childNames?.get(getItemPosition(item))?.get(position).toString()
            val isYi = tabooType == 0
            val intent = Intent(context, ShouldAvoidDetailsActivity::class.java)
            intent.putExtra("key", key)
            intent.putExtra("isYi", isYi)
            context.startActivity(intent)
        }
    }
}
