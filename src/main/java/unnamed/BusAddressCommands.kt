package unnamed

import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel

/**
 * Names the vehicle charging stations of an installation, which are told apart by their
 * bus address. It is the charging-station counterpart of the dry contact helpers in
 * [NotificationParams] (built beside it from the same [ResourceStrings2] by the dashboard, power
 * balance and PV prioritisation screens) and names a station the same way.
 */
class BusAddressCommands(private val resources: ResourceStrings2) {

    /**
     * The station's device name (getDeviceName, the name its Device is found by; that it is the
     * shown name is a reading) when it is not empty, else the generic name built from its bus
     * address by [NotificationParams.getDeviceName] (as [NotificationParams.getDisplayName] does
     * for a dry contact).
     */
    fun getDisplayName(model: VehicleChargingStationModel): String {
        val name = model.getDeviceName()
        if (!name.isNullOrEmpty()) {
            return name
        }
        return NotificationParams(resources).getDeviceName(model.getAddress())
    }
}
