package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [width] px right of each item and [height] px below it, painted in [color] (a colour of 0
 * leaves the gaps clear).
 */
class DividerDecoration(private val width: Int, private val height: Int, private val color: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Built once with the fixed colour. onDraw only reuses it.
     */
    private val paint = Paint().apply { color = this@DividerDecoration.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The offsets apply even when color is 0, so the gaps exist whether or not they are
        // painted.
        outRect.set(0, 0, width, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (color == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            // The right strip runs down to bottom + height and fills the corner. With width 2,
            // height 1 and a child at (0,0,100,50), it covers x 100–102, y 0–51, and the bottom
            // strip covers x 0–100, y 50–51.
            c.drawRect(right, child.top.toFloat(), right + width, bottom + height, paint)
            c.drawRect(child.left.toFloat(), bottom, right, bottom + height, paint)
        }
    }
}
