/*
 * Identifies a room's device, with an optional heating circuit and channel.
 */
package unnamed

data class RoomActor(
    val deviceId: String,
    val heatingCircuitId: Int?,
    val channelId: String?,
)
