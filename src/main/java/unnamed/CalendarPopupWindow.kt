/*
 * Builds the calendar menu popup. The constructor inflates its layout, sets sizing and touch
 * behaviour, and shows or hides the luck and should-do entries from ProjectConfig. It then wires
 * each entry to open an activity and dismiss the popup. The click handlers cast the constructor
 * context to MainActivity, so that context must be a MainActivity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.ui.almanac.activity.TabooActivity
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.calendar.activity.ClockInActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.csxx.flowcalendar.R

class CalendarPopupWindow(context: Context) : PopupWindow(context) {

    init {
        setupView(context)
    }

    private fun setupView(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent because the popup window, not a view tree, hosts the layout.
        val popupView = layoutInflater.inflate(R.layout.popup_window_calendar, null)
        contentView = popupView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isTouchable = true
        // The popup is not focusable but is outside-touchable, with a transparent background
        // drawable, so a tap outside dismisses it without taking key focus from the activity.
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = android.R.style.Animation_Dialog
        val llPopItemLock: LinearLayout? = popupView?.findViewById(R.id.ll_pop_item_lock)
        val llPopItemLuck: LinearLayout? = popupView?.findViewById(R.id.ll_pop_item_luck)
        val llPopItemShould: LinearLayout? = popupView?.findViewById(R.id.ll_pop_item_should)
        // Luck and should-do entries are visible in develop builds, or when both isShowAd and
        // isShowDivination are true; every other case sets them to GONE. The lock entry keeps the
        // visibility its layout defines.
        if (ProjectConfig.config.isDevelop) {
            llPopItemLuck?.visibility = View.VISIBLE
            llPopItemShould?.visibility = View.VISIBLE
        } else {
            if (ProjectConfig.config.isShowAd) {
                if (ProjectConfig.config.isShowDivination) {
                    llPopItemLuck?.visibility = View.VISIBLE
                    llPopItemShould?.visibility = View.VISIBLE
                } else {
                    llPopItemLuck?.visibility = View.GONE
                    llPopItemShould?.visibility = View.GONE
                }
            } else {
                llPopItemLuck?.visibility = View.GONE
                llPopItemShould?.visibility = View.GONE
            }
        }

        // Each handler starts its activity first and then closes the popup.
        llPopItemLock?.setOnClickListener {
            val intent = Intent(context, ClockInActivity::class.java)
            (context as MainActivity).startActivity(intent)
            dismiss()
        }
        llPopItemLuck?.setOnClickListener {
            val intent = Intent(context, TabooActivity::class.java)
            (context as MainActivity).startActivity(intent)
            dismiss()
        }
        llPopItemShould?.setOnClickListener {
            val intent = Intent(context, TimeAvoidDetailsActivity::class.java)
            (context as MainActivity).startActivity(intent)
            dismiss()
        }
    }
}
