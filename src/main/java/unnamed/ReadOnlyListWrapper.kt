/*
 * Presents a read-only view of another list, passing each requested index through translateIndex
 * before reading.
 */
package unnamed

internal open class ReadOnlyListWrapper<T>(delegate: List<T>) : AbstractList<T>() {

    private val delegateList: List<T> = delegate

    override val size: Int get() = delegateList.size

    override fun get(index: Int): T {
        return delegateList[translateIndex(index)]
    }

}
