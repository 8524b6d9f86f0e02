package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * A smart note as the app shows it: its kind and urgency, the backend note it was made from when
 * there is one, and the device it is about. A note that is about no particular device keeps the
 * device parts null.
 */
abstract class SmartNote {

    abstract val type: SmartNoteType

    abstract val level: NotificationLevel

    open val text: String?
        get() = null

    open val backendSmartNote: BackendSmartNote?
        get() = null

    open val relatedBackendSmartNote: BackendSmartNote?
        get() = null

    open val deviceRoles: Set<DeviceRole>?
        get() = null

    open val deviceGroup: DeviceGroup?
        get() = null

    open val deviceId: String?
        get() = null

    /**
     * The id of the backend note the note was made from; null for a note made on the device.
     * ItemDiffCallback2 matches the news feed's notes by it.
     */
    open val id: String?
        get() = backendSmartNote?.id ?: relatedBackendSmartNote?.id

    /**
     * The members below are null or false unless a note kind overrides them; each is overridden
     * by one kind of note.
     */
    open val smartNoteId: String?
        get() = null

    open val requiredRoles: Set<DeviceRole>?
        get() = null

    open val isActive: Boolean
        get() = false

    open val isVisible: Boolean
        get() = false

    open val isPromotional: Boolean
        get() = false

    open val removable: Boolean
        get() = false

    open fun getLabel(): String? = null

    open fun getBackendSmartNoteValue(): BackendSmartNote? = null
}
