/*
 * Immutable record of an icon id, a name and a time string.
 */
package unnamed

data class RedPacketMarqueeModel(
    val icon: Int,
    val name: String,
    val time: String
)
