package unnamed

/**
 * Exposes an item count and a way to clear the held items.
 */
interface IndexedItemCallback {
    fun getCount(): Int

    fun clear()
}
