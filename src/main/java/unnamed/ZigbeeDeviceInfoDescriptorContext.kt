/*
 * Bundles a Zigbee device with its repository, coordinator and active value, plus optional room,
 * room control, heating and ventilation data. It behaves like a data class: equals, hashCode and
 * toString cover all eight constructor properties, and deviceName and deviceGroup are read from
 * zigbeeDevice on each access.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup

class ZigbeeDeviceInfoDescriptorContext(
    val zigbee: DeviceRepository,
    val zigbeeCoordinator: ZigbeeModel,
    val zigbeeActive: CommandableValue,
    val zigbeeDevice: InstallationDevice2,
    val room: RoomModel?,
    val roomControl: RoomsData?,
    val heating: InstallationDevice?,
    val ventilation: VentilationStatus?
) {
    val deviceName: String
        get() = zigbeeDevice.getName()

    /**
     * Goes through zigbeeDevice's device to reach its group.
     */
    val deviceGroup: DeviceGroup
        get() = zigbeeDevice.getDevice().getDeviceGroup()

    /**
     * The described device (zigbeeDevice), under the name ZigbeeDeviceInfoDescriptorProvider reads.
     */
    val deviceModel: InstallationDevice2
        get() = zigbeeDevice

    /**
     * The same instance short-circuits to true; otherwise every property must be equal, with two
     * nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is ZigbeeDeviceInfoDescriptorContext &&
                zigbee == other.zigbee &&
                zigbeeCoordinator == other.zigbeeCoordinator &&
                zigbeeActive == other.zigbeeActive &&
                zigbeeDevice == other.zigbeeDevice &&
                room == other.room &&
                roomControl == other.roomControl &&
                heating == other.heating &&
                ventilation == other.ventilation

    /**
     * Folds the properties in declaration order with factor 31, counting a null as 0, so equal
     * contexts hash alike; the Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int =
        ((((((zigbee.hashCode() * 31 + zigbeeCoordinator.hashCode()) * 31 +
                this.zigbeeActive.hashCode()) * 31 +
                this.zigbeeDevice.hashCode()) * 31 +
                (room?.hashCode() ?: 0)) * 31 +
                (roomControl?.hashCode() ?: 0)) * 31 +
                (heating?.hashCode() ?: 0)) * 31 +
                (ventilation?.hashCode() ?: 0)

    override fun toString(): String =
        "ZigbeeDeviceInfoDescriptorContext(zigbee=$zigbee, zigbeeCoordinator=$zigbeeCoordinator, " +
                "zigbeeActive=$zigbeeActive, zigbeeDevice=$zigbeeDevice, " +
                "room=$room, roomControl=$roomControl, heating=$heating, ventilation=$ventilation)"
}
