package unnamed

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxx.flowcalendar.R

/** The activities of one finder category (TabooGroupAdapter), in the 宜 (type 0) or 忌 layout. */
class TabooChildAdapter(layoutResId: Int, tabooType: Int, data: List<String>) :
    BaseListAdapter<String, BaseViewHolder>(layoutResId, data.toMutableList()) {

    /**
     * The listener receives this adapter. A later call replaces the earlier listener, since the
     * item click listener is set anew.
     */
    fun setOnChildClickListener(listener: (BaseListAdapter<*, *>, View, Int) -> Unit) {
        setOnItemClickListener { _, view, position -> listener(this, view, position) }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_taboo_child, item)
    }
}
