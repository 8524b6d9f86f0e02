/*
 * Orders ScheduleBlock values by ascending start, using the start values' compareTo; blocks that
 * share a start compare as equal.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;

import java.util.Comparator;

public final class ScheduleBlockComparator3 implements Comparator {
    public ScheduleBlockComparator3() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ScheduleBlock lhs = (ScheduleBlock) o1;
        ScheduleBlock rhs = (ScheduleBlock) o2;
        // A null start on the left-hand block throws NullPointerException.
        return lhs.getStart().compareTo(rhs.getStart());
    }
}
