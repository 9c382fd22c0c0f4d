package unnamed

import com.nlf.calendar.util.LunarUtil

/** The two-hour slot (时辰) of a clock time. */
object TimeText {

    /** The earthly branch of the slot that holds time "HH:mm": 子 for 23:00-00:59, 丑 for 01:00-02:59 ... */
    fun format(time: String): String = LunarUtil.convertTime(time)
}
