/*
 * Loads every saved lot record from local storage, formats each for display and publishes the
 * list, then a refresh-complete status. The list is built on the IO dispatcher and assigned back
 * inside viewModelScope. As a result recordList is set before refreshStatus changes, and observers
 * of the status can already read the new list.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.model.RefreshStatus
import com.jallenia.calendar.ui.calendar.adapter.SmartLotRecordModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.CalendarRepository
import unnamed.LocalRepository

class SmartLotRecordViewModel : BaseViewModel<CalendarRepository>() {
    /**
     * Formats each record's add time as year, month and day joined by spaced hyphens, followed by
     * two spaces and the 24-hour time in hours and minutes.
     */
    private val dateFormat = SimpleDateFormat("yyyy - MM - dd  HH:mm", Locale.getDefault())

    private var page = 1
    private val pageSize = 20

    private val mutableRefreshStatus = MutableLiveData<RefreshStatus>()
    val refreshStatus: LiveData<RefreshStatus> = mutableRefreshStatus

    private val mutableRecords = MutableLiveData<List<SmartLotRecordModel>>()
    val recordList: LiveData<List<SmartLotRecordModel>> = mutableRecords

    /**
     * Each call rereads the whole record set and replaces the previous list. An empty store posts
     * an empty list and still reports success.
     */
    fun refresh() {
        viewModelScope.launch {
            mutableRecords.value = async(Dispatchers.IO) {
                ArrayList<SmartLotRecordModel>().apply {
                    // Records keep the order LocalRepository returns them in, and nothing is
                    // sorted or filtered here.
                    for(record in LocalRepository.getSmartLotRecord()) {
                        add(
                            SmartLotRecordModel(
                                record.smartLotIndex,
                                dateFormat.format(record.smartLotAddTime),
                                record.smartLotQian,
                                record.smartLotId,
                                record.rowId
                            )
                        )
                    }
                }
                    .toList()
            }.await()
            mutableRefreshStatus.value = RefreshStatus.RefreshSuccess()
        }
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        // No records are fetched here, since refresh already loads the full list.
        viewModelScope.launch {
            mutableRefreshStatus.value = RefreshStatus.LoadMoreSuccess()
        }
    }
}
