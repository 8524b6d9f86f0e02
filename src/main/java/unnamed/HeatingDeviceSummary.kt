/*
 * Gathers an installation's device ids by category, all inside the constructor. Heating devices
 * are reordered so the first CascadeV2Lead device comes first, then heat-pump indoor and outdoor
 * units are dropped. Storage devices are reordered around ConsolidatorElectric the same way. The
 * two public name lists hold those ids minus their first entry, while the full lists, together
 * with the other categories, are flattened into allDeviceNames. Some categories add every match,
 * others only the first match or a device found by a fixed id.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.device.DeviceType
import com.zenbetor.viconnect.logic.installation.value.gateway.GatewayDeviceList

/**
 * Collects the ids of an installation's devices by category.
 *
 * The first heating and storage id is removed from [heatingNames] and [storageNames],
 * while [allDeviceNames] contains all collected ids.
 */
class HeatingDeviceSummary(devices: List<Device>) {

    /**
     * After construction this holds an ArrayList.
     */
    @JvmField
    var heatingNames: List<String> = emptyList()

    @JvmField
    var storageNames: List<String> = emptyList()

    @JvmField
    val allDeviceNames: Set<String>

    init {
        // Reordering runs before the group filter. If the lead is an indoor or outdoor unit, it is
        // dropped, and the first remaining device becomes the one removed below.
        val heatingDevices = devices
            .filterByType(DeviceType.Heating)
            .let {
                RoleOrdering.moveRoleFirst(it, DeviceRole.CascadeV2Lead)
            }
            .filter { it.group() != DeviceGroup.HeatPumpIndoorUnit &&
                it.group() != DeviceGroup.HeatPumpOutdoorUnit }
        // Copying into an ArrayList lets the MutableList cast and removal work, and the isNotEmpty
        // check stops removeAt from failing on an empty list. Example: devices A, B (lead), C
        // become B, A, C, so heatingNames is A, C.
        this.heatingNames = ArrayList(heatingDevices.ids())
        if (this.heatingNames.isNotEmpty()){
            (this.heatingNames as MutableList<String>).removeAt(PLACEHOLDER_INDEX)
        }
        // This local shadows the field and keeps every heating id, including the removed first
        // one, for allDeviceNames.
        val heatingNames = heatingDevices.ids()

        val storageDevices = devices
            .filterByType(DeviceType.ElectricityStorage)
            .let {
                RoleOrdering.moveRoleFirst(it, DeviceRole.ConsolidatorElectric)
            }
        this.storageNames = ArrayList(storageDevices.ids())
        if (this.storageNames.isNotEmpty()){
            (this.storageNames as MutableList<String>).removeAt(PLACEHOLDER_INDEX)
        }
        val storageNames = storageDevices.ids()

        // Categories built this way contribute at most one id, taken from the first match, or
        // nothing.
        val photovoltaicNames = devices.firstOfType(DeviceType.ThirdPartyPhotovoltaic)?.let { listOf(it.id()) } ?: emptyList()
        val airConditioningNames = devices.firstOfGroup(DeviceGroup.AirConditioning)?.let { listOf(it.id()) } ?: emptyList()
        val ventilationNames = devices.firstOfType(DeviceType.Ventilation)?.let { listOf(it.id()) } ?: emptyList()
        val airPurifierNames = devices.firstOfGroup(DeviceGroup.AirPurifier)?.let { listOf(it.id()) } ?: emptyList()
        val roomControlNames = devices.firstOfType(DeviceType.RoomControl)?.let { listOf(it.id()) } ?: emptyList()
        // A Zigbee coordinator that is not a room control is preferred; otherwise the first
        // coordinator, if any, is used.
        val zigbeeNames =
            devices.filterByRole(DeviceRole.CapabilityZigbeeCoordinator).let { coordinators ->
            coordinators.find { it.type() != DeviceType.RoomControl } ?: coordinators.firstOrNull()
        }?.let { listOf(it.id()) } ?: emptyList()
        // The gateway and tpl entries are looked up by the fixed ids "gateway" and "0".
        val gatewayNames = devices.findById("gateway")?.let { listOf(it.id()) } ?: emptyList()
        val hemsNames = devices.firstOfGroup(DeviceGroup.Hems)?.let { listOf(it.id()) } ?: emptyList()
        val wmpSoftenerNames = devices.firstOfType(DeviceType.WaterSoftener)?.let { listOf(it.id()) } ?: emptyList()
        // Group-wide and type-wide categories like this contribute every matching id.
        val vehicleChargingStation = devices.filterByGroup(DeviceGroup.VehicleChargingStation).ids()
        val tplGatewayNames = devices.findById("0")?.let { listOf(it.id()) } ?: emptyList()
        val zigBeeStationNames = devices.filterByType(DeviceType.Zigbee).ids()
        val solarlogPhotovoltaicDeviceNames =
            devices.filterByGroup(DeviceGroup.ThirdPartyPvInverter).ids()
        val solarlogHeatingDeviceNames =
            devices.filterByGroup(DeviceGroup.ThirdPartySolarLogHeater).ids()
        val solarlogGatewayNames =
            devices.filterByGroup(DeviceGroup.SolarLogGateway).ids()
        val tcuNames = devices.firstOfType(DeviceType.TCU)?.let { listOf(it.id()) } ?: emptyList()
        val eebusNames = devices.firstOfType(DeviceType.Eebus)?.let { listOf(it.id()) } ?: emptyList()
        val configurationNames = devices.filterByRole(DeviceRole.GatewayConfiguration).firstOrNull()?.let { listOf(it.id()) } ?: emptyList()
        val externalTemperatureSensor = devices.filterByRole(DeviceRole.InterfaceSystemOutsideTemperature).firstOrNull()?.let { listOf(it.id()) } ?: emptyList()
        val quickModes = devices.filterByRole(DeviceRole.InterfaceSystemQuickMode).firstOrNull()?.let { listOf(it.id()) } ?: emptyList()
        val dryContactHeatPump = devices.firstOfGroup(DeviceGroup.DryContactHeatPump)?.let { listOf(it.id()) } ?: emptyList()
        val dryContactGenericConsumer = devices.filterByGroup(DeviceGroup.DryContactGenericConsumer).ids()


        // The lists are flattened in the order given and turned into a set, so an id found in
        // several categories appears once, at its first position.
        this.allDeviceNames = IterableFlattening.flatten(
            ListFactory.listOf(
                heatingNames,
                storageNames,
                photovoltaicNames,
                airConditioningNames,
                ventilationNames,
                airPurifierNames,
                roomControlNames,
                zigbeeNames,
                gatewayNames,
                hemsNames,
                wmpSoftenerNames,
                vehicleChargingStation,
                tplGatewayNames,
                zigBeeStationNames,
                solarlogPhotovoltaicDeviceNames,
                solarlogHeatingDeviceNames,
                solarlogGatewayNames,
                tcuNames,
                eebusNames,
                configurationNames,
                externalTemperatureSensor,
                quickModes,
                dryContactHeatPump,
                dryContactGenericConsumer
            )
        ).toSet()
    }



    companion object {

        /**
         * Serves both as the index removed from the name lists and as the insertion point in
         * moveRoleFirst.
         */
        const val PLACEHOLDER_INDEX = 0

        init {
            GatewayDeviceList(emptyList())
        }
    }

    class RoleOrdering {
        companion object {
            /**
             * Ensure, that first element in list with given role is the first element in the list
             *
             * @param list list to reorder
             * @param role role to look for
             * @return list with role first
             */
            @JvmStatic
            fun moveRoleFirst(list: ArrayList<Device>, role: DeviceRole): ArrayList<Device> {
                // A new list is built and the input list is left unchanged.
                val reordered = ArrayList<Device>()
                var rolePart: Device? = null
                for (device in list) {
                    // Only the first device holding the role is pulled out, and later ones keep
                    // their positions. Example: X, Y(role), Z(role) becomes Y, X, Z.
                    if (rolePart == null && device.roles().contains(role)) {
                        rolePart = device
                        continue
                    }
                    reordered.add(device)
                }
                // With no match the result keeps the input order, and an empty input gives an
                // empty list.
                if (rolePart != null) {
                    reordered.add(PLACEHOLDER_INDEX, rolePart)
                }
                return reordered
            }
        }
    }




}
