/*
 * Implements a channel that buffers at most one element. A send either hands the element straight
 * to a waiting receiver or overwrites the single slot, so a sender never suspends. Every read and
 * write of the slot in these methods happens under one lock. A replaced element is passed to the
 * optional undelivered-element handler. Receivers take the slot through pollInternal, and
 * cancellation empties it.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

internal open class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : ChannelBase<E>(onUndeliveredElement) {
	
	private val lock: ReentrantLock = ReentrantLock()
	
	private var value: Any? = ChannelSymbols.EMPTY
	
	@Suppress("UNCHECKED_CAST")
	private fun replaceValue(value: Any?): UndeliveredElementException? {
		// A failure in the handler comes back as an exception instead of being thrown, so the slot
		// is still replaced; EMPTY is never passed to the handler.
		val oldValue: Any? = this.value
		val undelivered: UndeliveredElementException? = if (oldValue === ChannelSymbols.EMPTY)
			null
		else
			onUndeliveredElement?.callUndeliveredElementCatchingException(oldValue as E)
		this.value = value
		return undelivered
	}
	
	protected override fun pollInternal(): Any? {
		lock.lock()
		try {
			if (value === ChannelSymbols.EMPTY)
				// With nothing buffered, a closed channel reports its close signal and an open one
				// reports POLL_FAILED.
				return closedForSendOrNull ?: ChannelSymbols.POLL_FAILED
			val result: Any? = value
			value = ChannelSymbols.EMPTY
			return result
		} finally {
			lock.unlock()
		}
	}
	
	override fun enqueueReceive(receive: ReceiveRequest<in E>): Boolean {
		lock.lock()
		try {
			return super.enqueueReceive(receive)
		} finally {
			lock.unlock()
		}
	}
	
	protected override fun offerInternal(element: E): Any {
		var receive: ReceiveTarget<E>? = null
		lock.lock()
		try {
			val closedForSend: Any? = closedForSendOrNull
			if (closedForSend != null)
				return closedForSend
			// Waiting receivers are only looked for when the slot is empty, and they are tried in
			// queue order; when tryResumeReceive returns null for one, the loop moves on to the
			// next.
			if (value === ChannelSymbols.EMPTY) {
				while (true) {
					val candidate: ReceiveTarget<E> = takeFirstReceiver() ?: break
					if (candidate is ClosedSignal<*>)
						return candidate
					val token: Any? = candidate.tryResumeReceive(element, null)
					if (token != null) {
						if (kotlinx.coroutines.gAhRA.KY() && !(token === kotlinx.coroutines.tTt37f.KY))
							throw AssertionError()
						receive = candidate
						break
					}
				}
			}
			if (receive == null) {
				replaceValue(element)?.let {
					throw it
				}
				return ChannelSymbols.OFFER_SUCCESS
			}
		} finally {
			lock.unlock()
		}
		// the waiting receiver is resumed outside of the lock
		receive!!.completeResumeReceive(element)
		return receive.offerResult()
	}
	
	protected override fun onCancelIdempotent(wasClosed: Boolean) {
		var cause: Throwable? = null
		lock.lock()
		try {
			// Storing EMPTY sends the buffered element to the handler. The handler's exception is
			// thrown only after the base cancellation has run.
			val undelivered: UndeliveredElementException? = replaceValue(ChannelSymbols.EMPTY)
			if (undelivered != null)
				cause = undelivered
		} finally {
			lock.unlock()
		}
		super.onCancelIdempotent(wasClosed)
		if (cause != null)
			throw cause
	}
	
	protected final override fun isBufferAlwaysEmpty(): Boolean {
		return false
	}
	
	protected final override fun isBufferEmpty(): Boolean {
		return value === ChannelSymbols.EMPTY
	}
	
	protected final override fun isBufferAlwaysFull(): Boolean {
		return false
	}
	
	protected final override fun isBufferFull(): Boolean {
		return false
	}
	
	protected override fun debugString(): String {
		return "(value=" + value + ')'
	}
}
