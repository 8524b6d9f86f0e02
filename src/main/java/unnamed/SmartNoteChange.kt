package unnamed

import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

/**
 * One dismissal reported by SmartNoteStore: the note type and, for a single note, its id.
 */
data class SmartNoteChange(val type: SmartNoteType, val id: String?)
