/*
 * Turns device material names into a list of devices sorted by name, each pairing its material
 * name with the device serial number.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation

import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.model.DeviceWithId
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName

internal class DeviceMaterialMapping : (List<DeviceMaterialName>) -> List<DeviceWithId> {
    override fun invoke(names: List<DeviceMaterialName>): List<DeviceWithId> {
        // Duplicates are removed by equality, entries failing hasMaterialName are dropped, and
        // names are lowercased only for sorting, so "b" and "A" come out as A, b.
        return names
            .distinct()
            .filter { it.hasMaterialName() }
            .sortedWith(
                compareBy { deviceGroup ->
                    deviceGroup.materialDetail.name.lowercase()
                }
            )
            .map { DeviceWithId(it.materialDetail.name, it.deviceSerialNumber) }
    }
}
