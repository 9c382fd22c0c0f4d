/*
 * Exposes the marker value a suspending call returns when it suspends.
 */
package unnamed

public val COROUTINE_SUSPENDED: Any
    get() = CoroutineSingletons.COROUTINE_SUSPENDED
