/*
 * Swaps the paint's typeface for drawing and measuring alike, and fakes any bold or italic style
 * that the old typeface had but the new one lacks.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(tf: Typeface) : MetricAffectingSpan() {
    private val typeface: Typeface = tf

    private fun applyTypeface(paint: Paint, typeface: Typeface) {
        var oldStyle: Int
        val old = paint.typeface
        oldStyle = if (old == null) {
            0
        } else {
            old.style
        }

        // These are style bits set on the old typeface but not on the new one. For example, old
        // BOLD_ITALIC with new NORMAL gives both bits, so the text is both fake-bolded and skewed.
        val fake = (oldStyle
                and typeface.style.inv())
        if ((fake and Typeface.BOLD) != 0) {
            paint.isFakeBoldText = true
        }

        if ((fake and Typeface.ITALIC) != 0) {
            paint.textSkewX = -0.25f
        }

        paint.setTypeface(typeface)
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }
}
