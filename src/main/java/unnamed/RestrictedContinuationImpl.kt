package unnamed

/**
 * Base class for continuations of coroutines with restricted suspension.
 */
internal abstract class RestrictedContinuationImpl(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    init {
        // Restricted coroutines may carry no context elements. Any other completion context fails
        // with IllegalArgumentException.
        require(completion == null || completion.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
