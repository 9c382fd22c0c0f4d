package unnamed

/** Closes the city-adding screens. */
class FinishEvent
