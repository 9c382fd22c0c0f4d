/*
 * Declares a contract that exposes an item count and a clear operation.
 */
package unnamed

interface IndexedItemCallback {
    val count: Int

    fun clear()
}
