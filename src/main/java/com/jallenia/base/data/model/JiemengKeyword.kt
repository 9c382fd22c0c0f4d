package com.jallenia.base.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A dream keyword (table jiemeng_keyword of database/jiemeng.db), in one group and one class; type 1 marks the
 * keywords about people. The hot keywords of json/hot_jiemeng.json have the same shape.
 */
@Entity(tableName = "jiemeng_keyword")
class JiemengKeyword {
    @PrimaryKey
    var id: Int = 0

    var keyword: String? = null

    /**
     * Both ids are nullable, so a keyword row may lack a group or a class.
     */
    @ColumnInfo(name = "group_id")
    var groupId: Int? = null

    @ColumnInfo(name = "class_id")
    var classId: Int? = null

    var type: Int = 0
}
