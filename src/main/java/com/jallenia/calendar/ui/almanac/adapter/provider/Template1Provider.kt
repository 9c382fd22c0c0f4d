/*
 * Binds type 1 almanac entries: a title above a nested vertical list filled from an
 * AlmanacContent1Model. onCreateViewHolder wraps the inflated binding in the inner ViewHolder.
 * convert sets the title, sets up the nested RecyclerView the first time it sees that view, then
 * hands the model's list to the view's AlmanacContent1Adapter.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1Model
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel
import com.csxx.flowcalendar.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AlmanacContent1Adapter
import unnamed.DensityUtil
import unnamed.ItemAlmanacTemplate1Binding
import unnamed.MultiItemProvider

class Template1Provider : MultiItemProvider<AlmanacMultiContentModel>() {
    inner class ViewHolder(viewBinding: ItemAlmanacTemplate1Binding) : BaseViewHolder(viewBinding.root) {
        private val binding: ItemAlmanacTemplate1Binding = viewBinding
        fun viewBinding() = binding
    }

    override fun getItemViewType(): Int = 1
    override fun getLayoutId(): Int = R.layout.item_almanac_template_1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAlmanacTemplate1Binding.inflate(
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

           // With nested scrolling off, the outer list handles scrolling and the inner list does
           // not scroll on its own.
           recyclerView.apply {
                isNestedScrollingEnabled = false
                // Holders are reused across binds, so a missing layout manager marks a view not
                // yet set up. Without this check, each bind would stack another divider decoration
                // and replace the adapter.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                    // Colour 0 is fully transparent, so each divider is a 20 dp blank gap between
                    // rows.
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .size(DensityUtil.dp2px(20))
                            .color(0)
                            .build()
                    )
                    // Each view gets its own adapter. Inside apply a bare "adapter" is
                    // the RecyclerView's own property.
                    adapter = AlmanacContent1Adapter()
                }
            }

            item.model?.let {
                val model = it as? AlmanacContent1Model
                // Only an AlmanacContent1Model reaches setList. Otherwise the inner list keeps the
                // rows from its earlier bind.
                model?.let {
                    (recyclerView.adapter as? AlmanacContent1Adapter)?.setList(it.list)
                }
            }
        }
    }
}
