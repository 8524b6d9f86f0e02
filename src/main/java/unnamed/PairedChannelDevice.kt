/*
 * Pairs an actor device id with that device's type.
 */
package unnamed

data class PairedChannelDevice(
    val actorDeviceId: String,
    val actorDeviceType: String,
)
