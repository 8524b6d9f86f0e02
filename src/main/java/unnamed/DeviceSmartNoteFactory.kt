/*
 * Implements SmartTipCreator by wrapping each backend note, its device entities, optional group
 * and source name in a new DeviceSmartNote.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object DeviceSmartNoteFactory: SmartTipCreator
{
    override fun create(
        backendSmartNote: BackendSmartNote,
        deviceListEntities: Set<DeviceListEntity>,
        group: DeviceGroup?,
        sourceName: String?
    ): SmartNote
    {
        return DeviceSmartNote(backendSmartNote,deviceListEntities,group,sourceName)
    }
}
