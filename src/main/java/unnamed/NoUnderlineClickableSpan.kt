/*
 * Clickable text span that leaves the text paint untouched, so no underline shows.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        //不显示下划线
    }
}
