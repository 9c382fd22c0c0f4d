/*
 * Converts between local calendar dates and a 1-based day index counted from 1970-01-01, and
 * builds almanac text for the UI: space-joined lists, weekend checks, weekday parsing, the twelve
 * two-hour period entries of a day, and LunarDate records built from LunarCalendar objects.
 * dateToDayIndex and dayIndexToDate are a matched pair that both shift by the default time zone
 * offset, and toLunarDate uses dateToDayIndex for the record id. The object keeps no state, but
 * the period builder reads the current clock on every call.
 */
package com.jallenia.calendar.util

import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.model.LunarDate
import unnamed.LunarCalendar
import unnamed.TimeText
import java.util.Date
import java.util.TimeZone

/**
 * 老黄历相关文本与日期格式转换工具。
 */
object AlmanacTextFormatter {

    /**
     * 以 1970-01-01 为第 1 天，计算日期（本地时区）对应的天序号。
     */
    fun dateToDayIndex(date: Date): Int = ((date.time + TimeZone.getDefault().getOffset(date.time)) / (1000 * 60 * 60 * 24)).toInt() + 1

    /**
     * 将天序号转换为当天零点（本地时区）。
     */
    fun dayIndexToDate(dayIndex: Int): Date = ((dayIndex - 1) * (1000 * 60 * 60 * 24).toLong()).let { Date(it - TimeZone.getDefault().getOffset(it)) }

    /**
     * 将字符串列表拼接为空格分隔文本。
     */
    fun joinWithSpaces(values: List<String>?): String {
        // Every item is followed by a space, so the result always ends with one: ["a", "b"] gives
        // "a b ". A null or empty list gives an empty string.
        var result = ""
        if (!values.isNullOrEmpty()) {
            values.forEach { item ->
                result += item
                result += " "
            }
        }
        return result
    }

    /**
     * 判断中文星期字符串是否为周末。
     */
    fun isWeekend(chineseWeek: String?): Boolean {
        // Only the exact single characters "日" and "六" count; null or a longer form such as "星期日"
        // returns false.
        return chineseWeek == "日" || chineseWeek == "六"
    }

