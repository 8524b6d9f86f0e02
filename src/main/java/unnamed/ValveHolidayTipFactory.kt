package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object ValveHolidayTipFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote> {
    /**
     * Every note of type WaterShutoffValveHoliday becomes a WaterShutoffValveHolidaySmartNote, with the arguments passed through unchanged.
     */
    override fun create(note: BackendSmartNote, roles: Set<DeviceRole>, group: DeviceGroup?, deviceId: String?): SmartNote =
        WaterShutoffValveHolidaySmartNote(note, roles, group, deviceId)
}
