package unnamed

/** Posted on EventBus when the account's points changed (a daily task's points were received). */
class PointChangeEvent
