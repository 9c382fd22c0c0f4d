/*
 * Declares three constants, SUSPEND, DROP_OLDEST and DROP_LATEST, with no behavior.
 */
package unnamed

enum class BufferOverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
