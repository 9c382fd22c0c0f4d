package unnamed

import com.csxx.flowcalendar.R

/** Almanac tab helpers: the Yellow Emperor era year and the solar-term pictures. */
object AlmanacHelper {

    /** The year of the Yellow Emperor era (黄帝纪元, whose first year is the 甲子 year 2697 BC) of a solar year. */
    fun ganZhiYear(year: Int): Int = year + 2697

    /**
     * Each season's picture maps to its six terms. For example, jieQiResId("冬至") gives
     * icon_jieqi_winter, and a text in no list gives null.
     */
    private val seasons = mapOf(
        R.drawable.icon_jieqi_spring to listOf("立春", "雨水", "惊蛰", "春分", "清明", "谷雨"),
        R.drawable.icon_jieqi_summer to listOf("立夏", "小满", "芒种", "夏至", "小暑", "大暑"),
        R.drawable.icon_jieqi_autumn to listOf("立秋", "处暑", "白露", "秋分", "寒露", "霜降"),
        R.drawable.icon_jieqi_winter to listOf("立冬", "小雪", "大雪", "冬至", "小寒", "大寒")
    )

    /** The picture of a solar term (its season's), or null for any other text. */
    fun jieQiResId(jieQi: String): Int? = seasons.entries.firstOrNull { jieQi in it.value }?.key
}
