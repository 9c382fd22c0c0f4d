package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.LifeIndexDetailBean.ItemLifeIndex
import com.csxx.flowcalendar.R

/** The index grid of LifeDetailActivity: each cell a name over its grade. */
class LifeIndexAdapter(layoutResId: Int, data: MutableList<ItemLifeIndex>?) :
    BaseListAdapter<ItemLifeIndex, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ItemLifeIndex) {
        holder.setText(R.id.tv_life_name, item.name)
        holder.setText(R.id.tv_life_brief, item.brief)
    }
}
