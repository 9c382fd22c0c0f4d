/*
 * Holds the hash of the last clicked view and the time of its last accepted click.
 */
package com.jallenia.calendar.util

object ClickTimeState {
    var lastClickTime = 0L
    var lastClickHash = 0
}
