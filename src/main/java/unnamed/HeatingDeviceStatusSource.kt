package unnamed

import com.zenbetor.viconnect.logic.installation.value.heating.HeatingDeviceStatus

/**
 * A feature that gives the status of a heating device.
 */
interface HeatingDeviceStatusSource {
    val status: HeatingDeviceStatus
}
