package unnamed

/**
 * Coroutine backed by a channel; the channel is closed when the coroutine completes or is cancelled.
 */
internal open class ChannelCoroutine<E>(
    contextHolder: CoroutineContextHolder,
    options: ChannelOptions<E>
) : AbstractChannelCoroutine<E>(contextHolder, options, true, true), ScopedChannel<E> {
    /**
     * Delegates directly to the parent job's active state.
     */
    override val isActive: Boolean
        get() = super.isActive

    /**
     * If the channel was already closed and the failure is not yet handled, it goes to the
     * context's exception handling.
     */
    override fun handleJobException(e: Throwable, notHandled: Boolean) {
        if (!channel.close(e) && !notHandled) {
            kotlinx.coroutines.fT.KY(context, e)
        }
    }

    /**
     * Normal completion closes the channel with no cause.
     */
    override fun onCompleted(value: Unit) {
        channel.close()
    }
}
