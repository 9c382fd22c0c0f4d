package unnamed

import com.jallenia.base.data.model.LunarDate
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.AlmanacTextFormatter as LunarUtils
import java.util.Date

/**
 * 농력 데이터 변환 도우미 클래스
 */
object LunarDateHelper {

    /**
     * 나뉜 날짜의 yyyy/MM/day에서 LunarDate 목록 생성
     */
    fun fromDateParts(year: String, month: String, day: String): List<LunarDate> {
        // The parts are joined as year-month-day, so they must match the format DateUtils.parseDate
        // expects.
        val solar = DateUtils.parseDate("$year-$month-$day")
        val lunar = LunarCalendar.fromDate(solar)
        // Always returns a list with exactly one entry.
        return arrayListOf(LunarUtils.toLunarDate(lunar))
    }

    /**
     * Date에서 LunarCalendar 객체 생성
     */
    fun toLunar(date: Date): LunarCalendar = LunarCalendar.fromDate(date)

    /**
     * 부터offset에서 1개의 LunarDate 생성
     */
    fun fromDayOffset(offset: Int): List<LunarDate> {
        return arrayListOf(LunarUtils.toLunarDate(LunarCalendar.fromDate(LunarUtils.dayIndexToDate(offset))))
    }

    /**
     * 부터offset에서 count개의 LunarDate 목록 생성
     */
    fun rangeFromOffset(start: Int, count: Int): List<LunarDate> {
        // Offsets start, start+1 … start+count-1. For example, start 10 and count 3 give offsets
        // 10, 11 and 12. A count of zero or below gives an empty list.
        return (0 until count).map { i ->
            LunarUtils.toLunarDate(LunarCalendar.fromDate(LunarUtils.dayIndexToDate(start + i)))
        }
    }
}
