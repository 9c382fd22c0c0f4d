/*
 * Abstract base whose subclasses return a time in milliseconds from millis.
 */
package unnamed

abstract class TimeSource {
	abstract fun millis(): Long
}
