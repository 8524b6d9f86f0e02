package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

/**
 * Filters over a gateway's device list.
 */
object DeviceFilters {
    /**
     * The devices whose roles contain the given role, in the list's order. The list may be
     * GatewayFeatureSet's raw devices list, whose elements are Devices.
     */
    @JvmStatic
    fun withRole(devices: Iterable<*>, role: DeviceRole): List<Device> =
        devices.filterIsInstance<Device>().filter { it.roles.contains(role) }
}
