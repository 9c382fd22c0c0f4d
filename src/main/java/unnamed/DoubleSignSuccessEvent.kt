package unnamed

/** A doubled sign-in reward was received; the weather page redraws its first row. */
class DoubleSignSuccessEvent
