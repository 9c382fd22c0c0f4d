/*
 * A ClassCastException subtype with an optional message, open for subclassing.
 */
package unnamed

public open class TypeMismatchException(message: String?) : ClassCastException(message)
