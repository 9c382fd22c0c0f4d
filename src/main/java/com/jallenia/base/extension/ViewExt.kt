/*
 * Shorthands that set a view to visible, invisible or gone.
 */
package com.jallenia.base.extension

import android.view.View

fun View.setVisibility() {
    visibility = View.VISIBLE
}

/**
 * The view keeps its layout space, unlike with setGone.
 */
fun View.setInVisibility() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}
