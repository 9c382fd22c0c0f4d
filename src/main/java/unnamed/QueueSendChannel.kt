/*
 * A channel with no buffer of its own that stores any element it cannot hand to a waiting receiver
 * as a buffered send instead of failing. offerInternal tries the base hand-off first, then falls
 * back to sendBuffered, and loops until one of them succeeds or the channel reports closed. When
 * the channel closes, cancelSenders walks the queued waiters. It reports buffered elements to
 * onUndeliveredElement and resumes other senders with the Closed value.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

// Channel that queues every element it cannot hand over directly as a buffered send.
internal open class QueueSendChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {

    final override val isRendezvous: Boolean get() = true

    final override val isBufferedSending: Boolean get() = true

    final override val isUnlimited: Boolean get() = false

    final override val isConflated: Boolean get() = false

    override fun offerInternal(element: E): Any {
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === OFFER_SUCCESS -> return OFFER_SUCCESS
                // OFFER_FAILED means no receiver took the element, so the element is queued rather
                // than reported as a failure.
                result === OFFER_FAILED -> {
                    // Store the element as a buffered send; retry when neither stored nor closed
                    when (val sendResult = sendBuffered(element)) {
                        null -> return OFFER_SUCCESS
                        is Closed<*> -> return sendResult
                    }
                }
                result is Closed<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun cancelSenders(value: Any?, closed: Closed<*>) {
        var onUndeliveredElementException: UndeliveredElementException? = null
        // The queued senders arrive as null when none wait, as a single waiter, or as an ArrayList
        // of waiters.
        when (value) {
            null -> {}
            !is ArrayList<*> -> {
                value as Waiter
                // Buffered elements are passed to onUndeliveredElement when one is set, and any
                // other waiter is resumed with the Closed value.
                when (value) {
                    is SendElement<*> -> {
                        val onUndeliveredElement = onUndeliveredElement
                        if (onUndeliveredElement != null) {
                            onUndeliveredElementException = onUndeliveredElement.callUndeliveredElementCatchingException(value.element as E, null)
                        }
                    }
                    else -> value.resumeSend(closed)
                }
            }
            else -> {
                value as ArrayList<Waiter>
                for (index in value.indices.reversed()) {
                    val waiter = value[index]
                    when (waiter) {
                        is SendElement<*> -> {
                            val onUndeliveredElement = onUndeliveredElement
                            if (onUndeliveredElement != null) {
                                 // The exception collected so far is passed into each call, which
                                 // returns the exception to carry forward.
                                 onUndeliveredElementException = onUndeliveredElement.callUndeliveredElementCatchingException(waiter.element as E, onUndeliveredElementException)
                            }
                        }
                        else -> waiter.resumeSend(closed)
                    }
                }
            }
        }
        // An exception should be thrown only after all the waiters have been processed.
        onUndeliveredElementException?.let{
           throw it
        }
    }
}
