package com.jallenia.calendar.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/**
 * The screenshot shared by ShareActivity: a screen captures a view into the cache, the share screen reads it and
 * clears it when it closes.
 */
object ScreenshotUtil {
    private var cachedBitmap: Bitmap? = null

    /** Draws [view] as laid out (on white) into the cache; a view not laid out yet leaves the cache empty. */
    fun captureView(view: View) {
        // Clearing first recycles the previous capture even when this view cannot be drawn, so an
        // old screenshot never outlives a failed capture.
        clearCachedBitmap()
        if (view.width <= 0 || view.height <= 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Without the white fill, the view's transparent areas would stay transparent in the
        // shared image.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        cachedBitmap = bitmap
    }

    fun getCachedBitmap(): Bitmap? = cachedBitmap

    fun clearCachedBitmap() {
        // After this, a bitmap taken earlier from getCachedBitmap is recycled and must not be
        // drawn.
        cachedBitmap?.recycle()
        cachedBitmap = null
    }
}
