package com.jallenia.base.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** A class of dreams inside a group (table jiemeng_class of database/jiemeng.db). */
@Entity(tableName = "jiemeng_class")
class JiemengClass {
    @PrimaryKey
    var id: Int = 0

    var name: String? = null

    @ColumnInfo(name = "group_id")
    var groupId: Int = 0

    /** Picked on the group screen (not stored). */
    @Ignore
    private var selected = false

    /**
     * Selection lives only in memory. Every row Room reads back starts unselected.
     */
    fun setSelect(select: Boolean) {
        selected = select
    }

    fun isSelect(): Boolean = selected
}
