package unnamed

/** The membership changed (posted after a payment). */
class MemberStatusEvent(val value: Boolean)
