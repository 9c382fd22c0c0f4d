/*
 * Throttles click handlers: clickDelay installs a listener that sends each click through
 * onDelayedClick, which reads and updates the shared ClickTimeState fields. A click on a view
 * other than the last one clicked runs at once, while repeat clicks on the same view run only
 * after the interval, 2000 ms by default.
 */
package com.jallenia.calendar.util

import android.view.View

fun View.clickDelay(delay: Long? = null, clickAction: () -> Unit) {
    setOnClickListener {
        onDelayedClick(
            this,
            clickAction,
            delay,
            it
        )
    }
}

private fun onDelayedClick(targetView: View, clickAction: () -> Unit, delay: Long?, it: View) {
    // Views are told apart only by hashCode, and the state is shared by every view, so switching
    // to another view always runs the action and restarts the timer.
    if (targetView.hashCode() != ClickTimeState.lastClickHash) {
        // 如果是第一次点击
        ClickTimeState.lastClickHash = targetView.hashCode()
        ClickTimeState.lastClickTime = System.currentTimeMillis()
        clickAction.invoke()
    } else {
        // The comparison is strict, and a rejected click leaves the time unchanged: with the
        // default, a click at 1000 ms and another at 2500 ms gives 1500, which is not above 2000,
        // so the second is ignored.
        if (System.currentTimeMillis() - ClickTimeState.lastClickTime > (delay ?: 2000L)) {
            ClickTimeState.lastClickTime = System.currentTimeMillis()
            clickAction.invoke()
        }
    }
}

/** A click that repeats on the same view only after the default interval of clickDelay. */
fun View.onSingleClick(clickAction: () -> Unit) = clickDelay(null, clickAction)
