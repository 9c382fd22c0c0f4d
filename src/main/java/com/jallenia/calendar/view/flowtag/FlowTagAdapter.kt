/*
 * Shows a list of strings as centred text cells in a RecyclerView. setData replaces the whole list
 * and redraws it, and each cell is built in code rather than inflated.
 */
package com.jallenia.calendar.view.flowtag

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Tags (the day's 宜 or 忌 items) as small text cells of a list laid out in rows. */
class FlowTagAdapter(private val context: Context) : RecyclerView.Adapter<FlowTagAdapter.TagHolder>() {

    class TagHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * setData copies the given items in, so later changes to the caller's list don't appear here.
     */
    private val tags = mutableListOf<String>()

    fun setData(list: List<String>) {
        tags.clear()
        tags.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        // 4 dp of top and bottom padding in pixels, for example 8 px at density 2.
        val padding = (4 * context.resources.displayMetrics.density).toInt()
        val textView = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(0xFF333333.toInt())
            setPadding(0, padding, 0, padding)
        }
        return TagHolder(textView)
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        holder.textView.text = tags[position]
    }

    override fun getItemCount(): Int = tags.size
}
