/*
 * Binds type 0 almanac entries, a title over one text block. onCreateViewHolder inflates the
 * template binding into the inner ViewHolder, and convert reads that binding back to set the title
 * and the AlmanacContent0Model text.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.ui.almanac.model.AlmanacContent0Model
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel
import com.csxx.flowcalendar.R
import unnamed.ItemAlmanacTemplate0Binding
import unnamed.MultiItemProvider

class Template0Provider : MultiItemProvider<AlmanacMultiContentModel>() {
    inner class ViewHolder(viewBinding: ItemAlmanacTemplate0Binding) : BaseViewHolder(viewBinding.root) {
        private val binding: ItemAlmanacTemplate0Binding = viewBinding
        fun viewBinding() = binding
    }
    /**
     * Type 0 sets this provider apart from the template providers that return 1, 2 and 3.
     */
    override fun getItemViewType(): Int = 0
    override fun getLayoutId(): Int = R.layout.item_almanac_template_0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAlmanacTemplate0Binding.inflate(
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
            // A null or differently typed model sets only the title, and the content text keeps
            // its previous value.
            val model = item.model as? AlmanacContent0Model
            model?.let {
                tvContent.text = it.content
            }
        }
    }
}
