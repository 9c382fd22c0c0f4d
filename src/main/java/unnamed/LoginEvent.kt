package unnamed

/** A user logged in: the weather and almanac tabs reload. */
class LoginEvent
