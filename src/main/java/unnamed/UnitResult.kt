/*
 * Singleton object whose toString prints kotlin.Unit, matching Kotlin's Unit.
 */
package unnamed

object UnitResult {
    override fun toString(): String = "kotlin.Unit"
}
