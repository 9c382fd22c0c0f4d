/*
 * List adapter that shows each string in the tv_value view of the item layout passed to its
 * constructor.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R

class ValueListAdapter(layoutResId: Int, list: MutableList<String>?) :
    BaseListAdapter<String, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_value, item)
    }
}
