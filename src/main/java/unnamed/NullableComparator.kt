/*
 * Orders null before any non-null value, so compareNullable(null, 5) gives -1.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(one: T?, other: T?): Int = when {
    one === other -> 0
    one == null -> -1
    other == null -> 1
    else -> (one as Comparable<Any>).compareTo(other)
}
