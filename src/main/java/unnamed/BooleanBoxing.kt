package unnamed

/**
 * Helpers that box primitive values into their wrapper objects.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object BooleanBoxing {
    @JvmStatic
    fun box(z: Boolean): Boolean? = z

    /**
     * Returns a new wrapper object on every call, so two results from the same value are not
     * identical references.
     */
    @JvmStatic
    fun boxInt(i: Int): java.lang.Integer = java.lang.Integer(i)

    @JvmStatic
    fun boxLong(i: Long): java.lang.Long = java.lang.Long(i)
}
