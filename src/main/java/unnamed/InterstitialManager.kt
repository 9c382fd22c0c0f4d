package unnamed

/**
 * Counts the interstitials shown (App.increaseInterstitialCount) and remembers whether the ad-free offer that
 * App.interstitialClose shows after two of them has been shown, so that it comes once.
 */
object InterstitialManager {
    var clickCount = 0
        private set
    /**
     * Only ever set to true here, never back. isAdShowing reports it for the rest of the process.
     */
    private var shown = false

    fun showAd() {
        clickCount++
    }

    fun isAdShowing(): Boolean = shown

    fun recordShown() {
        shown = true
    }
}
