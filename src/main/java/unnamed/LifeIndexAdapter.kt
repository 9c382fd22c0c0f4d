package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxx.flowcalendar.R
import com.jallenia.base.data.bean.LifeIndexDetailBean

/** The grid of related life indexes on the life-index detail screen: name and brief of each. */
class LifeIndexAdapter(layoutResId: Int, data: MutableList<LifeIndexDetailBean.IndexItem>) :
    BaseListAdapter<LifeIndexDetailBean.IndexItem, BaseViewHolder>(layoutResId, data) {

    /**
     * The layout is chosen by the caller, so it must hold both tv_life_name and tv_life_brief.
     */
    override fun convert(holder: BaseViewHolder, item: LifeIndexDetailBean.IndexItem) {
        holder.setText(R.id.tv_life_name, item.name)
        holder.setText(R.id.tv_life_brief, item.brief)
    }
}
