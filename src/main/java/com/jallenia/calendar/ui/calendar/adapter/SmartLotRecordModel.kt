package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelable record; dbInsertId links it back to its saved database row.
 */
@Keep
@Parcelize
data class SmartLotRecordModel(
    val index: String,
    val time: String,
    val qian: String,
    val smartLotId: Int,  // 占卜类型id
    val dbInsertId: Long  // db保存之后的id
) : Parcelable
