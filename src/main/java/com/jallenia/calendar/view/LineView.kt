package com.jallenia.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One cell of a temperature polyline (the hourly and 15-day charts): the point of this cell's value and the halves of
 * the segments to the neighbouring cells' values, all scaled between minValue (bottom) and maxValue (top), so that the
 * cells of a row join into one line.
 */
class LineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4A90E2")
        strokeWidth = 2 * density
        style = Paint.Style.STROKE
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4A90E2")
        style = Paint.Style.FILL
    }
    private val pointRadius = 3 * density

    private var drawLeftLine = false
    private var drawRightLine = false
    private var lastValue = 0
    private var nextValue = 0
    /**
     * Defaults of 0..1 keep the scale valid before any values are set.
     */
    private var maxValue = 1
    private var minValue = 0
    private var currentValue = 0

    fun setDrawLeftLine(draw: Boolean) {
        drawLeftLine = draw
        invalidate()
    }

    fun setDrawRightLine(draw: Boolean) {
        drawRightLine = draw
        invalidate()
    }

    /** The value of the cell on the left. */
    fun setlastValue(value: Int) {
        lastValue = value
        invalidate()
    }

    /** The value of the cell on the right. */
    fun setNextValue(value: Int) {
        nextValue = value
        invalidate()
    }

    fun setMaxValue(value: Int) {
        maxValue = value
        invalidate()
    }

    fun setMinValue(value: Int) {
        minValue = value
        invalidate()
    }

    fun setCurrentValue(value: Int) {
        currentValue = value
        invalidate()
    }

    /** The y of a value: maxValue at the top, minValue at the bottom (inside the padding and the point's radius). */
    private fun yOf(value: Int): Float {
        val top = paddingTop + pointRadius
        val bottom = height - paddingBottom - pointRadius
        // A range of at least 1 avoids dividing by zero when max equals min; every value then sits
        // at the bottom.
        val range = (maxValue - minValue).coerceAtLeast(1)
        // Example: min 10, max 30, value 20 gives 0.5, midway between top and bottom. Values
        // outside the range are clamped to the edges.
        val fraction = (value - minValue).toFloat() / range
        return bottom - fraction.coerceIn(0f, 1f) * (bottom - top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        val y = yOf(currentValue)
        // Each half-segment ends at the edge, halfway between the two cells' heights. Neighbouring
        // cells meet at the same point only if they share max, min, height and padding.
        if (drawLeftLine) canvas.drawLine(0f, (yOf(lastValue) + y) / 2, x, y, linePaint)
        // The right neighbour's left half starts at this same edge point, which completes the
        // segment.
        if (drawRightLine) canvas.drawLine(x, y, width.toFloat(), (yOf(nextValue) + y) / 2, linePaint)
        canvas.drawCircle(x, y, pointRadius, pointPaint)
    }
}
