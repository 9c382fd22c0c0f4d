/*
 * Holds the clock-in state for the calendar screen. Both methods send an empty request map through
 * launch and execute, and only a Result.Success changes anything. receivePoint calls
 * getClockInDetail on success, so clockInInfo is refreshed after points are claimed.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ClockInInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class ClockInViewModel : BaseViewModel<BaseRepository<*>>(){

    /**
     * Within this class, set only from a successful detail query, so observers keep the previous
     * value when a call fails.
     */
    val clockInInfo = MutableLiveData<ClockInInfoBean>()

    /**
     * 查询打卡详情
     */
    fun getClockInDetail(){
        launch({
            execute {
                val requestBean = HashMap<String, String>()
                api.checkClockIn(requestBean)
            }
        },{
            when(it){
                is Result.Success -> {
                    clockInInfo.value = it.data
                }
                else -> {}
            }
        },{})
    }

    /**
     * 领取打卡积分，成功后刷新打卡详情
     */
    fun receivePoint(){
        launch({
            execute {
                val requestBean = HashMap<String, String>()
                api.receiveClockInPoint(requestBean)
            }
        },{
            when(it){
                is Result.Success -> {
                    getClockInDetail()
                }
                else -> {}
            }
        },{})
    }
}
