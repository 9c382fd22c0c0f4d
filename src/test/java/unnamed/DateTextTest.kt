package unnamed

import com.jallenia.calendar.util.ChineseNumberUtil
import com.jallenia.calendar.util.DateUtils
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The date and number texts the traffic card, the red packet, the almanac picker and the lots show. */
class DateTextTest {
    @Test
    fun dateTexts() {
        assertEquals("03月05日", DateTextUtils.formatMonthDay(DateTextUtils.parseDate("2024-03-05")))
        // The red packet's countdown is a time of day counted from midnight.
        val midnight = Calendar.getInstance().apply { clear(); set(2024, 0, 1) }.timeInMillis
        // 90 minutes and 45 seconds after midnight is 5445 s, or 5,445,000 ms, shown as 01:30:45.
        assertEquals("01:30:45", DateUtil.formatMillis(midnight + ((90 * 60) + 45) * 1000L))
        // The almanac picker opens on the selected day, or on today for what is missing.
        val picked = DateUtils.getSelectedCalendar("2024", "2", "29")
        assertEquals(listOf(2024, Calendar.FEBRUARY, 29), listOf(picked[Calendar.YEAR], picked[Calendar.MONTH], picked[Calendar.DAY_OF_MONTH]))
        val today = Calendar.getInstance()
        val open = DateUtils.getSelectedCalendar(null, null, null)
        // Only the day of the year is compared for the all-null case.
        assertEquals(today[Calendar.DAY_OF_YEAR], open[Calendar.DAY_OF_YEAR])
    }

    @Test
    fun lotNumbersInChinese() {
        // 10 to 19 drop the leading 一 (十, 十二), a zero inside a hundred reads 零 (一百零五), and 110
        // keeps 一十.
        assertEquals(listOf("七", "十", "十二", "二十三", "一百", "一百零五", "一百一十"),
            listOf(7, 10, 12, 23, 100, 105, 110).map { ChineseNumberUtil.format(it) })
    }
}
