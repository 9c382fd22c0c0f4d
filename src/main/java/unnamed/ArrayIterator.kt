/*
 * Iterates an array from front to back under the Kotlin Iterator contract.
 */
package unnamed

import java.util.NoSuchElementException

private class ArrayIterator<T> (private val array: Array<T>) : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves index at size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
