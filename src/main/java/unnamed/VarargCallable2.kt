/*
 * Declares a typed callable whose call takes any number of untyped arguments.
 */
package unnamed

interface VarargCallable2<out T : Any?, out V : Any?> : TypedCallable<T, V>, CallableMarker {
	
	abstract override fun call(vararg args: Any?): Any?
}
