package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxx.flowcalendar.R

/** The day's lucky or fierce gods, two to a row (AlmanacFragment). */
class LuckyAdapter(layoutResId: Int, data: MutableList<String>?) : BaseListAdapter<String, BaseViewHolder>(layoutResId, data) {

    /**
     * The caller's layout must contain tv_gods.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_gods, item)
    }
}
