package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxx.flowcalendar.R
import com.jallenia.base.data.model.Place

/**
 * The place grids of AddCityActivity (hot cities, provinces, search results) and SecondaryCityActivity: one cell per
 * place; a place already among the saved cities is drawn selected.
 */
class PlaceAdapter(list: ArrayList<Place>) : BaseListAdapter<Place, BaseViewHolder>(R.layout.item_place, list) {

    /** The screens post read-only lists. */
    @JvmName("setNewInstanceOf")
    fun setNewInstance(list: List<Place>?) = setNewInstance(list?.toMutableList())

    override fun convert(holder: BaseViewHolder, item: Place) {
        holder.setText(R.id.tv_name, item.name)
        // 0xFF... is above Int.MAX_VALUE, so Kotlin types the literal as Long. toInt() keeps the
        // same 32 ARGB bits as an opaque colour.
        holder.setTextColor(R.id.tv_name, if (item.isSelect) 0xFF4A90E2.toInt() else 0xFF333333.toInt())
        // Set on every bind, so a recycled cell does not keep another place's selected look.
        holder.setBackgroundResource(
            R.id.tv_name,
            if (item.isSelect) R.drawable.place_item_selected_shape else R.drawable.place_item_default_shape
        )
    }
}
