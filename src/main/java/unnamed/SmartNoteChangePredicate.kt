package unnamed

import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * Tells whether a SmartNoteStore change concerns the note type of the adapter that listens.
 * Kind 5 is the wrong date and time adapter: it reruns its check only for WrongDateAndTime changes.
 */
class SmartNoteChangePredicate(@JvmField val kind: Int) : (SmartNoteChange) -> Boolean {
    override fun invoke(change: SmartNoteChange): Boolean = change.type == SmartNoteType.WrongDateAndTime
}
