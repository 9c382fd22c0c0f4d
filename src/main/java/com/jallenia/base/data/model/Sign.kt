package com.jallenia.base.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One Wong-Tai-Sin lot, a row of the huangdaxian table of the lot database (asset database/huangdaxian.db).
 * qianshi and shiyi hold JSON arrays of text lines ("标题：内容" for shiyi).
 */
@Entity(tableName = "huangdaxian")
data class Sign(
    @PrimaryKey var id: Int = 0,
    var num: Int? = null,
    var biaoti: String? = null,
    var jixiong: String? = null,
    var qianshi: String? = null,
    @ColumnInfo(name = "qianshi_zhu") var qianshi_zhu: String? = null,
    var jieqianshi: String? = null,
    var xianji: String? = null,
    var shiyi: String? = null,
    @ColumnInfo(name = "jieshuo_biaoti") var jieshuo_biaoti: String? = null,
    var jieshuo: String? = null
)
