/*
 * A smart note fixed at warning level for the ventilation group and the interface-ventilation
 * role, whose text is the backend note's id. Equality requires the same concrete class, equal
 * superclass state and an equal backend note. timeoutShutdown is left out of equals and hashCode
 * and appears only in toString.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import unnamed.Candidate as ConditionCheck

class VentilationTemporaryShutdownNote(
    private val smartNote: BackendSmartNote,
    internal val timeoutShutdown: ConditionCheck) : SmartNote()  {
    override val level: NotificationLevel
        get() = NotificationLevel.Warning

    override val text: String
        get() = smartNote.id

    override val relatedBackendSmartNote: BackendSmartNote
        get() = smartNote

    override val deviceGroup: DeviceGroup
        get() = DeviceGroup.Ventilation

    /**
     * setOf builds a new set on every access.
     */
    override val deviceRoles: Set<DeviceRole>
        get() = setOf(DeviceRole.InterfaceVentilation)

    override val type: SmartNoteType
        get() = SmartNoteType.VentilationTemporaryShutdown

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as VentilationTemporaryShutdownNote
        if (smartNote != other.smartNote) return false
        return true
    }

    override fun hashCode(): Int {
        // Adds the note id's hash to the superclass hash multiplied by 31.
        return smartNote.id.hashCode() + super.hashCode() * 31
    }

    override fun toString(): String {
        return "VentilationTemporaryShutdownSmartNote(relatedBackendSmartNote=$smartNote, timeoutShutdown=$timeoutShutdown)"
    }

}
