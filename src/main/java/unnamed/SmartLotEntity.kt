/*
 * Room entity for the smart_lot table, with one row per stored lot holding its id, index, text,
 * add time, ad flag and an extra field.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

/**
 * The add time defaults to the moment the object is built, in epoch milliseconds.
 */
@Entity(tableName = "smart_lot")
data class SmartLotEntity(

    //签id
    @ColumnInfo(name = "smart_lot_id")
    var smartLotId: Int,

    //签索引
    @ColumnInfo(name = "smart_lot_index")
    var smartLotIndex: String = "",

    @ColumnInfo(name = "smart_lot_qian")
    var smartLotQian: String = "",

    //添加时间
    @ColumnInfo(name = "smart_lot_add_time")
    var smartLotAddTime: Long = Calendar.getInstance().timeInMillis,

    //默认未开通
    @ColumnInfo(name = "smart_lot_ad_status")
    var isAdStatus: Boolean = false,

    @ColumnInfo(name = "extra")
    var extra: String = ""
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and 0 lets
     * Room assign the id on insert.
     */
    @field:ColumnInfo(name = "id")
    @field:PrimaryKey(autoGenerate = true)
    var rowId: Long = 0
}
