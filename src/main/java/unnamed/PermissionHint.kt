/*
 * Shows a borderless text panel at the top of an activity that explains a permission request.
 * withGroup picks the text from the permission group and returns the same object, so it can be
 * chained. It must run before show, which builds the view from the text at that moment. dismiss
 * closes the panel.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

/**
 * The note shown at the top of the screen while the system asks for a permission: which permission and what for.
 */
class PermissionHint(private val activity: Activity) {
    private var text = ""
    private var dialog: Dialog? = null

    /** The permission group asked for (Manifest.permission_group). */
    fun withGroup(group: String): PermissionHint {
        text = when (group) {
            Manifest.permission_group.LOCATION -> "定位权限使用说明：\n用于获取您所在城市的天气，为您推送当地天气预报"
            else -> "权限使用说明：\n用于提供相应的功能"
        }
        return this
    }

    fun show() {
        // A dialog shown for a finishing or destroyed activity fails to attach its window, so show
        // does nothing in that case.
        if (activity.isFinishing || activity.isDestroyed) return
        val view = TextView(activity).apply {
            this.text = this@PermissionHint.text
            setTextColor(Color.parseColor("#333333"))
            textSize = 14f
            setBackgroundColor(Color.WHITE)
            // Converts 16dp to pixels, e.g. 44 at density 2.75.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        dialog = Dialog(activity).apply {
            setContentView(view)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.TOP)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
