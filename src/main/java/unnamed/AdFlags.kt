package unnamed

/**
 * Carries one flag between screens: a closing screen sets it (BaseSplashActivity.finish / onBackPressed) and the
 * next screen to resume consumes it to show an interstitial.
 */
object AdFlags {
    /**
     * Kept in memory only, so it resets to false when the process restarts.
     */
    private var splashPending = false

    fun isSplashPending(): Boolean = splashPending

    fun setSplashPending(pending: Boolean) {
        splashPending = pending
    }
}
