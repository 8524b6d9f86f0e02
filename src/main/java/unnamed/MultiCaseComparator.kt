/*
 * Orders one of four kinds of value, picked by caseId: smart notes by device-error appearance
 * time, byte arrays by length and then by content, scoped slots by index, and newsfeed events
 * newest first. Both arguments must be of the kind the caseId selects, or the cast throws
 * ClassCastException. Any caseId other than 0, 1 or 2 compares newsfeed events.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceErrorContent

class MultiCaseComparator(
    val caseId: Int,
) : Comparator<Any> {
    override fun compare(lh: Any, rh: Any): Int {
        return when (this.caseId) {
            0 -> (lh as BackendSmartNote).compare(
                note = rh as BackendSmartNote,
            )
            1 -> (lh as ByteArray).compare(
                bytes = rh as ByteArray,
            )
            2 -> (lh as ScopedSlot).compare(
                slot = rh as ScopedSlot,
            )
            else -> (lh as NewsfeedEvent).compare(
                other = rh as NewsfeedEvent,
            )
        }
    }

    private fun BackendSmartNote.compare(
        note: BackendSmartNote,
    ): Int {
        // A note whose content is not a SmartNoteDeviceErrorContent gets a null time and sorts
        // before every note that has a time; two such notes compare equal.
        val lh = (this.content as? SmartNoteDeviceErrorContent)?.appearedAt
        val rh = (note.content as? SmartNoteDeviceErrorContent)?.appearedAt
        return if (lh == null && rh == null) {
            0
        } else if (lh == null) {
            -1
        } else if (rh == null) {
            1
        } else {
            lh.compareTo(rh)
        }
    }

    private fun ByteArray.compare(
        bytes: ByteArray,
    ): Int {
        if (size != bytes.size) {
            // Length decides before content, so sizes 2 and 5 give -3 and the shorter array comes
            // first.
            return size - bytes.size
        }

        for (i in indices) {
            if (this[i] != bytes[i]) {
                // Bytes are signed, so a byte of -128 sorts before 1: -128 - 1 gives -129.
                return this[i] - bytes[i]
            }
        }

        return 0
    }

    private fun ScopedSlot.compare(
        slot: ScopedSlot,
    ): Int {
        // Slots are ordered by index only, so two slots with the same index compare equal.
        return index.compareTo(slot.index)
    }

    // Newest first: the second event is compared against the first.
    private fun NewsfeedEvent.compare(
        other: NewsfeedEvent,
    ): Int {
        return other.date().compareTo(date())
    }
}
