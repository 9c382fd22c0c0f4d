/*
 * Binds type 2 almanac entries: a title above a nested vertical list of AlmanacContent2Model rows
 * shown through a ContentListAdapter. onCreateViewHolder wraps the inflated binding in the inner
 * ViewHolder. convert sets the title, prepares the nested RecyclerView on first use and then
 * replaces its rows.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.ui.almanac.model.AlmanacContent2Model
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel
import com.csxx.flowcalendar.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ContentListAdapter
import unnamed.DensityUtil
import unnamed.ItemAlmanacTemplate2Binding
import unnamed.MultiItemProvider

class Template2Provider : MultiItemProvider<AlmanacMultiContentModel>() {
    inner class ViewHolder(viewBinding: ItemAlmanacTemplate2Binding) : BaseViewHolder(viewBinding.root) {
        private val binding: ItemAlmanacTemplate2Binding = viewBinding
        fun viewBinding() = binding
    }
    override fun getItemViewType(): Int = 2
    override fun getLayoutId(): Int = R.layout.item_almanac_template_2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAlmanacTemplate2Binding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun convert(helper: BaseViewHolder, item: AlmanacMultiContentModel) {
        val holder = helper as? ViewHolder
        holder?.viewBinding()?.apply {
            layoutTitle.tvTitle.text = item.title

            recyclerView.apply {
                // Turning off nested scrolling leaves the scroll gesture to the enclosing list.
                isNestedScrollingEnabled = false
                // A null layout manager means this reused view has not been set up yet. The
                // one-time setup keeps repeated binds from adding a decoration each time.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                    // Colour 0 is transparent, so the decoration leaves a 20 dp empty gap between
                    // rows.
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .size(DensityUtil.dp2px(20))
                            .color(0)
                            .build()
                    )
                    adapter = ContentListAdapter()
                }
            }

            // Without an AlmanacContent2Model, the rows from the previous bind remain.
            item.model?.let {
                val model = it as? AlmanacContent2Model
                model?.let {
                    (recyclerView.adapter as? ContentListAdapter)?.setList(it.list)
                }
            }
        }
    }
}
