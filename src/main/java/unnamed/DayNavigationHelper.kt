package unnamed

/** Counts the day changes made on the almanac tab: each change the tab reports moves the state on by one. */
object DayNavigationHelper {
    private var state = 0

    fun getState(): Int = state

    /**
     * Stores the given value plus one, not the old state plus one: notifyChange(3) gives 4.
     */
    fun notifyChange(state: Int) {
        this.state = state + 1
    }
}
