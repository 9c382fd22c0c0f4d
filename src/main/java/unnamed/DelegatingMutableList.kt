/*
 * Adapts a backing MutableList to a list view whose positions are mapped onto the backing list;
 * size and clear pass straight through without mapping.
 */
package unnamed

// Indices are translated to the delegate's indices before every access.
private class DelegatingMutableList<T>(private val delegate: MutableList<T>) : BaseMutableList<T>() {
	
	override val size: Int
		get() = delegate.size
	
	override fun removeAt(index: Int): T {
		return delegate.removeAt(toDelegateIndex(index))
	}
	
	override fun add(index: Int, element: T) {
		// Insertion uses toDelegatePosition, a different mapping from the one used by get, set and
		// removeAt.
		delegate.add(toDelegatePosition(index), element)
	}
	
	override fun clear() {
		delegate.clear()
	}
	
	override fun get(index: Int): T {
		return delegate.get(toDelegateIndex(index))
	}
	
	override fun set(index: Int, element: T): T {
		return delegate.set(toDelegateIndex(index), element)
	}
}
