package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup

/**
 * Orders the device sections of the diagnostic information screen: by device group, in the order
 * DeviceGroup declares them, then by the device's index within its group.
 */
object DeviceGroupOrder {

    @JvmStatic
    fun <T> of(group: (T) -> DeviceGroup, index: (T) -> Int): Comparator<T> =
        compareBy<T>({ group(it).ordinal }, { index(it) })
}
