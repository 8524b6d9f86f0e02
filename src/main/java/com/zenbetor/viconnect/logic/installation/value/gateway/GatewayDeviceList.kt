/*
 * Sorts a gateway's flat device list into named slots, once, in the constructor: single ids for
 * primary or role-specific devices, and id lists for device categories. The init block picks
 * devices by role, group or name through the unnamed helpers, fills each slot, and then merges
 * every slot's contribution into allDeviceIds as a set. LeadDeviceSorter reorders the heating and
 * energy storage candidates so that a lead device lands in the primary slot. All setters are
 * private and only init writes them, so an instance does not change after construction. The
 * computed getters combine slots in fixed fallback orders.
 */
package com.zenbetor.viconnect.logic.installation.value.gateway

import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import unnamed.filterDevicesByGroup
import unnamed.filterDevicesByRole
import unnamed.findDeviceByName
import unnamed.findDeviceInGroup
import unnamed.mapDeviceNames
import java.io.Serializable

class GatewayDeviceList(
    devices: List<Device>
) : Serializable {

    /**
     * Heating entries after the primary, in the order left by promoteRoleDeviceToFront.
     */
    var secondaryHeatingDeviceIds: List<String> = emptyList()
        private set

    var secondaryEnergyStorageDeviceIds: List<String> = emptyList()
        private set

    var vehicleChargingStationDeviceIds: List<String> = emptyList()
        private set

    var thirdPartySolarLogPhotovoltaicDevicesIds: List<String> = emptyList()
        private set

    var thirdPartyCanPhotovoltaicDevicesIds: List<String> = emptyList()
        private set

    var thirdPartySolarLogGatewayDevicesIds: List<String> = emptyList()
        private set

    var thirdPartySolarLogHeaterDevicesIds: List<String> = emptyList()
        private set

    var dryContactGenericConsumerIds: List<String> = emptyList()
        private set

    var integratedHeatPumpDeviceIds: List<String> = emptyList()
        private set

    var heatPumpOutdoorUnitDeviceIds: List<String> = emptyList()
        private set

    var timeProviderDeviceIds: List<String> = emptyList()
        private set

    /**
     * First entry of the reordered heating list, so a CascadeV2Lead device wins when one is
     * present; null when there is no heating candidate.
     */
    var primaryHeatingDeviceId: String? = null
        private set

    var primaryEnergyStorageDeviceId: String? = null
        private set

    /**
     * Read only by primaryEnergyStorageOrPhotovoltaicDeviceId, where it is the fallback when no
     * energy storage device was found.
     */
    private var primaryThirdPartyPhotovoltaicDeviceId: String? = null

    var airConditioningDeviceId: String? = null
        private set

    var ventilationDeviceId: String? = null
        private set

    var airPurifierDeviceId: String? = null
        private set

    var roomsDeviceId: String? = null
        private set

    var zigbeeCoordinatorId: String? = null
        private set

    var zigbeeActiveDeviceId: String? = null
        private set

    var gatewayDeviceId: String? = null
        private set

    var hemsDeviceId: String? = null
        private set

    var waterSoftenerDeviceId: String? = null
        private set

    var primaryDeviceId: String? = null
        private set

    /**
     * Has no initializer; init assigns it from SmartRoomDevice devices, and its only use is as
     * part of allDeviceIds.
     */
    private var zigbeeDevicesIds: List<String>

    var tcuDeviceId: String? = null
        private set

    var eebusDeviceId: String? = null
        private set

    var gatewayConfigurationDeviceId: String? = null
        private set

    var systemOutsideTemperatureDeviceId: String? = null
        private set

    var systemQuickModeDeviceId: String? = null
        private set

    var systemConsolidatorDeviceId: String? = null
        private set

    var dryContactHeatPumpDeviceId: String? = null
        private set

    /**
     * Assigned last in init as a set, so an id reached through several slots appears only once.
     */
    val allDeviceIds: Set<String>

    /**
     * Primary first, then secondaries: for example, primary "7" and secondaries ["3","5"] give
     * ["7","3","5"], and a null primary gives just the secondaries.
     */
    val allHeatingDeviceIds: List<String>
        get() = listOfNotNull(primaryHeatingDeviceId) + secondaryHeatingDeviceIds

    /**
     * Tries ventilation, then air purifier, then primary heating; null only when all three are
     * null.
     */
    val ventilationOrFallbackDeviceId: String?
        get() = ventilationDeviceId ?: airPurifierDeviceId ?: primaryHeatingDeviceId

    /**
     * Energy storage is preferred; the third-party photovoltaic id is used only when no storage
     * primary exists.
     */
    val primaryEnergyStorageOrPhotovoltaicDeviceId: String?
        get() = primaryEnergyStorageDeviceId ?: primaryThirdPartyPhotovoltaicDeviceId

    init {
        // Non-OBNG devices with the heating role; OBNG devices enter only through obngHeaters
        // below.
        val allHeating = devices
            .filter { !it.roles.contains(DeviceRole.OBNG) && it.roles.contains(DeviceRole.BusinessDomainHeating) }

        // OBNG telemetry control units are added only if some OBNG device has the heating role.
        // For example, an OBNG heater plus an OBNG telemetry unit adds the telemetry unit, while a
        // telemetry unit alone adds nothing. The added units need not carry the heating role
        // themselves.
        val obngHeaters = if (devices.any { it.roles.contains(DeviceRole.OBNG) && it.roles.contains(DeviceRole.BusinessDomainHeating) })
            devices.filter { it.roles.contains(DeviceRole.OBNG) && it.roles.contains(DeviceRole.InterfaceTelemetryControlUnit) }
        else listOf()

        /**
         * the CascadeV2 lead device becomes the primary heating device
         */
        val allHeatingInclOBNG = LeadDeviceSorter.promoteRoleDeviceToFront(
            allHeating.plus(obngHeaters).let {
                // Copied into an ArrayList because promoteRoleDeviceToFront takes and returns
                // ArrayList.
                ArrayList(it)
            },
            DeviceRole.CascadeV2Lead
        )

        // For example, [A, B(CascadeV2Lead), C] is reordered to [B, A, C], so B becomes primary;
        // an empty list leaves the primary null.
        primaryHeatingDeviceId = allHeatingInclOBNG
            .firstOrNull()
            ?.id

        // Filtering by id, rather than dropping the first element, also removes any later entry
        // that shares the primary's id.
        secondaryHeatingDeviceIds = allHeatingInclOBNG
            .filter { it.id != primaryHeatingDeviceId }
            .mapDeviceNames()

        // Heating entries including the primary, kept for allDeviceIds.
        val allDevicesSafe = allHeatingInclOBNG.mapDeviceNames()

        // Energy storage devices, with the first ConsolidatorElectric one moved to the front so
        // that it becomes the primary.
        val allEnergyStorage = LeadDeviceSorter.promoteRoleDeviceToFront(
            allDevices = devices.filterDevicesByRole(DeviceRole.InterfaceEnergyStorageSystem),
            target = DeviceRole.ConsolidatorElectric
        )

        val allEnergyStorageDeviceIds = allEnergyStorage.mapDeviceNames()

        // A fresh ArrayList, so the MutableList cast below succeeds; callers still see a read-only
        // List.
        secondaryEnergyStorageDeviceIds = ArrayList(allEnergyStorageDeviceIds)
        if (secondaryEnergyStorageDeviceIds.isNotEmpty()) {
            // For example, [E1, E2(ConsolidatorElectric)] becomes [E2, E1], giving primary E2 and
            // secondary [E1]; with no storage devices the primary stays null.
            primaryEnergyStorageDeviceId = (secondaryEnergyStorageDeviceIds as MutableList<String>).removeAt(0)
        }

        // Built from the same energy storage list as the ids above; it only feeds allDeviceIds.
        val allPhotovoltaic = allEnergyStorage.mapDeviceNames()

        // ThirdPartyPvInverter is tried before Photovoltaic, and the device found sets the private
        // photovoltaic fallback id.
        val thirdPartyPhotovoltaic =
            (devices.findDeviceInGroup(DeviceGroup.ThirdPartyPvInverter)
                ?: devices.findDeviceInGroup(DeviceGroup.Photovoltaic))
                ?.let {
                    primaryThirdPartyPhotovoltaicDeviceId = it.id
                    listOf(
                        it.id
                    )
                } ?: emptyList()

        // Each single-device lookup below follows one pattern: a device that is found sets its
        // property and yields a one-element list for allDeviceIds; otherwise the property stays
        // null and the list is empty.
        val airConditoiningDevices =
            devices.findDeviceInGroup(DeviceGroup.AirConditioning)?.let {
                airConditioningDeviceId = it.id
                listOf(
                    it.id
                )
            }
                ?: emptyList()

        val ventilationDevices =
            devices.findDeviceInGroup(DeviceGroup.Ventilation)?.let {
                ventilationDeviceId = it.id
                listOf(
                    it.id
                )
            } ?: emptyList()

        val airPurifierDevices =
            devices.findDeviceInGroup(DeviceGroup.AirPurifier)?.let {
                airPurifierDeviceId = it.id
                listOf(
                    it.id
                )
            } ?: emptyList()

        val roomsDevices =
            devices.findDeviceInGroup(DeviceGroup.SRC)?.let {
                roomsDeviceId = it.id
                listOf(
                    it.id
                )
            } ?: emptyList()

        // Role lookups take the first device that filterDevicesByRole returns and ignore any
        // further matches.
        val zigbeeCoordinator =
            devices.filterDevicesByRole(DeviceRole.ZigbeeCoordinator)
                .firstOrNull()
                ?.let {
                    zigbeeCoordinatorId = it.id
                    listOf(
                        it.id
                    )
                } ?: emptyList()

        val zigbeeActive =
            devices.filterDevicesByRole(
                DeviceRole.InterfaceZigbeeActivation,
            )
                .firstOrNull()
                ?.let {
                    zigbeeActiveDeviceId = it.id
                    listOf(
                        it.id
                    )
                } ?: emptyList()

        // Matched by name, not by role or group, as is primaryDeviceId with the name "0" below.
        val gatewayByName =
            devices.findDeviceByName("gateway")
                ?.let {
                    gatewayDeviceId = it.id
                    listOf(
                        it.id
                    )
                } ?: emptyList()

        val hemsDevices =
            devices
                .findDeviceInGroup(DeviceGroup.Hems)
                ?.let {
                    hemsDeviceId = it.id
                    listOf(
                        it.id
                    )
                } ?: emptyList()

        val watersoftenerDevices =
            devices
                .findDeviceInGroup(DeviceGroup.WaterSoftener)
                ?.let {
                    waterSoftenerDeviceId = it.id
                    listOf(
                        it.id
                    )
                } ?: emptyList()

        // List slots keep every device in the group, not just the first.
        vehicleChargingStationDeviceIds =
            devices
                .filterDevicesByGroup(DeviceGroup.VehicleChargingStation)
                .mapDeviceNames()

        val primaryDevice = devices.findDeviceByName("0")
            ?.let {
                primaryDeviceId = it.id
                listOf(
                    it.id
                )
            } ?: emptyList()

        zigbeeDevicesIds = devices.filterDevicesByRole(
            role = DeviceRole.SmartRoomDevice
        ).mapDeviceNames()

        thirdPartySolarLogPhotovoltaicDevicesIds = devices
            .filterDevicesByGroup(DeviceGroup.ThirdPartyPvInverter)
            .mapDeviceNames()

        thirdPartyCanPhotovoltaicDevicesIds =
            devices
                .filterDevicesByGroup(DeviceGroup.Photovoltaic)
                .mapDeviceNames()

        thirdPartySolarLogHeaterDevicesIds =
            devices
                .filterDevicesByGroup(DeviceGroup.ThirdPartySolarLogHeater)
                .mapDeviceNames()

        thirdPartySolarLogGatewayDevicesIds =
            devices
                .filterDevicesByGroup(DeviceGroup.SolarLogGateway)
                .mapDeviceNames()

        // telemetry
        val telemetryDeviceList = devices.filterDevicesByRole(
            role = DeviceRole.InterfaceTelemetryControlUnit
        ).firstOrNull()
            ?.let {
                tcuDeviceId = it.id
                listOf(
                    it.id
                )
            } ?: emptyList()

        // eebus
        val eebusRole =
            devices.findDeviceInGroup(DeviceGroup.EeBus)
                ?.let {
                    eebusDeviceId = it.id
                    listOf(
                        it.id
                    )
                } ?: emptyList()

        // Uses the same role and first-match rule as the telemetry lookup above, so
        // gatewayConfigurationDeviceId and tcuDeviceId get the same id whenever a device is found.
        val gatewayConfiguration = devices.filterDevicesByRole(
            role = DeviceRole.InterfaceTelemetryControlUnit
        ).firstOrNull()
            ?.let {
                gatewayConfigurationDeviceId = it.id
                listOf(
                    it.id
                )
            } ?: emptyList()

        val systemOutsideTemperature = devices.filterDevicesByRole(role = DeviceRole.InterfaceSystemOutsideTemperature)
            .firstOrNull()
            ?.let {
                systemOutsideTemperatureDeviceId = it.id
                listOf(
                    it.id
                )
            } ?: emptyList()

        val systemQuickMode = devices.filterDevicesByRole(
            role = DeviceRole.InterfaceSystemQuickMode
        ).firstOrNull()
            ?.let {
                systemQuickModeDeviceId = it.id
                listOf(
                    it.id
                )
            } ?: emptyList()

        val systemConsolidator = devices.filterDevicesByRole(
            role = DeviceRole.InterfaceConsolidatorSystem
        ).firstOrNull()
            ?.let {
                systemConsolidatorDeviceId = it.id
                listOf(
                    it.id
                )
            } ?: emptyList()

        val dryContactHeatPump = devices.findDeviceInGroup(DeviceGroup.DryContactHeatPump)
            ?.let {
                dryContactHeatPumpDeviceId = it.id
                listOf(
                    it.id
                )
            } ?: emptyList()

        val dryContactGenericConsumer: List<String> =
            devices.filterDevicesByGroup(DeviceGroup.DryContactGenericConsumer)
                .mapDeviceNames()
        dryContactGenericConsumerIds = dryContactGenericConsumer

        // Heat pump group devices without the OBNG role; any that are also in the heating list are
        // merged by the set in allDeviceIds.
        val ecotronicHeatPumps: List<String> =
            devices.filter { !it.roles.contains(DeviceRole.OBNG) && it.group == DeviceGroup.HeatPump }.mapDeviceNames()

        integratedHeatPumpDeviceIds = ecotronicHeatPumps

        val heatpumpOutdoorUnit: List<String> =
            devices.filterDevicesByGroup(DeviceGroup.HeatPumpOutdoorUnit).mapDeviceNames()

        heatPumpOutdoorUnitDeviceIds = heatpumpOutdoorUnit

        val timeProvider: List<String> = devices.filterDevicesByRole(DeviceRole.InterfaceDateTime).mapDeviceNames()

        timeProviderDeviceIds = timeProvider

        // Membership does not depend on the order of additions, and toSet drops duplicates; a slot
        // not added here is absent from allDeviceIds.
        allDeviceIds = allDevicesSafe
            .plus(allPhotovoltaic)
            .plus(thirdPartyPhotovoltaic)
            .plus(airConditoiningDevices)
            .plus(ventilationDevices)
            .plus(airPurifierDevices)
            .plus(roomsDevices)
            .plus(zigbeeCoordinator)
            .plus(zigbeeActive)
            .plus(gatewayByName)
            .plus(hemsDevices)
            .plus(watersoftenerDevices)
            .plus(vehicleChargingStationDeviceIds)
            .plus(primaryDevice)
            .plus(zigbeeDevicesIds)
            .plus(thirdPartySolarLogPhotovoltaicDevicesIds)
            .plus(thirdPartyCanPhotovoltaicDevicesIds)
            .plus(thirdPartySolarLogHeaterDevicesIds)
            .plus(thirdPartySolarLogGatewayDevicesIds)
            .plus(telemetryDeviceList)
            .plus(eebusRole)
            .plus(gatewayConfiguration)
            .plus(systemOutsideTemperature)
            .plus(systemQuickMode)
            .plus(systemConsolidator)
            .plus(dryContactHeatPump)
            .plus(dryContactGenericConsumer)
            .plus(ecotronicHeatPumps)
            .plus(heatpumpOutdoorUnit)
            .plus(timeProvider)
            .toSet()
    }

    private object LeadDeviceSorter {
        /**
         * Moves the first device having the [target] role to the front of the list.
         */
        fun promoteRoleDeviceToFront(
            allDevices: ArrayList<Device>,
            target: DeviceRole
        ): ArrayList<Device> {
            // Captured and written by the filter lambda, so that only the first device with the
            // target role is taken out.
            var leadingDevice: Device? = null

            //remove leading device from the temp list
            val result = allDevices.filter {
                // Later devices with the target role fail the null check and stay where they are.
                // For example, [A, B*, C, D*] leaves [A, C, D*], with B as the leading device.
                if (leadingDevice == null && it.roles.contains(target)) {
                    leadingDevice = it
                    false//remove
                } else {
                    true//keep
                }
            }

            //move previously removed leading device as first
            leadingDevice?.let {
                // Reinserts the lead at index 0, giving [B, A, C, D*] in the example above.
                return result.toMutableList().apply {
                    // The !! is needed because leadingDevice is a local var captured by a lambda,
                    // which Kotlin does not smart-cast.
                    add(0, leadingDevice!!)
                }.let {
                    ArrayList(it)
                }
            }

            // No device had the target role, so this returns a copy of the input in its original
            // order, which is empty for empty input.
            return ArrayList(result)
        }
    }

    companion object {
        /**
         * Shared instance built from an empty device list; its heating list is empty, so it has no
         * primary heating id.
         */
        val EMPTY = GatewayDeviceList(listOf())
    }
}
