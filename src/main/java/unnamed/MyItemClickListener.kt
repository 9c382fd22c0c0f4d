/*
 * Click callback with separate handlers for a single MyItemModel and for a MyItemListModel.
 */
package unnamed

import com.jallenia.calendar.ui.my.adapter.MyItemListModel
import com.jallenia.calendar.ui.my.adapter.MyItemModel

interface MyItemClickListener {

    fun onItemClick(data: MyItemModel)

    fun onItemListClick(data: MyItemListModel)

}
