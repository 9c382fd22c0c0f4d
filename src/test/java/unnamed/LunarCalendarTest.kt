/*
 * Builds LunarCalendar from local Dates and checks the month and day names, the festivals, the
 * lists of good and bad activities, the day's clash, and the winter nines and dog days shown in
 * the header. Times default to 12:30, so a day is never read near its edges unless a test asks for
 * that.
 */
package unnamed

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The lunar calendar as the almanac, notification and calendar header read it. */
class LunarCalendarTest {
    /**
     * Takes months from 1; clear() resets the seconds and milliseconds, so every Date falls on
     * minute 30 exactly.
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int = 12): Date =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 30) }.time

    @Test
    fun nationalDayHasItsFestivalAndAlmanac() {
        val lunar = LunarCalendar.fromDate(date(2024, 10, 1))
        assertEquals("八月廿九", lunar.monthName() + "月" + lunar.dayName())
        assertEquals(listOf("国庆节"), lunar.solar().festivals())
        assertTrue(lunar.yi().containsAll(listOf("嫁娶", "开市", "上梁")))
        assertTrue(lunar.ji().containsAll(listOf("行丧", "安葬")))
        assertEquals("蛇", LunarCalendar.fromDate(date(2025, 1, 29)).zodiac())
        assertEquals(listOf("春节"), LunarCalendar.fromDate(date(2025, 1, 29)).festivalsLunar())
        // The slot is the one of the device's clock, 23:30 being the 子 slot of that evening.
        val night = LunarCalendar.fromDate(date(2024, 10, 1, 23))
        // At 23:30 the solar date is still the same day.
        assertEquals("2024-10-01", night.solar().toYmd())
        val clash = night.clashAnimal() + "(" + night.clashGan() + night.clashDirection() + ")" + night.spiritName()
        assertEquals("马(戊午)南", clash)
    }

    @Test
    fun headerShowsTheWinterNinesOrTheDogDaysWhenTheDayIsInThem() {
        val winter = LunarCalendar.fromDate(date(2024, 12, 25))
        assertEquals("一九", winter.festivalInfo().name())
        // On 25 December, dayIndex gives 5.
        assertEquals(5, winter.festivalInfo().dayIndex())
        // No solar term is set on that day.
        assertNull(winter.solarTerm())
        val summer = LunarCalendar.fromDate(date(2024, 7, 20))
        assertNull(summer.festivalInfo())
        // On 20 July the dog day is given as the solar term, with dayIndex 6.
        assertEquals("初伏 6", "${summer.solarTerm()} ${summer.solarTerm().dayIndex()}")
        assertNull(LunarCalendar.fromDate(date(2024, 10, 1)).festivalInfo())
    }
}
