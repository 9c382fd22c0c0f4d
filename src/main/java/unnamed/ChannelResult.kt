/*
 * Wraps a channel operation's outcome in one untyped holder with no extra allocation on success.
 * Any value other than a Failed instance is the element itself. The shared FAILED instance marks a
 * plain failure, and a Closed (a Failed subclass) carries the optional close cause. The factories
 * build each case, and the accessors tell them apart by testing the holder's type.
 */
package unnamed

@JvmInline
value class ChannelResult<out T> @PublishedApi internal constructor(@PublishedApi internal val holder: Any?) {
	
	public companion object {
		
		private val FAILED = Failed()
		
		@PublishedApi
		internal fun <T> success(value: T): ChannelResult<T> {
			return ChannelResult<T>(value)
		}
		
		public fun <T> failure(): ChannelResult<T> {
			return ChannelResult<T>(FAILED)
		}
		
		@PublishedApi
		internal fun <T> closed(cause: Throwable?): ChannelResult<T> {
			return ChannelResult<T>(Closed(cause))
		}
		
	}
	
	/**
	 * Null counts as success because a channel element may itself be null; only Failed and its
	 * Closed subclass make this false.
	 */
	public val isSuccess: Boolean
		get() = holder == null || holder !is Failed
	
	public val isClosed: Boolean
		get() = holder is Closed
	
	public fun exceptionOrNull(): Throwable? {
		return (holder as? Closed)?.cause
	}
	
	@Suppress("UNCHECKED_CAST")
	public fun getOrThrow(): T {
		// Closed is checked inside the Failed branch because it extends Failed; a close without a
		// cause falls through to the generic error.
		if (holder is Failed) {
			if (holder is Closed && holder.cause != null)
				throw holder.cause
			error("Trying to call 'getOrThrow' on a failed channel result: $holder")
		}
		return holder as T
	}
	
	public override fun toString(): String {
		return when {
			holder is Closed ->
				holder.toString()
			else ->
				"Value($holder)"
		}
	}
	
	internal open class Failed {
		
		public override fun toString(): String {
			return "Failed"
		}
		
	}
	
	internal class Closed(cause: Throwable?) : Failed() {
		
		@JvmField
		val cause: Throwable? = cause
		
		public override fun equals(other: Any?): Boolean {
			return other is Closed && cause == other.cause
		}
		
		public override fun hashCode(): Int {
			return when {
				cause == null -> 0
				else -> cause.hashCode()
			}
		}
		
		public override fun toString(): String {
			return "Closed($cause)"
		}
		
	}
}
