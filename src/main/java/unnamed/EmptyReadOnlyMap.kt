/*
 * Provides one shared, immutable empty map: lookups return null, every view is empty, it equals
 * any empty Map and hashes to 0.
 */
package unnamed

import java.io.Serializable

internal object EmptyReadOnlyMap : Map<Any?, Nothing>, Serializable {
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"

    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true
    override fun containsKey(key: Any?): Boolean = false
    override fun containsValue(value: Nothing): Boolean = false
    override operator fun get(key: Any?): Nothing? = null
    override val entries: Set<Map.Entry<Any?, Nothing>> get() = emptySet()
    override val keys: Set<Any?> get() = emptySet()
    override val values: Collection<Nothing> get() = emptyList()

    private const val serialVersionUID: Long = 8246714829545688274

    /**
     * Returning the object itself makes deserialization yield this one shared instance instead of
     * a second copy.
     */
    private fun readResolve(): Any = EmptyReadOnlyMap
}
