/*
 * A singleton item callback that reports zero items and whose clear does nothing.
 */
package unnamed

internal object EmptyItemType : IndexedItemCallback {

    override val count: Int = 0

    override fun clear() {
        return
    }
}
