/*
 * Loads a stored lot-drawing record, decides whether the full reading is unlocked, and builds a
 * titled content list for the details screen. doStartRewardVideoADOver updates the record's ad
 * flag and then calls doGetSign with adStatus true. doGetSign reads the record and the sign data
 * on the IO dispatcher and formats the date and the verse layout. It then publishes the results on
 * the main thread through unlocked and details, setting unlocked first.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.calendar.adapter.SmartLotContentModel
import com.jallenia.calendar.util.ChineseNumberUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CalendarRepository
import unnamed.LocalRepository
import unnamed.LunarCalendar
import unnamed.SmartLotEntity
import unnamed.Solar

/**
 * 日历与抽签详情 ViewModel
 */
class SmartLotDetailsViewModel : BaseViewModel<CalendarRepository>() {

    /**
     * Set only by doGetSign, after the details are built and just before details is set.
     */
    private val mutableUnlocked = MutableLiveData<Boolean>()
    val unlocked: LiveData<Boolean> = mutableUnlocked


    /**
     * Holds the header fields and the ordered content entries. A missing record leaves it
     * unchanged.
     */
    private val mutableDetails = MutableLiveData<SmartLotDetailsModel>()
    val details: LiveData<SmartLotDetailsModel> = mutableDetails


    /** 观看广告完成后更新抽签记录并拿签 */
    fun doStartRewardVideoADOver(smartLotId: Long) {
        // The record update comes first, and doGetSign is called only after updateSmartLotRecord
        // returns.
        viewModelScope.launch {
            // 更新快速抽签的状态
            LocalRepository.updateSmartLotRecord(smartLotId, true)

            // 去拿签
            doGetSign(smartLotId, true)
        }
    }

    /**
     * 拿签
     */
    fun doGetSign(
        smartLotId: Long,
        adStatus: Boolean
    ) {
        viewModelScope.launch {

            // 获取抽签记录
            val model: SmartLotEntity? = withContext(Dispatchers.IO) {
                // A null result means no record exists for this id.
                LocalRepository.queryItem(smartLotId)
            }

            // On a missing record only a toast is shown, and neither LiveData changes.
            if (model == null) {
                ToastUtil.showShort("未找到该记录")
                return@launch
            }

            // Non-members need both the stored ad flag and the adStatus argument; members need
            // adStatus alone. For example, a non-member with isAdStatus false and adStatus true
            // stays locked.
            val unlocked = if (ProjectConfig.config.isNotMember) {
                if (model.isAdStatus && adStatus) {
                    true
                } else {
                    false
                }
            } else {
                adStatus
            }

            // 组装签文详情
            val details = withContext(Dispatchers.IO) {
                // Only the first sign is used. With none, the text fields become empty strings and
                // the index becomes 0.
                val lastSign = mRepository.getSigns(model.smartLotId).firstOrNull()

                // The date line comes from this LunarCalendar, not from the record, formatted as
                // year年month月day日 农历lunarMonth月lunarDay.
                val currentSign = LunarCalendar()
                val solar: Solar = currentSign.solar()
                val data: String =
                    solar.year().toString() + "年" + solar.month() + "月" + solar.day() +
                            "日 " + "农历" + currentSign.lunarMonth() + "月" + currentSign.lunarDay()

                val details = mutableListOf<SmartLotContentModel>()
                details.add(
                    SmartLotContentModel(
                        title = "签题",
                        content = "${lastSign?.biaoti ?: ""}"
                    )
                )

                // qianshi is parsed as a JSON array of verse lines.
                val qianshiList =  lastSign?.qianshi ?: ""
                val token: TypeToken<List<String>> = object : TypeToken<List<String>>() {}
                // When lastSign is null the input is an empty string, and Gson.fromJson returns
                // null for empty input, which gives an empty list.
                val list: kotlin.collections.List<String> = Gson().fromJson(qianshiList, token.type) ?: emptyList()

                val builder = StringBuilder()

                // Lines are paired: an even index is followed by five spaces and an odd one by a
                // newline, except the last line. Four lines a, b, c, d give "a     b\nc     d".
                // Three lines leave trailing spaces after c.
                list.forEachIndexed { index, s ->
                    builder.append(s)
                    if (index == 0 || index % 2 == 0) {
                        builder.append("     ")
                    } else {
                        if (index != list.size - 1) {
                            builder.append("\n")
                        }
                    }
                }
                details.add(
                    SmartLotContentModel(
                        title = "签诗",
                        content = builder.toString()
                    )
                )

                details.add(
                    SmartLotContentModel(
                        title = "解签诗",
                        content = "${lastSign?.jieqianshi ?: ""}"
                    )
                )

                // A locked reading shows only the title, the verse and its explanation.
                if (unlocked) {
                    details.add(
                        SmartLotContentModel(
                            title = "仙机",
                            content = "${lastSign?.xianji ?: ""}"
                        )
                    )

                    val shiyi = lastSign?.shiyi ?: ""
                    val token: TypeToken<List<String>> = object : TypeToken<List<String>>() {}
                    val list: kotlin.collections.List<String> = Gson().fromJson(shiyi, token.type) ?: emptyList()

                    // Each shiyi string is split on the full-width colon. The first part becomes
                    // the title and the second the content, so "X：Y" gives title X and content Y.
                    // Strings without that colon are dropped, and any parts after the second are
                    // ignored.
                    list.forEach {
                        if(it.contains("：")) {
                            val split = it.split("：")
                            details.add(
                                SmartLotContentModel(
                                    title = split.getOrElse(0) { "" },
                                    content = split.getOrElse(1) { "" }
                                )
                            )
                        }
                    }

                    details.add(
                        SmartLotContentModel(
                            title = "签题典故",
                            content = "${lastSign?.jieshuo ?: ""}"
                        )
                    )
                }

                // The header label wraps the sign id, formatted by ChineseNumberUtil, in 【第…签】.
                SmartLotDetailsModel(
                    qian = lastSign?.jixiong ?: "",
                    index = "【第${
                        ChineseNumberUtil.format((lastSign?.id ?: 0).toInt())
                    }签】",
                    date = data,
                    list = details
                )
            }

            // Runs on the main thread once the IO work returns, so observers of details can read
            // the unlocked state.
            mutableUnlocked.value = unlocked

            mutableDetails.value = details
        }
    }
}
