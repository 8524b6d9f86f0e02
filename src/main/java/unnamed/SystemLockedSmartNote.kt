/*
 * Represents a backend smart note as a SystemLocked note with level Error, carrying the optional
 * device roles, group and id it relates to. The title is read from the backend note's content on
 * each access, and that content must be SmartNoteWithTranslationsContent, otherwise the cast
 * throws.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class SystemLockedSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    override val deviceRoles: Set<DeviceRole>?,
    override val deviceGroup: DeviceGroup?,
    override val deviceId: String?,
) : SmartNote() {
    override val type = SmartNoteType.SystemLocked
    val title: String get() = (relatedBackendSmartNote.content as SmartNoteWithTranslationsContent).title
    override val level = NotificationLevel.Error
}
