package unnamed

import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * Local note shown when the phone's Android version is below the minimum the app supports; text
 * names the running version, e.g. "Android 9". It has no backend note. Warning level, like the
 * maintenance notes ranked beside it in SmartNoteComparator.
 */
data class OperatingSystemVersionNote(override val text: String) : SmartNote() {

    override val type: SmartNoteType
        get() = SmartNoteType.MinimumOperatingSystemVersion

    override val level: NotificationLevel
        get() = NotificationLevel.Warning
}
