package unnamed

import android.content.res.Resources
import com.jallenia.base.util.SizeUtil

/** dp and sp to pixels, by the screen's density. */
object DensityUtil {
    @JvmStatic
    fun dp(dp: Int): Int = SizeUtil.dp2px(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Int): Int = dp(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp(dp)

    /**
     * Rounds half up: 14 sp at scaledDensity 2.75 is 38.5, plus 0.5 gives 39 px.
     */
    @JvmStatic
    fun sp(sp: Int): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}

val Int.dp: Int get() = DensityUtil.dp(this)

fun dp(value: Int): Int = DensityUtil.dp(value)

fun Int.dp2px(): Int = DensityUtil.dp(this)

/** Corner radii and other Float sizes stay Float. */
fun Float.dp2px(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * sp follows the user's font scale. dp does not.
 */
val Int.sp: Int get() = DensityUtil.sp(this)
