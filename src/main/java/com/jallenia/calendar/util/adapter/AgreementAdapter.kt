/*
 * Binds each AgreementModel to an item_agreement row: Glide loads the item's icon into ivIcon and
 * tvContent shows its content; rows whose data binding is null are left untouched.
 */
package com.jallenia.calendar.util.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemAgreementBinding

class AgreementAdapter : BaseListAdapter<AgreementModel, BaseDataBindingHolder<ItemAgreementBinding>>(R.layout.item_agreement) {
    override fun convert(holder: BaseDataBindingHolder<ItemAgreementBinding>, item: AgreementModel){
        holder.dataBinding?.apply {
            Glide.with(this.ivIcon).load(item.icon).into(this.ivIcon)
            this.tvContent.text = item.content
        }
    }
}
