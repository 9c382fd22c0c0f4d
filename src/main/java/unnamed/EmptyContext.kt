/*
 * A serializable singleton context that holds no elements, so each operation returns its identity:
 * folding yields the initial value, lookup finds nothing, and adding yields the other context.
 */
package unnamed

import java.io.Serializable

object EmptyCoroutineContext : CoroutineContext, Serializable {
    private const val serialVersionUID: Long = 0
    private fun readResolve(): Any = EmptyCoroutineContext

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial
    override fun <E : Element> get(key: Key<E>): E? = null
    override fun hashCode(): Int = 0
    override fun minusKey(key: Key<*>): CoroutineContext = this
    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun toString(): String = "EmptyCoroutineContext"
}
