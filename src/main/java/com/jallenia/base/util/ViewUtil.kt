/*
 * Visibility shorthands, plus detaching a view from its parent.
 */
package com.jallenia.base.util

import android.view.View
import android.view.ViewGroup

object ViewUtil {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        // GONE, so the view also gives up its layout space.
        view.visibility = View.GONE
    }

    fun showIf(view: View, show: Boolean) {
        if (show) show(view) else hide(view)
    }

    /**
     * Does nothing for a null view or for one without a ViewGroup parent.
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
