package unnamed

/**
 * One day of the seven-day sign week, stored as JSON by SignManager: its number 1..7, its local midnight, whether
 * it is signed, how many packets were opened on it and what they came to.
 */
data class SignDay(
    var day: Int,
    var time: Long,
    var isSigned: Boolean,
    var signCount: Int,
    var amount: Double = 0.0
)
