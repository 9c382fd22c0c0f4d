/*
 * Builds one day's almanac sections off the main thread and publishes them as two lists of the
 * same length and order. indexList holds each section's short name and contentList holds its
 * content model. setParams must run before loadAlmanac, since the day is read only when the load
 * starts. Each section pairs an index text, a title, a type number and a content model. Here type
 * 0 always goes with AlmanacContent0Model, 1 with the 宜/忌 model, 2 with the 彭祖 lines and 3 with a
 * headline plus entries.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.csxx.flowcalendar.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.ui.almanac.model.AlmanacContent0Model
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildListModel
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildModel
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1Model
import com.jallenia.calendar.ui.almanac.model.AlmanacContent2Model
import com.jallenia.calendar.ui.almanac.model.AlmanacContent3Model
import com.jallenia.calendar.ui.almanac.model.AlmanacContentModel
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AlmanacRepository
import unnamed.LunarCalendar

/**
 * The almanac term browser (AlmanacActivity): the sections of one day's almanac and their index. Index entry i names
 * section i and is part of its title, so a tap on the index finds its section by title.
 */
class AlmanacViewModel : BaseViewModel<AlmanacRepository>() {
    val indexList = MutableLiveData<List<String>>()
    val contentList = MutableLiveData<List<AlmanacMultiContentModel>>()
    private var timestamp = 0L
    private var keywords = ""

    /** The day (ms; 0 for today) and the term the page opens at. */
    fun setParams(timestamp: Long, keywords: String) {
        this.timestamp = timestamp
        this.keywords = keywords
    }

    fun loadAlmanac() {
        viewModelScope.launch {
            // The LunarCalendar work runs on Dispatchers.Default. Both lists are then set on the
            // main thread after withContext returns, indexList first and contentList second.
            val sections = withContext(Dispatchers.Default) {
                // A timestamp of 0 or less means the current date.
                buildSections(LunarCalendar(if (timestamp > 0) Date(timestamp) else Date()))
            }
            indexList.value = sections.map { it.first }
            contentList.value = sections.map { it.second }
        }
    }

    private fun buildSections(day: LunarCalendar): List<Pair<String, AlmanacMultiContentModel>> {
        val yiJi = AlmanacContent1Model(
            listOf(
                AlmanacContent1ChildModel(R.drawable.icon_almanac_yi, listOf(entry("宜", day.lucky.joinToString(" ")))),
                AlmanacContent1ChildModel(R.drawable.icon_almanac_ji, listOf(entry("忌", day.avoid.joinToString(" "))))
            )
        )
        // Splits each 彭祖 line after its fourth character: the first four become the entry title
        // and the rest its text. An eight-character line, for example, gives two halves of four.
        val pengZu = listOf(day.pengZuGan, day.pengZuZhi).map { entry(it.take(4), it.drop(4)) }
        // This order is the order of both published lists. Most sections use their index text as
        // the title, while 彭祖, 吉神, 凶神, 建除 and 星宿 have longer titles that contain the index text.
        return listOf(
            section("宜忌", "宜忌", 1, yiJi),
            section("五行", "五行", 0, AlmanacContent0Model(text("${day.wuxingText}（${day.yearNum}年 ${day.monthNum}月 ${day.dayNum}日）"))),
            section("冲煞", "冲煞", 3, AlmanacContent3Model("冲${day.chongText} 煞${day.shaText}", listOf(entry("冲", day.chongText), entry("煞", day.shaText)))),
            section("值神", "值神", 3, AlmanacContent3Model(day.tianShen, listOf(entry(day.tianShenType, "${day.tianShen}值日，${day.tianShenType}日")))),
            section("胎神", "胎神", 0, AlmanacContent0Model(text(day.taiShen))),
            section("彭祖", "彭祖百忌", 2, AlmanacContent2Model(pengZu)),
            section("吉神", "吉神宜趋", 0, AlmanacContent0Model(text(day.luckyGods.joinToString(" ")))),
            section("凶神", "凶神宜避", 0, AlmanacContent0Model(text(day.fierceGods.joinToString(" ")))),
            section("建除", "建除十二神", 0, AlmanacContent0Model(text("${day.suitText}日"))),
            section("星宿", "二十八星宿", 3, AlmanacContent3Model("${day.xiu}${day.dayOfWeek}${day.suffix}（${day.xiuText}）", listOf(entry("星宿歌", day.xiuSong))))
        )
    }

    /**
     * The index text stays out of the model and goes only into indexList.
     */
    private fun section(index: String, title: String, type: Int, model: AlmanacContentModel) =
        index to AlmanacMultiContentModel(type, title, model)

    private fun entry(title: String, content: String) = AlmanacContent1ChildListModel(text(title), text(content))

    /**
     * Wraps plain text in the SpannableStringBuilder type that the content models take.
     */
    private fun text(value: String) = SpannableStringBuilder(value)
}
