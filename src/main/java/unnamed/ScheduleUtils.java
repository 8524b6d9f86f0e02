/*
 * Builds a new map of one weekday's blocks from a schedule, with every block set to a single given
 * level and its start moved earlier. Keys and iteration order come from getSparseBlocks.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.installation.value.Time;
import java.util.SimpleTimeZone;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ScheduleUtils {
    public static LinkedHashMap<Integer, ScheduleBlock> withLevel(Schedule schedule, WeekDay weekDay, ScheduleLevel level) {
        Map sparseBlocks = schedule.getSparseBlocks(weekDay);
        // mapCapacity sizes the map for the source entry count, so filling it causes no rehash.
        LinkedHashMap linkedHashMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(sparseBlocks.size()));
        Iterator entryIt = sparseBlocks.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIt.next();
            Object key = entry.getKey();
            ScheduleBlock value = (ScheduleBlock) entry.getValue();
            Object copy = ScheduleBlock.Merger.getEMPTY();
            SimpleTimeZone deviceTimeZone = Time.Companion.getDEVICE_TIME_ZONE();
            // Each block starts 30 minutes earlier, keeps its end and takes the given level.
            Time start = Time.Factory.plusMinutes(value.getStart(), -30);
            Time end = value.getEnd();
            // Example: a 06:00–08:00 block under key 2 comes out as 05:30–08:00 at the given
            // level, still under key 2.
            linkedHashMap.put(key, new ScheduleBlock(start, end, level));
        }
        return linkedHashMap;
    }
}
