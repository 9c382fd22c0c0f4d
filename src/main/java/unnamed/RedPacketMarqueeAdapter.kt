/*
 * Feeds the red packet flipper its rows. For each position, the model sets an avatar image, a name
 * and a time on a row view that is either reused or inflated from the item layout.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.sign_utils.R

/** The withdrawal notices the red packet page's flipper shows one after another: avatar, name, time. */
class RedPacketMarqueeAdapter(
    private val context: Context,
    private val items: List<RedPacketMarqueeModel>
) : BaseAdapter() {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): RedPacketMarqueeModel = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A reused view keeps its old contents until the three setters below overwrite them, so
        // every field is set on each call.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_red_packet_marquee, parent, false)
        val item = items[position]
        view.findViewById<ImageView>(R.id.ivIcon).setImageResource(item.icon)
        view.findViewById<TextView>(R.id.tvName).text = item.name
        view.findViewById<TextView>(R.id.tvTime).text = item.time
        return view
    }
}
