/*
 * Binds type 3 almanac entries: a title, a subtitle and a nested vertical list, with the subtitle
 * and list coming from an AlmanacContent3Model. onCreateViewHolder wraps the inflated binding in
 * the inner ViewHolder. convert sets the title, prepares the nested RecyclerView once per view,
 * then fills the subtitle and the list rows together.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.ui.almanac.model.AlmanacContent3Model
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel
import com.csxx.flowcalendar.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ContentListAdapter
import unnamed.DensityUtil
import unnamed.ItemAlmanacTemplate3Binding
import unnamed.MultiItemProvider

class Template3Provider : MultiItemProvider<AlmanacMultiContentModel>() {
    inner class ViewHolder(viewBinding: ItemAlmanacTemplate3Binding) : BaseViewHolder(viewBinding.root) {
        private val binding: ItemAlmanacTemplate3Binding = viewBinding
        fun viewBinding() = binding
    }
    override fun getItemViewType(): Int = 3
    override fun getLayoutId(): Int = R.layout.item_almanac_template_3
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAlmanacTemplate3Binding.inflate(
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
                // Scrolling stays with the outer list rather than this nested one.
                isNestedScrollingEnabled = false
                // The setup runs once per view. Rebinding a reused holder finds the layout manager
                // already set and skips it, so dividers and adapter are not added twice.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                    // The transparent colour 0 turns each divider into a 20 dp gap.
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .size(DensityUtil.dp2px(20))
                            .color(0)
                            .build()
                    )
                    adapter = ContentListAdapter()
                }
            }
            // The subtitle and rows change only for an AlmanacContent3Model. A null or other model
            // leaves both as they were, while the title still updates.
            val model = item.model as? AlmanacContent3Model
           model?.let {
               tvSubTitle.text = it.title
               (recyclerView.adapter as? ContentListAdapter)?.setList(model.list)
            }
        }
    }
}
