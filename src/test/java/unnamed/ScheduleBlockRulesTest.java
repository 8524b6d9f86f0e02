package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/**
 * The block rules (ScheduleBlock) a time program passes through when EvScheduleFeature.create puts each
 * day's entries into a ScheduleBlockBuilder and builds it without overlapping allowed (ScheduleBlockResolver):
 * a higher block lying partly over a lower one takes only the shared part from it (intersect of blocks that are
 * not nested runs from the later start to the earlier end; subtract keeps the piece before or the piece after);
 * blocks of one level that overlap or touch join into one running from the earliest start to the latest end,
 * whichever of them comes first; and blocks starting together sort by their end (the order the day's limit trims
 * by, "the ones sorted last are removed").
 */
public class ScheduleBlockRulesTest {
    private static final ScheduleLevel REDUCED = HeatingScheduleLevel.reduced;
    private static final ScheduleLevel NORMAL = HeatingScheduleLevel.normal;
    private static final ScheduleLevel COMFORT = HeatingScheduleLevel.comfort;

    @Test
    public void aHigherBlockPartlyOverALowerOneCutsOnlyTheSharedPart() {
        ScheduleBlockBuilder builder = Schedule.create(new ScheduleType(false, 4, 10, REDUCED, Arrays.asList(NORMAL, COMFORT)));
        // The lower block runs on past the higher one's start: only its piece before 08:00 is left.
        builder.setBlock(WeekDay.Monday, 0, block("08:00", "10:00", COMFORT));
        builder.setBlock(WeekDay.Monday, 1, block("06:00", "09:00", NORMAL));
        // The lower block starts inside the higher one: only its piece after 08:00 is left.
        builder.setBlock(WeekDay.Tuesday, 0, block("06:00", "08:00", COMFORT));
        builder.setBlock(WeekDay.Tuesday, 1, block("07:00", "10:00", NORMAL));
        Schedule schedule = builder.build();

        assertEquals(set(block("06:00", "08:00", NORMAL), block("08:00", "10:00", COMFORT)), set(schedule.getBlocks(WeekDay.Monday)));
        assertEquals(set(block("06:00", "08:00", COMFORT), block("08:00", "10:00", NORMAL)), set(schedule.getBlocks(WeekDay.Tuesday)));
    }

    @Test
    public void blocksOfOneLevelJoinWhenTheyOverlapOrTouchWhicheverComesFirst() {
        ScheduleBlockBuilder builder = Schedule.create(new ScheduleType(false, 4, 10, REDUCED, Arrays.asList(NORMAL, COMFORT)));
        // Overlapping, the later one first: the joined block keeps the latest end, not the last one read.
        builder.setBlock(WeekDay.Wednesday, 0, block("08:00", "10:00", NORMAL));
        builder.setBlock(WeekDay.Wednesday, 1, block("06:00", "09:00", NORMAL));
        // Touching, the later one first: its start is where the other one ends.
        builder.setBlock(WeekDay.Thursday, 0, block("08:00", "09:00", NORMAL));
        builder.setBlock(WeekDay.Thursday, 1, block("06:00", "08:00", NORMAL));
        Schedule schedule = builder.build();

        assertEquals(Collections.singletonList(block("06:00", "10:00", NORMAL)), schedule.getBlocks(WeekDay.Wednesday));
        assertEquals(Collections.singletonList(block("06:00", "09:00", NORMAL)), schedule.getBlocks(WeekDay.Thursday));
    }

    @Test
    public void aBlockPassedOverStillJoinsOnceTheBlockHasGrownToTouchIt() {
        ScheduleBlockBuilder builder = Schedule.create(new ScheduleType(false, 4, 10, REDUCED, Arrays.asList(NORMAL, COMFORT)));
        // 10:00-12:00 touches 06:00-08:00 only after 08:00-10:00, read last, has joined it.
        builder.setBlock(WeekDay.Friday, 0, block("06:00", "08:00", NORMAL));
        builder.setBlock(WeekDay.Friday, 1, block("10:00", "12:00", NORMAL));
        builder.setBlock(WeekDay.Friday, 2, block("08:00", "10:00", NORMAL));
        Schedule schedule = builder.build();

        assertEquals(Collections.singletonList(block("06:00", "12:00", NORMAL)), schedule.getBlocks(WeekDay.Friday));
    }

    @Test
    public void blocksStartingTogetherSortByTheirEnd() {
        assertTrue(block("06:00", "07:00", COMFORT).compareTo(block("06:00", "08:00", COMFORT)) < 0);
    }

    private static ScheduleBlock block(String start, String end, ScheduleLevel level) {
        return new ScheduleBlock(Time.Factory.parse(start), Time.Factory.parse(end), level);
    }

    private static Set<ScheduleBlock> set(ScheduleBlock... blocks) {
        return new HashSet<>(Arrays.asList(blocks));
    }

    private static Set<ScheduleBlock> set(List<ScheduleBlock> blocks) {
        assertEquals("no block twice", new HashSet<>(blocks).size(), blocks.size());
        return new HashSet<>(blocks);
    }
}
