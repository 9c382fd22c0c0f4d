package unnamed

/**
 * The texts a calendar cell shows under its day number, from the lunar calendar: the lunar day (the month's name on
 * its first day), the solar and lunar festival and the solar term of the day (null when there is none).
 */
object CalendarInfoHelper {

    class LunarDateText(val text: String)

    class Info(
        val lunarDate: LunarDateText,
        val solarHoliday: String?,
        val lunarHoliday: String?,
        val solarTerm: String?
    )

    fun info(day: CalendarDay): Info {
        val lunar = LunarCalendar.fromDate(day.date)
        /**
         * On the first lunar day the cell shows the month's name followed by 月 instead of the
         * day's name.
         */
        val text = if (lunar.day == 1) lunar.monthName() + "月" else lunar.dayName()
        /**
         * Only the first festival of each kind is kept. A day with no solar term gives an empty
         * jieQi, which becomes null.
         */
        return Info(
            LunarDateText(text),
            lunar.solar().festivals().firstOrNull(),
            lunar.festivalsLunar().firstOrNull(),
            lunar.jieQi.ifEmpty { null }
        )
    }
}
