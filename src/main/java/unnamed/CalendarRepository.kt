package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.model.Sign

/**
 * The calendar's local data: the Wong-Tai-Sin lots of the lot database, and days worked out from the lunar
 * calendar (LunarDateHelper), with the month grids already built kept in memory under their "yyyy-MM" key.
 */
class CalendarRepository : BaseRepository<BaseDao>() {

    /** The lot of number id (1-100). */
    suspend fun getSigns(id: Int): List<Sign> = SignHelper.querySignsById(id)

    /**
     * Kept for this repository's lifetime with no eviction. Storing a key again replaces its list.
     */
    private val monthCache = HashMap<String, List<LunarDate>>()

    /**
     * Null until cacheDates has stored that key.
     */
    suspend fun getCachedDates(key: String): List<LunarDate>? = monthCache[key]

    suspend fun cacheDates(key: String, list: List<LunarDate>) {
        monthCache[key] = list
    }

    /** The day year-month-day (each part as text, "2024", "03", "07"). */
    suspend fun getDatesByDay(year: String, month: String, day: String): List<LunarDate> =
        LunarDateHelper.fromDateParts(year, month, day)

    /** count days from day number start on. */
    suspend fun getDatesByDayOffset(start: Int, count: Int): List<LunarDate> =
        LunarDateHelper.rangeFromOffset(start, count)
}
