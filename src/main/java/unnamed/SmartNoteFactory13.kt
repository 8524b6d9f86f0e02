package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteFactory13 : SmartTipCreator {
    /**
     * Always returns a GenericPushSmartNote and forwards every argument unchanged, nulls included.
     */
    override fun create(
        backendSmartNote: BackendSmartNote,
        localeNames: Set<Locale>,
        deviceGroup: DeviceGroup?,
        gatewaySerialNumber: String?
    ): SmartNote = GenericPushSmartNote(
        backendSmartNote, localeNames, deviceGroup, gatewaySerialNumber
    )
}
