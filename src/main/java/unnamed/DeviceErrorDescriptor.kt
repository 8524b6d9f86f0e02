/*
 * Holds a device's name and serial, plus an optional room name and last-maintenance text.
 */
package unnamed

internal data class DeviceErrorDescriptor(
    val name: String,
    val serial: String,
    val roomName: String?,
    val lastMaintenance: String?
)
