/*
 * Grouped note factory that turns each backend smart note into a GenericPushSmartNote, passing the
 * localeNames role set, the optional device group and the gateway serial through unchanged. As an
 * object, it keeps no state between calls.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartNoteFactory13 : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {
    override fun create(
        backendSmartNote: BackendSmartNote,
        localeNames: Set<DeviceRole>,
        deviceGroup: DeviceGroup?,
        gatewaySerialNumber: String?
    ): SmartNote = GenericPushSmartNote(
        backendSmartNote, localeNames, deviceGroup, gatewaySerialNumber
    )
}
