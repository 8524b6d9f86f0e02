package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/**
 * The rules a time program passes through when it is read from its schedule feature
 * (EvScheduleFeature.create: ScheduleType from the setSchedule constraints, each day's entries keyed by position
 * into a ScheduleBlockBuilder, then build()) and when an edited one is built again (Schedule.toBuilder, addBlock,
 * build, then EvSchedule for the "newSchedule" command):
 * the schedule type refuses a negative entry limit and an empty level list and always supports its default level;
 * building drops default-level blocks and, unless overlapping is allowed, joins touching or overlapping blocks of one
 * level, cuts the lower-priority block where a higher one lies on it and drops the blocks sorted last beyond the
 * day's entry limit; a new block takes the lowest free slot, and a full day or a slot outside the limit takes
 * nothing; a day's entries read back in position order.
 */
public class TimeProgramRulesTest {
    private static final ScheduleLevel REDUCED = HeatingScheduleLevel.reduced;
    private static final ScheduleLevel NORMAL = HeatingScheduleLevel.normal;
    private static final ScheduleLevel COMFORT = HeatingScheduleLevel.comfort;

    @Test
    public void theScheduleTypeRefusesBadConstraintsAndSupportsItsDefaultLevel() {
        try {
            new ScheduleType(false, -1, 10, REDUCED, Collections.singletonList(NORMAL));
            fail("a negative entry limit was accepted");
        } catch (Exception expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("Max entries"));
        }
        try {
            new ScheduleType(false, 4, 10, REDUCED, Collections.<ScheduleLevel>emptyList());
            fail("an empty level list was accepted");
        } catch (Exception expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("Supported levels"));
        }
        // Zero entries is the lowest limit accepted; the default level joins the supported ones, higher priority first,
        // while a new block starts at the first level the device listed.
        ScheduleType type = new ScheduleType(false, 0, 10, REDUCED, Arrays.asList(NORMAL, COMFORT));
        assertEquals(Arrays.asList(COMFORT, NORMAL, REDUCED), type.getSupportedLevels());
        assertEquals(NORMAL, type.getNewBlockDefaultLevel());
    }

    @Test
    public void buildingJoinsCutsAndTrimsOverlapsUnlessOverlappingIsAllowed() {
        ScheduleType type = new ScheduleType(false, 3, 10, REDUCED, Arrays.asList(NORMAL, COMFORT));
        Map<WeekDay, HashMap<Integer, ScheduleBlock>> days = new HashMap<>();
        // Monday: two touching normal blocks become one, then the comfort block lying on it cuts it in two.
        days.put(WeekDay.Monday, slots(block("06:00", "08:00", NORMAL), block("08:00", "09:00", NORMAL), block("07:00", "07:30", COMFORT)));
        // Tuesday: the cut gives four blocks for a limit of three, so the one sorted last (12:00) goes.
        days.put(WeekDay.Tuesday, slots(block("06:00", "09:00", NORMAL), block("07:00", "07:30", COMFORT), block("12:00", "13:00", NORMAL)));
        // Wednesday: a block at the default level is no block.
        days.put(WeekDay.Wednesday, slots(block("10:00", "11:00", REDUCED), block("12:00", "13:00", NORMAL)));
        // Thursday: the higher block comes first and the lower one (sent end before start) is cut around it.
        days.put(WeekDay.Thursday, slots(block("07:00", "07:30", COMFORT), block("09:00", "06:00", NORMAL)));

        ScheduleBlockBuilder builder = Schedule.create(type);
        days.forEach(builder::setBlocks);
        Schedule schedule = builder.build();

        Set<ScheduleBlock> cut = set(block("06:00", "07:00", NORMAL), block("07:00", "07:30", COMFORT), block("07:30", "09:00", NORMAL));
        assertEquals(cut, set(schedule.getBlocks(WeekDay.Monday)));
        assertEquals(cut, set(schedule.getBlocks(WeekDay.Tuesday)));
        assertTrue("trimming marks the schedule as modified", builder.getModified());
        assertEquals(Collections.singletonList(block("12:00", "13:00", NORMAL)), schedule.getBlocks(WeekDay.Wednesday));
        assertEquals(cut, set(schedule.getBlocks(WeekDay.Thursday)));

        ScheduleBlockBuilder overlapping = Schedule.create(new ScheduleType(true, 3, 10, REDUCED, Arrays.asList(NORMAL, COMFORT)));
        days.forEach(overlapping::setBlocks);
        assertEquals(days.get(WeekDay.Monday), overlapping.build().getSparseBlocks(WeekDay.Monday));
    }

    @Test
    public void aNewBlockTakesTheLowestFreeSlotAndNothingGoesBeyondTheLimit() {
        ScheduleBlockBuilder builder = Schedule.create(new ScheduleType(true, 4, 10, REDUCED, Arrays.asList(NORMAL, COMFORT)));
        builder.setBlock(WeekDay.Friday, 0, block("05:00", "06:00", NORMAL));
        builder.setBlock(WeekDay.Friday, 1, block("07:00", "08:00", NORMAL));
        builder.setBlock(WeekDay.Friday, 3, block("17:00", "22:00", COMFORT));
        builder.setBlock(WeekDay.Friday, 4, block("23:00", "23:30", NORMAL));
        builder.setBlock(WeekDay.Friday, -1, block("23:00", "23:30", NORMAL));
        ScheduleBlockBuilder edited = builder.build().toBuilder();
        edited.addBlock(WeekDay.Friday, block("12:00", "13:00", COMFORT));
        edited.addBlock(WeekDay.Friday, block("14:00", "15:00", COMFORT));

        Map<Integer, ScheduleBlock> expected = new HashMap<>();
        expected.put(0, block("05:00", "06:00", NORMAL));
        expected.put(1, block("07:00", "08:00", NORMAL));
        expected.put(2, block("12:00", "13:00", COMFORT));
        expected.put(3, block("17:00", "22:00", COMFORT));
        assertEquals(expected, edited.build().getSparseBlocks(WeekDay.Friday));
    }

    @Test
    public void aDaysEntriesReadBackInPositionOrder() {
        EvBlock first = new EvBlock("18:00", "20:00", "comfort", 0);
        EvBlock third = new EvBlock("06:00", "07:00", "normal", 2);
        EvSchedule schedule = EvSchedule.create(Arrays.asList(third, first), null, null, null, null, null, null);
        assertEquals(Arrays.asList(first, third), schedule.getMonday());
        assertEquals(Collections.emptyList(), schedule.getTuesday());
    }

    private static ScheduleBlock block(String start, String end, ScheduleLevel level) {
        return new ScheduleBlock(Time.Factory.parse(start), Time.Factory.parse(end), level);
    }

    private static HashMap<Integer, ScheduleBlock> slots(ScheduleBlock... blocks) {
        HashMap<Integer, ScheduleBlock> slots = new HashMap<>();
        for (int i = 0; i < blocks.length; i++) {
            slots.put(i, blocks[i]);
        }
        return slots;
    }

    private static Set<ScheduleBlock> set(ScheduleBlock... blocks) {
        return new HashSet<>(Arrays.asList(blocks));
    }

    private static Set<ScheduleBlock> set(List<ScheduleBlock> blocks) {
        assertEquals("no block twice", new HashSet<>(blocks).size(), blocks.size());
        return new HashSet<>(blocks);
    }

}
