/*
 * Converts between date strings and Date objects. Each call builds a fresh SimpleDateFormat in the
 * device's default locale.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.parseDateTime(): Date {
    // Starts as the current moment, so text that fails to parse returns now instead of throwing,
    // and the ParseException is only printed.
    var date = Date()
    try {
        date = (SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

fun String.parseDate(): Date {
    var date = Date()
    try {
        date = (SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

/**
 * Formats as a two-digit month, the Chinese character for month, a two-digit day, then the Chinese
 * character for day.
 */
fun Date.formatMonthDay(): String = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(this)

fun Date.formatDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)
