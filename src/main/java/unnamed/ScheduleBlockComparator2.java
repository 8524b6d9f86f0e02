/*
 * Orders schedule blocks by start time, earliest first, ignoring end times.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlockList;

import java.util.Comparator;

public final class ScheduleBlockComparator2 implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        ScheduleBlockComparator comparator = ScheduleBlockList.BLOCK_ADAPTER;
        // Arguments that are not ScheduleBlock instances throw ClassCastException.
        ScheduleBlock scheduleBlock = (ScheduleBlock) t;
        ScheduleBlock scheduleBlock2 = (ScheduleBlock) t2;
        Time start = scheduleBlock.getStart();
        Time start2 = scheduleBlock2.getStart();
        // For example, 08:00 against 10:00 gives -1, two 08:00 starts give 0, and 10:00 against
        // 08:00 gives 1.
        if (start.isBefore(start2)) {
            return -1;
        }
        if (start.equals(start2)) {
            return 0;
        }
        return 1;
    }
}
