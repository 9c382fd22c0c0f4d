/*
 * Holds one process-wide mutable integer counter that starts at zero.
 */
package unnamed

object SharedCounter {
    var counter: Int = 0
}
