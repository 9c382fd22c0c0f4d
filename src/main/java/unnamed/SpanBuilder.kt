/*
 * Styled text is built by running a block on a SpanBuilder, made by create or one of the top-level
 * helpers that wrap it. Each append helper ends in appendPart, which styles one part through a
 * throwaway builder and sets spans over only that part's range of the shared text. build then
 * hands back the text gathered so far.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View

/**
 * Builds styled text part by part. A part's style is set in its block on a SpanBuilder of its own:
 * colour, size in px, "line-through" or "underline", and a click (which needs LinkMovementMethod on
 * the TextView). The span dialects below all append through [appendPart].
 */
class SpanBuilder {
    private val text = SpannableStringBuilder()
    /**
     * Read only from the style builder that appendPart makes, so setting it on the outer builder
     * styles nothing.
     */
    private var fg: Int? = null
    private var clickAction: (() -> Unit)? = null

    /** Text size in px. */
    @JvmField
    var fontSize: Int? = null

    @JvmField
    var textDecoration: String? = null

    fun foregroundColor(color: Int) {
        fg = color
    }

    /**
     * The colour aliases all write fg, so the last one called in a style block wins.
     */
    fun setForegroundColor(color: Int) = foregroundColor(color)

    fun setColor(color: Int) = foregroundColor(color)

    fun setFontSize(px: Int) {
        fontSize = px
    }

    fun setTextDecoration(decoration: String) {
        textDecoration = decoration
    }

    fun onClick(action: () -> Unit) {
        clickAction = action
    }

    fun setOnClick(action: () -> Unit) = onClick(action)

    fun clickable(action: () -> Unit) = onClick(action)

    /** Appends [part] styled by [style]. */
    fun appendPart(part: CharSequence, style: SpanBuilder.() -> Unit = {}): SpanBuilder {
        // A fresh builder per part keeps one part's style from carrying over to the next.
        val s = SpanBuilder().apply(style)
        val start = text.length
        text.append(part)
        val end = text.length
        // Exclusive at both ends, so text appended later takes none of this part's spans: "ab"
        // then "cd" puts the second part's spans on 2..4 only.
        fun span(what: Any) = text.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.fg?.let { span(ForegroundColorSpan(it)) }
        s.fontSize?.let { span(AbsoluteSizeSpan(it)) }
        // Any other value, null included, adds no decoration.
        when (s.textDecoration) {
            "line-through" -> span(StrikethroughSpan())
            "underline" -> span(UnderlineSpan())
        }
        s.clickAction?.let { action ->
            span(object : ClickableSpan() {
                override fun onClick(widget: View) = action()

                // Skipping the default drawing leaves out the link colour and underline; the part
                // keeps fg when one was set.
                override fun updateDrawState(ds: TextPaint) {
                    s.fg?.let { ds.color = it }
                }
            })
        }
        return this
    }

    /**
     * The live builder itself, so parts appended afterwards show in it too.
     */
    fun build(): CharSequence = text

    /**
     * A snapshot of the text and spans so far.
     */
    fun toSpannable(): Spannable = SpannableString(text)

    companion object {
        @JvmStatic
        fun create(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)
    }
}

object SpanHelper {
    fun create(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder.create(block)
}

/**
 * Skips the builder and returns the finished text in one call.
 */
fun buildSpannable(block: SpanBuilder.() -> Unit): CharSequence = SpanBuilder.create(block).build()

fun SpanBuilder.appendText(part: CharSequence): SpanBuilder = appendPart(part)

fun SpanBuilder.appendLink(part: CharSequence, style: SpanBuilder.() -> Unit): SpanBuilder = appendPart(part, style)

fun span(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder.create(block)

fun SpanBuilder.span(part: CharSequence, style: SpanBuilder.() -> Unit): SpanBuilder = appendPart(part, style)

fun SpanBuilder.text(part: CharSequence): SpanBuilder = appendPart(part)

fun buildSpan(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder.create(block)

fun build(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder.create(block)

fun SpanBuilder.appendSpan(part: CharSequence, style: SpanBuilder.() -> Unit): SpanBuilder = appendPart(part, style)

fun SpanBuilder.append(part: CharSequence, style: SpanBuilder.() -> Unit = {}): SpanBuilder = appendPart(part, style)

fun SpanBuilder.appendClickable(part: CharSequence, style: SpanBuilder.() -> Unit): SpanBuilder = appendPart(part, style)
