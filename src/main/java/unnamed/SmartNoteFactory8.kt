/*
 * Singleton grouped-note factory that builds a SensorRestartNecessarySmartNote from a backend
 * note, its device roles, an optional device group and a string, passing all four in unchanged.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

object SmartNoteFactory8 : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {
    override fun create(
        note: BackendSmartNote,
        hashSet: Set<DeviceRole>,
        deviceGroup: DeviceGroup?,
        s: String?,
    ): SmartNote = SensorRestartNecessarySmartNote(note, hashSet, deviceGroup, s)
}
