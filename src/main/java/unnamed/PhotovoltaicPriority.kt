/*
 * Pairs a device id with an integer priority, compared by value.
 */
package unnamed

data class PhotovoltaicPriority(
    val priority: Int,
    val deviceId: String
)
