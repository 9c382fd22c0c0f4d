/*
 * Parses strings into Int or Long in a given radix, returning null instead of throwing for empty,
 * malformed or out-of-range input. Both parsers share one scheme. They accept an optional leading
 * sign, then add up digits as a negative total so the most negative value fits, and check for
 * overflow before each multiply and subtract. Radix validation and digit lookup come from
 * RadixChecks.
 */
package unnamed

public fun String.toIntOrNull(): Int? = toIntOrNull(radix = 10)

public fun String.toIntOrNull(radix: Int): Int? {
    RadixChecks.checkRadix(radix)

    val length = this.length
    if (length == 0) return null

    var index = 0
    val firstChar = this[0]
    val negative: Boolean
    val limit: Int

    when {
        // A first character below '0' must be a sign followed by at least one more character;
        // other such characters, such as a space, give null.
        firstChar < '0' -> { // Possible leading "+" or "-"
            if (length == 1) return null

            index++
            when (firstChar) {
                '-' -> {
                    negative = true; limit = Int.MIN_VALUE
                }
                '+' -> {
                    // Without a minus sign the negated total must fit, so the bound is
                    // -Int.MAX_VALUE rather than Int.MIN_VALUE.
                    negative = false; limit = -Int.MAX_VALUE
                }
                else -> return null
            }
        }
        else -> {
            negative = false; limit = -Int.MAX_VALUE
        }
    }

    val limitForMaxRadix = -59652323 // -Int.MAX_VALUE / 36, the limit for the largest radix

    var limitBeforeMul = limitForMaxRadix
    var result = 0

    while (index < length) {
        // A negative digit means the character is not valid in this radix, so parsing stops with
        // null.
        val digit = RadixChecks.digitOf(this[index], radix)
        if (digit < 0) return null
        // The cheap radix-36 bound is checked first. When the result passes it, the exact bound
        // limit / radix is computed once, and passing that too means the next multiply would
        // overflow.
        if (result < limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = limit / radix
            if (result < limitBeforeMul) return null
        }

        result *= radix
        // Equivalent to result - digit < limit, written so the subtraction itself cannot overflow.
        // For "-12": 0 becomes -1, then -10 - 2 = -12, returned as is since negative.
        if (result < limit + digit) return null

        result -= digit

        index++
    }

    return if (negative) result else -result
}


public fun String.toLongOrNull(): Long? = toLongOrNull(radix = 10)

/**
 * Same algorithm as the Int parser, with Long bounds and a Long accumulator.
 */
public fun String.toLongOrNull(radix: Int): Long? {
    RadixChecks.checkRadix(radix)

    val length = this.length
    if (length == 0) return null

    var index = 0
    val firstChar = this[0]
    val negative: Boolean
    val limit: Long

    when {
        firstChar < '0' -> { // Possible leading "+" or "-"
            if (length == 1) return null

            index++
            when (firstChar) {
                '-' -> {
                    negative = true; limit = Long.MIN_VALUE
                }
                '+' -> {
                    negative = false; limit = -Long.MAX_VALUE
                }
                else -> return null
            }
        }
        else -> {
            negative = false; limit = -Long.MAX_VALUE
        }
    }

    val limitForMaxRadix = -256204778801521550L // -Long.MAX_VALUE / 36, the limit for the largest radix

    var limitBeforeMul = limitForMaxRadix
    var result = 0L

    while (index < length) {
        val digit = RadixChecks.digitOf(this[index], radix)
        if (digit < 0) return null
        if (result < limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = limit / radix
            if (result < limitBeforeMul) return null
        }

        result *= radix
        if (result < limit + digit) return null

        result -= digit

        index++
    }

    return if (negative) result else -result
}
