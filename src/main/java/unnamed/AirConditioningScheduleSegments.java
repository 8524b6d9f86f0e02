/*
 * Turns one weekday of an air-conditioning schedule into a list of day segments spanning minutes 0
 * to 1440. The day's entries are sorted with SwitchComparator(1) and clamped to the day. A cursor
 * then walks through them and marks where the last emitted segment ended, so each new segment
 * begins exactly where the previous one stopped. Gaps before an entry, and after the last one,
 * become segments with a null mode.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.AirConditioningScheduleDaySegment;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningSchedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningScheduleEntry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class AirConditioningScheduleSegments {

    // Splits the day (0..1440 minutes) into segments, filling gaps between entries with mode-less segments
    public static final ArrayList buildDaySegments(final AirConditioningSchedule schedule, final WeekDay weekDay) {
        // Both getClass calls throw NullPointerException on a null schedule or weekday before any
        // work is done.
        schedule.getClass();
        weekDay.getClass();

        Iterable entriesForDay = (Iterable) schedule.getEntriesForDay(weekDay);
        Comparator comparator = new SwitchComparator(1);
        List sortedEntries = kotlin.collections.CollectionsKt.sortedWith(entriesForDay, comparator);

        ArrayList segments = new ArrayList();
        int cursor = 0;

        for (Iterator it = ((Iterable) sortedEntries).iterator(); it.hasNext();) {
            AirConditioningScheduleEntry entry = (AirConditioningScheduleEntry) it.next();
            // Clamping keeps times inside the day, e.g. an end of 1500 becomes 1440, so the cursor
            // never passes 1440 and the trailing gap check stays valid.
            int start = kotlin.ranges.RangesKt.coerceIn(entry.getStart().getMinutesOfDay(), 0, 1440);
            int end = kotlin.ranges.RangesKt.coerceIn(entry.getEnd().getMinutesOfDay(), 0, 1440);
            boolean endsAfterCursor = end > cursor;

            // An entry ending at or before the cursor lies wholly inside already emitted segments,
            // so it is skipped and adds nothing.
            if (endsAfterCursor) {

                if (start > cursor) segments.add(new AirConditioningScheduleDaySegment(cursor, start, null));

                // An entry that starts before the cursor overlaps the previous segment and is
                // trimmed to begin at the cursor, e.g. cursor 600 and entry 540–720 give a segment
                // 600–720.
                int segStart = Math.max(start, cursor);
                int segEnd = end;

                {
                    AirConditioningDeviceOperatingMode operatingMode = entry.getOperatingMode();
                    AirConditioningMode mode = AirConditioningMode.Companion.fromOperatingMode(operatingMode);
                    segments.add(new AirConditioningScheduleDaySegment(segStart, segEnd, mode));
                }

                cursor = segEnd;
            }
        }

        // Fills the rest of the day with a mode-less segment, e.g. a last entry ending at 1320
        // adds 1320–1440; with no entries at all the result is a single 0–1440 segment.
        if (cursor < 1440) segments.add(new AirConditioningScheduleDaySegment(cursor, 1440, null));

        return segments;
    }
}
