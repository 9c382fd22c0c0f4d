/*
 * Builds text with two span builders, then reads it back as Spanned and checks each span's range,
 * type and values. Both tests check that the unstyled part carries none of the spans.
 */
package unnamed

import android.graphics.Color
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The agreement links and the struck-through prices: only a styled part carries its spans. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpanBuilderTest {
    @Test
    fun onlyTheLinkIsClickableAndColoured() {
        var opened = 0
        // buildSpannable appends plain text, then a link styled by its block.
        val text = buildSpannable {
            appendText("查看完整版")
            appendLink("《服务协议》") {
                foregroundColor(Color.RED)
                clickable { opened++ }
            }
        } as Spanned
        assertEquals("查看完整版《服务协议》", text.toString())
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // The plain text is 5 characters and the link 6, so the link covers 5 to 11.
        assertEquals(5 to 11, text.getSpanStart(link) to text.getSpanEnd(link))
        assertEquals(Color.RED, text.getSpans(5, 11, ForegroundColorSpan::class.java).single().foregroundColor)
        // The plain part carries no clickable span.
        assertEquals(0, text.getSpans(0, 5, ClickableSpan::class.java).size)
        // Calling onClick runs the block given to clickable, so the counter goes up once.
        link.onClick(TextView(RuntimeEnvironment.getApplication()))
        assertEquals(1, opened)
    }

    @Test
    fun oldPriceIsStruckThroughAndSized() {
        val text = SpanBuilder.create {
            append("19.9")
            // "19.9" is 4 characters, so the struck-through "30" covers 4 to 6.
            append("30", { textDecoration = "line-through"; fontSize = 20 })
        }.build() as Spanned
        // The current price carries no strikethrough.
        assertEquals(0, text.getSpans(0, 4, StrikethroughSpan::class.java).size)
        assertEquals(4, text.getSpanStart(text.getSpans(0, 6, StrikethroughSpan::class.java).single()))
        assertEquals(20, text.getSpans(4, 6, AbsoluteSizeSpan::class.java).single().size)
    }
}
