/*
 * Keeps at most one modal progress dialog. Every public call only posts work to the main looper,
 * so show and dismiss run on the UI thread in the order they were called. The single dialog field
 * is read and written only there.
 */
package com.jallenia.base.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 全局唯一的加载框：再次打开前先关掉上一个；任意线程可调用
 */
object LoadingUtils {
    private val handler = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String = "加载中...") {
        handler.post { show(context, msg) }
    }

    fun showAudioLoadingDialog(context: Context) {
        handler.post { show(context, "语音加载中...") }
    }

    fun closeDialog() {
        handler.post { dismiss() }
    }

    private fun show(context: Context, msg: String) {
        // Closes any open dialog first, so two never stack and a later show replaces an earlier
        // one.
        dismiss()
        // A finishing or destroyed activity cannot show a window, so the request is dropped.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        // Padding is 20dp, converted to pixels with the system density.
        val padding = SizeUtil.dp2px(20f)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = msg })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            // The back key cannot close it; only closeDialog or the next show does.
            setCancelable(false)
            show()
        }
    }

    private fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        // Cleared even when the dialog was not showing, so the old dialog and its context are not
        // held.
        dialog = null
    }
}
