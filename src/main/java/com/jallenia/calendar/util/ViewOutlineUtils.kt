/*
 * Provides a dp-to-px conversion and a data binding attribute, cutViewRound, that clips a view to
 * a rounded rectangle with its corner radius given in dp. dpToPx adds 0.5 away from zero before
 * truncating, so 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.jallenia.calendar.util

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import androidx.databinding.BindingAdapter

object ViewOutlineUtils {

    // 将 dp 转换为 px
    @JvmStatic
    fun Float.dpToPx(context: Context): Int =
        (this * context.resources.displayMetrics.density + (if (this >= 0f) 1 else -1) * 0.5f).toInt()

    // 数据绑定适配器
    @JvmStatic
    @BindingAdapter("cutViewRound")
    fun clipViewRound(view: View, radius: Int) {
        view.clipToOutline = true
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val w = view.width
                val h = view.height
                // The outline is computed from the view's current size each time it is requested,
                // so it follows resizing; the radius is converted from dp, so 8 at density 3 gives
                // 24 px.
                outline.setRoundRect(0, 0, w, h, radius.toFloat().dpToPx(view.context).toFloat())
            }
        }
    }
}
