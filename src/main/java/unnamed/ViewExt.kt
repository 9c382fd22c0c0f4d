package unnamed

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.calendar.util.clickDelay

fun View.showView() = CalendarFeatureUtils.showView(this)

/** Moves the view below the status bar by adding the bar's height to its top margin. */
fun View.applyStatusBarMargin() {
    // Only views with margin params are moved; others are left as they are.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // The bar height is added to the existing margin, so calling this twice moves the view down
    // twice.
    lp.topMargin += ImmersionBar.getStatusBarHeight(context)
    layoutParams = lp
}

fun TextView.strikeThrough() {
    // The other paint flags are kept.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setDrawableIcon(@DrawableRes res: Int) = ImageUtil.setStartDrawable(this, res)

fun String.validateMobile(): Boolean = CalendarFeatureUtils.validateMobile(this)

fun String.validateCode(): Boolean = CalendarFeatureUtils.validateCode(this)

/** A click that repeats on the same view only after [interval] ms (the one throttle, clickDelay). */
fun View.click(interval: Long, action: () -> Unit) = clickDelay(interval, action)

object ClickUtil {
    @JvmStatic
    fun throttleClick(view: View, interval: Long, action: () -> Unit) = view.clickDelay(interval, action)
}

object ImageUtil {
    /** Puts the drawable at the start of the text, at its own size. */
    @JvmStatic
    fun setStartDrawable(view: TextView, @DrawableRes res: Int) {
        // Start means left in left-to-right layouts and right in right-to-left ones.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
    }
}
