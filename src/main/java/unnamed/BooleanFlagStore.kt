/*
 * Holds one process-wide mutable boolean, which starts as false.
 */
package unnamed

object BooleanFlagStore {
    var flag: Boolean = false
}
