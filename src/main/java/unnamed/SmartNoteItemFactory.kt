package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

/**
 * Every call builds a FuelCellMaintenance30SmartNote, whatever the backend note or device groups
 * are. All arguments are passed on unchanged.
 */
object SmartNoteItemFactory : GroupedNoteFactory {

    override fun create(
        backendData: BackendSmartNote,
        deviceGroups: Set<DeviceGroup>,
        deviceGroup: DeviceGroup?,
        targetDevice: String
    ): SmartNote {
        return FuelCellMaintenance30SmartNote(
            backendData = backendData,
            deviceGroups = deviceGroups,
            deviceGroup = deviceGroup,
            targetDevice = targetDevice
        )
    }
}
