package unnamed

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val end: Int = last
    /**
     * Empty when step points away from last, e.g. first 5, last 1, step 1.
     */
    private var hasMore: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasMore) first else end

    override fun hasNext(): Boolean = hasMore

    override fun nextInt(): Int {
        val value = next
        // Stops only when end is hit exactly, e.g. 1, 7, step 3 gives 1, 4, 7.
        if (value == end) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        }
        else {
            next += step
        }
        return value
    }
}
