/*
 * Wraps a backend smart note about an upcoming ventilation filter exchange. Only the id comes from
 * the backend note; type, level, roles and group are fixed, so every instance is an info-level
 * note for the ventilation interface role and group.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class FilterExchangeNeededIn14DaysSmartNote(override val backendSmartNote: BackendSmartNote) : SmartNote() {
    override val id: String get() = backendSmartNote.id
    override val type: SmartNoteType get() = SmartNoteType.FilterExchangeNeededIn14Days
    override val level: NotificationLevel get() = NotificationLevel.Info

    /**
     * Each read builds a new single-element set.
     */
    override val deviceRoles: Set<DeviceRole> get() = setOf(DeviceRole.InterfaceVentilation)
    override val deviceGroup: DeviceGroup get() = DeviceGroup.Ventilation

    /**
     * Equality compares the whole backend note, not only its id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterExchangeNeededIn14DaysSmartNote) return false

        if (backendSmartNote != other.backendSmartNote) return false

        return true
    }

    /**
     * Only the id is hashed. Two notes with the same id share a hash even when their backend notes
     * differ, and equals then tells them apart.
     */
    override fun hashCode(): Int {
        return backendSmartNote.id.hashCode()
    }

    override fun toString(): String {
        return "FilterExchangeNeededIn14DaysSmartNote(relatedBackendSmartNote=" + backendSmartNote + ")"
    }
}
