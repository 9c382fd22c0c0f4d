package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps of [spacing] px between the columns of a grid of [spanCount] columns, and between its
 * rows unless [includeVertical] is false. With [includeEdge] the outer edges get the same gap.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean = false,
    private val includeVertical: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * spanCount must be positive. Zero makes the divisions below throw ArithmeticException.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The span index from the layout params follows the layout manager's actual column.
        // position % spanCount is only the fallback.
        val column = when (val lp = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            else -> position % spanCount
        }
        if (includeEdge) {
            // With spanCount 3 and spacing 30, left/right are 30/10, 20/20 and 10/30, so every gap
            // and both edges are 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (includeVertical) {
                // The first spanCount positions count as the top row.
                if (position < spanCount) outRect.top = spacing
                outRect.bottom = spacing
            }
        } else {
            // With spanCount 3 and spacing 30, left/right are 0/20, 10/10 and 20/0, so inner gaps
            // are 30 and the edges are 0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (includeVertical && position >= spanCount) outRect.top = spacing
        }
    }
}
