/*
 * Holds a room's summary values; the secondary constructor derives them from a RoomModel, counting
 * its devices and asking PendingDeviceChecker whether the room needs attention or has pending
 * items.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.model.RoomModel

data class RoomControlEntry(
        val id: RoomId,
        val name: String,
        val connectedDevices: Int,
        val isErrorActive: Boolean,
        val isNotificationActive: Boolean
) {
    constructor(model: RoomModel, pendingDeviceChecker: PendingDeviceChecker) : this(
            id = model.roomId,
            name = model.name,
            connectedDevices = model.getDevices().size,
            isErrorActive = pendingDeviceChecker.roomNeedsAttention(model),
            isNotificationActive = pendingDeviceChecker.roomHasPending(model)
    )
}
