/*
 * Defines an immutable context of entries looked up by typed keys, where a single Element is also
 * a context that holds only itself. Combining goes through ContextOps.plus3, which folds the
 * right-hand context into the left one, one element at a time, and replaces any entry that has the
 * same key. Removing an element's own key from it gives EmptyContext.
 */
package unnamed

interface CoroutineContextHolder {

	public operator fun <E : CoroutineContextHolder.Element> get(key: CoroutineContextHolder.Key<E>): E?

	public fun <R> fold(initial: R, operation: (R, CoroutineContextHolder.Element) -> R): R

	public operator fun plus(context: CoroutineContextHolder): CoroutineContextHolder {
		return ContextOps.plus3(this, context)
	}
	
	public fun minusKey(key: CoroutineContextHolder.Key<*>): CoroutineContextHolder

	public interface Key<E : CoroutineContextHolder.Element>

	interface Element : CoroutineContextHolder {
		
		public val key: CoroutineContextHolder.Key<*>
		
		public override operator fun <E : CoroutineContextHolder.Element> get(key: CoroutineContextHolder.Key<E>): E? {
			return ElementOps.get2(this, key)
		}
		
		public override fun <R> fold(initial: R, operation: (R, CoroutineContextHolder.Element) -> R): R {
			return operation.invoke(initial, this)
		}
		
		public override fun minusKey(key: CoroutineContextHolder.Key<*>): CoroutineContextHolder {
			return ElementOps.minusKey2(this, key)
		}
		
		public override operator fun plus(context: CoroutineContextHolder): CoroutineContextHolder {
			return ElementOps.plus2(this, context)
		}
	}
	
	object ElementOps {
		@Suppress("UNCHECKED_CAST")
		fun <E : CoroutineContextHolder.Element> get2(element: CoroutineContextHolder.Element, key: CoroutineContextHolder.Key<E>): E? {
			// Keys are compared with ==, so an element answers only for its own key.
			return if (element.key == key) element as E else null
		}
		
		fun minusKey2(element: CoroutineContextHolder.Element, key: CoroutineContextHolder.Key<*>): CoroutineContextHolder {
			return if (element.key == key) EmptyContext else element
		}
		
		fun plus2(element: CoroutineContextHolder.Element, context: CoroutineContextHolder): CoroutineContextHolder {
			return ContextOps.plus3(element, context)
		}
	}
	
	object ContextOps {
			fun plus3(current: CoroutineContextHolder, context: CoroutineContextHolder): CoroutineContextHolder {
				// fast path -- avoid lambda creation
				if (context === EmptyContext)
					return current
				return context.fold(current) { acc: CoroutineContextHolder, element: CoroutineContextHolder.Element ->
					val removed = acc.minusKey(element.key)
					if (removed === EmptyContext)
						element
					else {
						// make sure interceptor is always last in the context (and thus is fast to get when present)
						val interceptor = removed[ContextInterceptor]
						if (interceptor == null)
							ContextPair(removed, element)
						else {
							val left = removed.minusKey(ContextInterceptor)
							if (left === EmptyContext)
								ContextPair(element, interceptor)
							else
								ContextPair(ContextPair(left, element), interceptor)
						}
					}
				}
			}
		}
	}
