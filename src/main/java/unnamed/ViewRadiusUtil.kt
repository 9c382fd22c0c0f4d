package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds a view's corners by clipping it to a rounded outline. */
object ViewRadiusUtil {

    fun radius(view: View, radiusDp: Float = 8f) {
        // dp is converted to px: 8 dp at density 3 gives 24 px.
        val radius = radiusDp * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without clipping, the outline only shapes the shadow.
        view.clipToOutline = true
    }
}
