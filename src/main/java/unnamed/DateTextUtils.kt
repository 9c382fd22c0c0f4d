package unnamed

import java.util.Date

/** The date texts of DateUtils.kt as calls on one object. */
object DateTextUtils {
    /**
     * JvmStatic lets Java callers skip INSTANCE.
     */
    @JvmStatic
    fun parseDate(date: String): Date = date.parseDate()

    @JvmStatic
    fun parseDateTime(dateTime: String): Date = dateTime.parseDateTime()

    @JvmStatic
    fun formatMonthDay(date: Date): String = date.formatMonthDay()
}
