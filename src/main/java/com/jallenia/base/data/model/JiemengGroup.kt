package com.jallenia.base.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A group of the dream dictionary (table jiemeng_group of the asset database/jiemeng.db). The list screen also
 * carries the group's first keywords and its row type (1 a group, 2 the grid of all groups); neither is stored.
 */
@Entity(tableName = "jiemeng_group")
class JiemengGroup : MultiItemEntity {
    @PrimaryKey
    var id: Int = 0

    var name: String? = null

    @Ignore
    var keywordList: List<JiemengKeyword> = ArrayList()

    /**
     * Defaults to 1, a group row. Rows read from the table stay 1 until the list screen sets 2.
     */
    @Ignore
    override var itemType: Int = 1
}
