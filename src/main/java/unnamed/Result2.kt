/*
 * Result helpers where a success is the raw value itself and a failure is a serializable Failure
 * wrapping a Throwable. The static checks decide by type alone, so any value that is not a
 * Failure, including null, counts as a success.
 */
package unnamed

import java.io.Serializable

class Result2<out T> : Serializable {
    companion object {
        @JvmStatic
        inline fun <T> success(value: T?): Any? {
            return value
        }
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable?{
            return if (value is Result2.Failure) value.exception else null
        }
        @JvmStatic
        fun isFailure(value: Any?): Boolean = value is Result2.Failure
        @JvmStatic
        fun isSuccess(value: Any?): Boolean = value !is Result2.Failure
    }
    class Failure internal constructor(
        @JvmField
        public val exception: Throwable
    ) : Serializable {
        override fun equals(other: Any?): Boolean =
            other is Result2.Failure && exception == other.exception
        /**
         * Hash and equality both follow the wrapped exception, so equal failures hash alike.
         */
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
