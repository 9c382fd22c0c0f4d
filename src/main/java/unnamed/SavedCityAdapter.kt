package unnamed

import android.view.View
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxx.flowcalendar.R
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.calendar.util.SkyconFormatter

/**
 * The saved cities of EditCityActivity (its header is the located place): name, today's weather and temperatures; in
 * edit mode the delete and default-push buttons instead of the weather. Rows can be dragged to reorder.
 */
class SavedCityAdapter(list: ArrayList<ItemAddressBean>) :
    BaseListAdapter<ItemAddressBean, BaseViewHolder>(R.layout.item_edit_weather, list), DraggableModule {

    /**
     * This is read on every bind, so after it changes the rows switch only once the list is
     * rebound.
     */
    var isEditEnable: Boolean = false

    override fun convert(holder: BaseViewHolder, item: ItemAddressBean) {
        holder.setText(R.id.tv_city, item.areaName)
        holder.setText(R.id.tv_temperature, "${item.minTemp}°~${item.maxTemp}°")
        SkyconFormatter.setSkyconIcon(holder.getView(R.id.iv_status), item.skycon)
        // The push tag hides for defaultPush 0 and shows for any other value.
        holder.setGone(R.id.tv_push, item.defaultPush == 0)
        holder.setGone(R.id.ll_temperature, isEditEnable)
        holder.setGone(R.id.iv_del_city, !isEditEnable)
        // The set-push notice shows only in edit mode, and only on cities whose defaultPush is not
        // 1.
        holder.setGone(R.id.tv_notice, !isEditEnable || item.defaultPush == 1)
        // Both branches set the background, so a recycled row never keeps the other state's look.
        holder.getView<View>(R.id.cl_edit_bg).setBackgroundResource(
            if (item.isSelect) R.drawable.edit_city_selected_item_shape else R.drawable.edit_city_default_item_shape
        )
    }
}
