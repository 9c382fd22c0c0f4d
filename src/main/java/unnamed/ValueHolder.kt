/*
 * Generic read-only interface exposing a single value of type T.
 */
package unnamed

interface ValueHolder<T> {
    val value: T
}
