/*
 * Holds a value fixed at construction, and toString returns that value's text.
 */
package unnamed

import java.io.Serializable

internal class InitializedLazy<T>(override val value: T) : ValueHolder<T>, Serializable {

    override fun toString(): String = value.toString()
}
