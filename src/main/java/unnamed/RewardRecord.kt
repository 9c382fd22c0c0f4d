package unnamed

/** One opened red packet in the reward history SignManager stores: its icon, title, time and amount. */
data class RewardRecord(
    val iconRes: Int,
    val title: String,
    val time: String,
    val amount: Double
)
