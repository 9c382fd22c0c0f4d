package unnamed

/**
 * Values are delivered to the collector from a suspending call.
 */
interface CollectableFlow<out T> {
    suspend fun collect(collector: ValueCollector<T>)
}
