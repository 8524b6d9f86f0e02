package com.zenbetor.viconnect.logic.installation.value

import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus
import java.io.Serializable

/**
 * One gateway of an installation, as mapped from the backend: its serial, status, group, firmware
 * version, devices and the roles of all its devices together.
 */
class Gateway(
    val serial: String,
    val aggregatedStatus: AggregatedStatus,
    val isAutoUpdate: Boolean,
    val gatewayGroup: GatewayGroup,
    val firmwareVersion: String,
    val description: String?,
    val gatewayType: String,
    val devices: List<Device>,
    val deviceRoles: Set<DeviceRole>
) : Serializable {

    // The serial identifies the gateway; id and serialNumber are the names other callers use.
    val id: String
        get() = serial

    val serialNumber: String
        get() = serial

    val group: GatewayGroup
        get() = gatewayGroup

    fun getDevice(id: String): Device? = devices.find { Device.mapDeviceToId(it) == id }

    fun findDevice(id: String): Device? = getDevice(id)

    fun findDeviceById(id: String): Device? = getDevice(id)

    /**
     * The first device of the group in device order, or null.
     */
    fun getDevice(group: DeviceGroup): Device? = devices.find { it.group() == group }

    fun findDevice(group: DeviceGroup): Device? = getDevice(group)

    fun findDeviceByGroup(group: DeviceGroup): Device? = getDevice(group)

    fun getDevicesInGroup(group: DeviceGroup): List<Device> = devices.filter { it.group() == group }

    override fun toString() =
        "Gateway(serial=$serial, aggregatedStatus=$aggregatedStatus, isAutoUpdate=$isAutoUpdate, " +
                "gatewayGroup=$gatewayGroup, firmwareVersion=$firmwareVersion, description=$description, " +
                "gatewayType=$gatewayType, devices=$devices, deviceRoles=$deviceRoles)"
}
