/*
 * Builds each toast with the Application context that Utils holds, so no activity is needed, but
 * Utils.init must have run.
 */
package com.jallenia.base.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * 任意线程可调用，在主线程弹出
 */
object ToastUtil {
    private val handler = Handler(Looper.getMainLooper())

    fun showShort(msg: CharSequence?) {
        show(msg, Toast.LENGTH_SHORT)
    }

    fun showLong(msg: CharSequence?) {
        show(msg, Toast.LENGTH_LONG)
    }

    private fun show(msg: CharSequence?, duration: Int) {
        // Null or empty text shows nothing.
        if (msg.isNullOrEmpty()) return
        // Each call queues its own toast; toasts are not merged or cancelled.
        handler.post { Toast.makeText(Utils.getApp(), msg, duration).show() }
    }
}
