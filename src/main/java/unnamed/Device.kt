/*
 * Holds a device's names, id, and three flags for error and notification states.
 */
package unnamed

data class Device(
        val name: String,
        val displayName: String,
        val deviceId: String,
        val isErrorActive: Boolean,
        val isNotificationActive: Boolean,
        val isIdentificationNotificationActive: Boolean
)
