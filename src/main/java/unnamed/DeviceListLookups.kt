package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

/*
 * Lookups over a gateway's device list, for Kotlin callers (GatewayDeviceList, PowerStateFactory).
 * AppUtils holds the same lookups as statics for the Java callers.
 */

/** The devices of [group] (compared by reference), in input order. */
fun Collection<Device>.filterDevicesByGroup(group: DeviceGroup): ArrayList<Device> =
    filterTo(ArrayList()) { it.group() == group }

/** The devices whose role set contains [role], each once, in input order. */
fun Collection<Device>.filterDevicesByRole(role: DeviceRole): ArrayList<Device> =
    filterTo(ArrayList()) { it.roles().contains(role) }

/** The first device of [group] in iteration order, or null. */
fun Collection<Device>.findDeviceInGroup(group: DeviceGroup): Device? =
    firstOrNull { it.group() == group }

/** The first device whose name matches [name], ignoring case, or null. */
fun Collection<Device>.findDeviceByName(name: String): Device? =
    firstOrNull { it.name().equals(name, ignoreCase = true) }

/** The devices' names, in input order. */
fun Collection<Device>.mapDeviceNames(): ArrayList<String> =
    mapTo(ArrayList(size)) { it.name() }
