package com.jallenia.calendar.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The privacy dialog's agreement tick: a check box that can also be checked with a short pop of its box.
 */
class AgreeCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
        if (!animate) {
            // Without animation, the box jumps straight to its new state instead of playing the
            // drawable's transition.
            jumpDrawablesToCurrentState()
            return
        }
        // Cancelling a running pop lets repeated calls restart from 0.6 instead of overlapping.
        animate().cancel()
        scaleX = 0.6f
        scaleY = 0.6f
        // The whole view, text included, scales from 0.6 back to full size in 300 ms.
        animate().scaleX(1f).scaleY(1f).setDuration(300).start()
    }
}
