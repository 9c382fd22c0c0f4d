package unnamed

/**
 * Unlike Java's String.split, trailing empty parts are kept: "a,b," split by "," gives a, b and an
 * empty part.
 */
object StringUtil {
    /** Every occurrence of [target], taken literally (not as a pattern). */
    @JvmStatic
    fun replaceAll(text: String, target: String, replacement: String): String =
        text.replace(target, replacement)

    /** The parts between the separators, taken literally; an empty text gives no parts. */
    @JvmStatic
    fun split(text: String, separator: String): Array<String> =
        if (text.isEmpty()) emptyArray() else text.split(separator).toTypedArray()
}
