package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each call builds its own SimpleDateFormat, which must not be shared across threads.
 */
object DateUtil {
    /** The time of day of an instant, "HH:mm:ss". */
    @JvmStatic
    fun formatMillis(millis: Long): String = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(millis))

    /** Now, "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
}