    /**
     * 构造 UI 需要的所有时辰节点。
     */
    fun getTimeAvoidList(needCheck: Boolean, currDay: String): MutableList<TimeAvoidData> {
        // The list is built in fixed chronological order, one entry per two-hour period, starting
        // with the period that runs 23:00-00:59.
        val timeAvoidDatas: MutableList<TimeAvoidData> = mutableListOf()
        // An entry is flagged only when needCheck is true and this formatted current time equals
        // that entry's formatted end time.
        val currentHour = TimeText.format(DateUtils.currentTime())

        // Each period is sampled at minute 59 of its last hour on currDay, so this first period
        // uses 00:59 of currDay and not 23:00 of the previous day.
        val lunar2300 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 00:59:00")
        )
        // The end time goes through the same TimeText.format call as the current time, so the flag
        // compares values in the same format.
        val time2300 = TimeText.format("00:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "23:00-00:59",
                lunarCalendar = lunar2300,
                lunar2300.hourText(),
                time2300,
                lunar2300.lunarText(), needCheck && currentHour == time2300
            )
        )

        // The remaining blocks repeat this pattern and move the sample time and end time forward
        // by two hours each.
        val lunar0100 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 02:59:00")
        )
        val time0100 = TimeText.format("02:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "01:00-02:59",
                lunarCalendar = lunar0100,
                lunar0100.hourText(),
                time0100,
                lunar0100.lunarText(), needCheck && currentHour == time0100
            )
        )

        val lunar0300 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 04:59:00")
        )
        val time0300 = TimeText.format("04:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "03:00-04:59",
                lunarCalendar = lunar0300,
                lunar0300.hourText(),
                time0300,
                lunar0300.lunarText(), needCheck && currentHour == time0300
            )
        )

        val lunar0500 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 06:59:00")
        )
        val time0500 = TimeText.format("06:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "05:00-06:59",
                lunarCalendar = lunar0500,
                lunar0500.hourText(),
                time0500,
                lunar0500.lunarText(), needCheck && currentHour == time0500
            )
        )

        val lunar0700 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 08:59:00")
        )
        val time0700 = TimeText.format("08:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "07:00-08:59",
                lunarCalendar = lunar0700,
                lunar0700.hourText(),
                time0700,
                lunar0700.lunarText(), needCheck && currentHour == time0700
            )
        )

        val lunar0900 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 10:59:00")
        )
        val time0900 = TimeText.format("10:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "09:00-10:59",
                lunarCalendar = lunar0900,
                lunar0900.hourText(),
                time0900,
                lunar0900.lunarText(), needCheck && currentHour == time0900
            )
        )

        val lunar1100 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 12:59:00")
        )
        val time1100 = TimeText.format("12:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "11:00-12:59",
                lunarCalendar = lunar1100,
                lunar1100.hourText(),
                time1100,
                lunar1100.lunarText(), needCheck && currentHour == time1100
            )
        )

        val lunar1300 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 14:59:00")
        )
        val time1300 = TimeText.format("14:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "13:00-14:59",
                lunarCalendar = lunar1300,
                lunar1300.hourText(),
                time1300,
                lunar1300.lunarText(), needCheck && currentHour == time1300
            )
        )

        val lunar1500 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 16:59:00")
        )
        val time1500 = TimeText.format("16:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "15:00-16:59",
                lunarCalendar = lunar1500,
                lunar1500.hourText(),
                time1500,
                lunar1500.lunarText(), needCheck && currentHour == time1500
            )
        )

        val lunar1700 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 18:59:00")
        )
        val time1700 = TimeText.format("18:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "17:00-18:59",
                lunarCalendar = lunar1700,
                lunar1700.hourText(),
                time1700,
                lunar1700.lunarText(), needCheck && currentHour == time1700
            )
        )

        val lunar1900 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 20:59:00")
        )
        val time1900 = TimeText.format("20:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "19:00-20:59",
                lunarCalendar = lunar1900,
                lunar1900.hourText(),
                time1900,
                lunar1900.lunarText(), needCheck && currentHour == time1900
            )
        )

        val lunar2100 = LunarCalendar.fromDate(
            DateUtils.parseDateTime("$currDay 22:59:00")
        )
        val time2100 = TimeText.format("22:59")
        timeAvoidDatas.add(
            TimeAvoidData(
                timeAvoid = "21:00-22:59",
                lunarCalendar = lunar2100,
                lunar2100.hourText(),
                time2100,
                lunar2100.lunarText(), needCheck && currentHour == time2100
            )
        )
        // The list always holds twelve entries, ending with the period 21:00-22:59.
        return timeAvoidDatas
    }

    /**
     * 解析中文星期为数字星期（日为 0）。
     */
    fun parseChineseNumber(chineseNumber: String?): Int = when (chineseNumber) {
        "一" -> 1
        "二" -> 2
        "三" -> 3
        "四" -> 4
        "五" -> 5
        "六" -> 6
        "日" -> 0
        else -> 0
    }

    /**
     * 将农历对象转换成页面使用的 LunarDate。
     */
    fun toLunarDate(lunarCalendar: LunarCalendar): LunarDate {
        val solarCalendar = lunarCalendar.solar()
        val solarDate = solarCalendar.toYmd()
        // The solar date is turned into text, parsed back and converted to a day index, so the id
        // uses the same scale as dateToDayIndex.
        val id = dateToDayIndex(DateUtils.parseDate(solarDate))
        val lunarDate = LunarDate()
        lunarDate.id = id
        lunarDate.year = solarCalendar.year().toString()
        // Months below 10 are zero-padded to two digits: 3 becomes "03", while 12 stays "12".
        lunarDate.month = if (solarCalendar.month() > 9) {
            solarCalendar.month().toString()
        } else {
            "0${solarCalendar.month()}"
        }
        // Days are padded the same way: 7 becomes "07".
        lunarDate.day = if (solarCalendar.day() > 9) {
            solarCalendar.day().toString()
        } else {
            "0${solarCalendar.day()}"
        }
        lunarDate.week = solarCalendar.week()
        lunarDate.lunarYear = lunarCalendar.lunarYear().toString()
        // The character "月" is appended to the lunar month name.
        lunarDate.lunarMonth = "${lunarCalendar.lunarMonthName()}月"
        lunarDate.lunarDay = lunarCalendar.lunarDay()
        lunarDate.ganzhi = lunarCalendar.ganzhi()
        lunarDate.shengxiao = lunarCalendar.shengxiao()
        // Only the first solar festival is kept; an empty string means there is none.
        lunarDate.festivalSolar = if (solarCalendar.festivals().size > 0) solarCalendar.festivals()[0] else ""
        // Only the first lunar festival is kept; an empty string means there is none.
        lunarDate.festivalLunar = if (lunarCalendar.festivalsLunar().size > 0)lunarCalendar.festivalsLunar()[0] else ""
        lunarDate.yi = lunarCalendar.yi()
        lunarDate.ji = lunarCalendar.ji()
        return lunarDate
    }
}
