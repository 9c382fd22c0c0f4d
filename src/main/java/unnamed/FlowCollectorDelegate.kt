/*
 * Forwards every emitted value to the wrapped delegate's send, suspending with it.
 */
package unnamed

class FlowCollectorDelegate<T>(
    private val delegate: JobCanceller<T>
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        delegate.send(value)
    }

}
