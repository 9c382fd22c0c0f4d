/*
 * Base continuation that keeps a coroutine context and caches the wrapper its interceptor
 * produces. The context comes from the constructor, or else from the completion. intercepted()
 * fills the cache, and releaseIntercepted() empties it afterwards.
 */
package unnamed

abstract class ContinuationImpl : BaseContinuationImpl {
    constructor(completion: Continuation<Any?>?, context: CoroutineContextHolder?) : super(completion) {
        this._context = context
    }

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    @Transient
    private var intercepted: Continuation<Any?>? = null

    override fun getContext(): CoroutineContextHolder {
        return _context!!
    }

    /**
     * The first call asks the context's interceptor, falls back to this object and stores the
     * result, so later calls return the same wrapper.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper made by an interceptor is handed back for release.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Later intercepted() calls return this marker instead of intercepting again.
        this.intercepted = CompletedContinuation
    }

    private val _context: CoroutineContextHolder?
}
