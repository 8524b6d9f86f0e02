/*
 * Plain value pairing a device's name and id with its local date-time and editability.
 */
package unnamed

import java.time.LocalDateTime

data class DeviceDateTimeItem(
    val name: String,
    val deviceId: String,
    val localDateTime: LocalDateTime,
    val editable: Boolean
)
