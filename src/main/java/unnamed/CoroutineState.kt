/*
 * Three states, declared in the order suspended, undecided, resumed; ordinals follow this order.
 */
package unnamed

public enum class CoroutineState {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
