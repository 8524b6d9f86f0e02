/*
 * Sorts autopilot history entries newest first by comparing their timestamps in reverse.
 */
package com.zenbetor.vicare.screen.eventhistory.autopilot

import com.zenbetor.viconnect.logic.autopilot.value.AutopilotHistoryEntry

internal class NewestFirstComparator : Comparator<AutopilotHistoryEntry> {
    override fun compare(first: AutopilotHistoryEntry, second: AutopilotHistoryEntry): Int {
        // The arguments are swapped, so a timestamp of 200 sorts before 100.
        return compareValues(second.eventTimestamp, first.eventTimestamp)
    }
}
