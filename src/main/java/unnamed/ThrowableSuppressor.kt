/*
 * Exposes a Java-static addSuppressed that passes both throwables straight to
 * SuppressionUtils.attachSuppressed.
 */
package unnamed

object ThrowableSuppressor: SuppressionUtils() {

	@JvmStatic fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
		SuppressionUtils.attachSuppressed(throwable, suppressed)
	}

}
