package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.picker.DurationPicker;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePoint;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.WeeklySchedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePointList;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Time programs and quick actions (and the other screens reading them): the rules a read time program (Schedule) is
 * asked by the screens that show it. The entry active at a week time (resolveAt, for FeatureScheduleModel's
 * active entry) is the highest-priority block covering the time, or the default level, and lasts until the next
 * change of level or the end of the day; a day's change points (getPoints, for the daily points list and the
 * active entry) are each block's start at its level and its end back to default, the higher level winning at a
 * shared time and no point at 24:00; the current period of a heating circuit (HeatingCircuit2) takes the day's
 * latest starting and latest ending block, the last one on an equal end, a whole-day default block on an empty
 * day. A program built from weekly points (the heating-time assistant's store) lets the later point win at a
 * shared time and turns the points into blocks, default-level spans being gaps (SchedulePointList). The duration
 * picker's request (handed to DurationPickerFragment as its argument) reads back from a parcel as written,
 * with and without its optional secondary button, secondary validation and help.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScheduleStoreRulesTest {
    private static final ScheduleLevel REDUCED = HeatingScheduleLevel.reduced;
    private static final ScheduleLevel NORMAL = HeatingScheduleLevel.normal;
    private static final ScheduleLevel COMFORT = HeatingScheduleLevel.comfort;

    @Test
    public void theActiveEntryIsTheHighestCoveringLevelUntilTheNextChange() {
        ScheduleBlockBuilder builder = Schedule.create(new ScheduleType(false, 4, 10, REDUCED, Arrays.asList(NORMAL, COMFORT)));
        // Built: 06:00-17:00 normal, 17:00-22:00 comfort, 22:00-23:00 normal.
        builder.setBlock(WeekDay.Monday, 0, block("06:00", "23:00", NORMAL));
        builder.setBlock(WeekDay.Monday, 1, block("17:00", "22:00", COMFORT));
        Schedule schedule = builder.build();

        assertEquals(entry(REDUCED, "06:00"), schedule.resolveAt(new WeekTime(WeekDay.Monday, Time.Factory.parse("05:00"))));
        assertEquals(entry(NORMAL, "17:00"), schedule.resolveAt(new WeekTime(WeekDay.Monday, Time.Factory.parse("12:00"))));
        // 17:00 lies on the end of the normal block and the start of the comfort one: comfort is higher.
        assertEquals(entry(COMFORT, "22:00"), schedule.resolveAt(new WeekTime(WeekDay.Monday, Time.Factory.parse("17:00"))));
        assertEquals(new ScheduleActiveEntry(REDUCED, new WeekTime(WeekDay.Monday, Time.END_OF_DAY)),
                schedule.resolveAt(new WeekTime(WeekDay.Monday, Time.Factory.parse("23:30"))));
    }

    @Test
    public void aDaysPointsAreEachBlocksStartAndItsReturnToDefault() {
        ScheduleBlockBuilder builder = Schedule.create(new ScheduleType(false, 4, 10, REDUCED, Arrays.asList(NORMAL, COMFORT)));
        builder.setBlock(WeekDay.Monday, 0, block("06:00", "08:00", NORMAL));
        builder.setBlock(WeekDay.Monday, 1, block("08:00", "10:00", COMFORT));
        builder.setBlock(WeekDay.Monday, 2, block("22:00", "24:00", NORMAL));

        // At 08:00 the comfort start wins over the normal block's return to reduced; 24:00 gives no point.
        assertEquals(Arrays.asList(point("06:00", NORMAL), point("08:00", COMFORT), point("10:00", REDUCED), point("22:00", NORMAL)),
                builder.build().getPoints(WeekDay.Monday));
    }

    @Test
    public void theCurrentPeriodTakesTheLatestStartingAndLatestEndingBlocks() {
        // Overlapping allowed, so the blocks stay as set, in slot order.
        ScheduleBlockBuilder builder = Schedule.create(new ScheduleType(true, 4, 10, REDUCED, Arrays.asList(NORMAL, COMFORT)));
        builder.setBlock(WeekDay.Monday, 0, block("17:00", "22:00", COMFORT));
        builder.setBlock(WeekDay.Monday, 1, block("06:00", "23:00", NORMAL));
        builder.setBlock(WeekDay.Monday, 2, block("06:00", "08:00", COMFORT));
        builder.setBlock(WeekDay.Tuesday, 0, block("06:00", "22:00", NORMAL));
        builder.setBlock(WeekDay.Tuesday, 1, block("20:00", "22:00", COMFORT));
        Schedule schedule = builder.build();

        assertEquals(block("17:00", "22:00", COMFORT), schedule.getLatestStartBlock(WeekDay.Monday));
        assertEquals(block("06:00", "23:00", NORMAL), schedule.getLatestEndBlock(WeekDay.Monday));
        assertEquals("on an equal end the last block wins", block("20:00", "22:00", COMFORT), schedule.getLatestEndBlock(WeekDay.Tuesday));
        ScheduleBlock wholeDay = new ScheduleBlock(Time.Companion.getZERO(), Time.END_OF_DAY, REDUCED);
        assertEquals(wholeDay, schedule.getLatestStartBlock(WeekDay.Sunday));
        assertEquals(wholeDay, schedule.getLatestEndBlock(WeekDay.Sunday));
    }

    @Test
    public void weeklyPointsBecomeBlocksWithTheLaterPointWinningAtASharedTime() {
        // As HeatingScheduleStore.toSchedule joins them: the day's points, the default level put first, LatestWins.
        WeeklySchedule weekly = new WeeklySchedule(new ScheduleType(false, 4, 10, REDUCED, Arrays.asList(NORMAL, COMFORT)));
        weekly.points.get(WeekDay.Monday).addAll(Arrays.asList(point("06:00", COMFORT), point("08:00", REDUCED),
                point("17:00", NORMAL), point("19:00", NORMAL), point("22:00", REDUCED)));
        weekly.points.get(WeekDay.Tuesday).add(new SchedulePoint(Time.Companion.getZERO(), NORMAL));
        weekly.points.get(WeekDay.Wednesday).addAll(Arrays.asList(point("06:00", COMFORT), point("06:00", NORMAL), point("09:00", REDUCED)));
        for (SchedulePointList list : weekly.points.values()) {
            list.applyDefaultLevel(REDUCED).merge(SchedulePointList.MergeStrategy.LatestWins);
        }
        Schedule schedule = new Schedule(weekly);

        // Reduced spans are gaps; a repeated level does not start a new block.
        assertEquals(Arrays.asList(block("06:00", "08:00", COMFORT), block("17:00", "22:00", NORMAL)), schedule.getBlocks(WeekDay.Monday));
        assertEquals("a point at 00:00 replaces the default one put before it",
                Collections.singletonList(new ScheduleBlock(Time.Companion.getZERO(), Time.END_OF_DAY, NORMAL)), schedule.getBlocks(WeekDay.Tuesday));
        assertEquals(Collections.singletonList(block("06:00", "09:00", NORMAL)), schedule.getBlocks(WeekDay.Wednesday));
        assertEquals(Collections.emptyList(), schedule.getBlocks(WeekDay.Thursday));
    }

    @Test
    public void pointsSharingATimeKeepTheHigherLevelBeforeRepeatedLevelsAreJoined() {
        // At 06:00 comfort outranks normal, so the normal point at 09:00 is a change of level, not a repeat.
        SchedulePointList points = new SchedulePointList(Arrays.asList(point("06:00", COMFORT), point("06:00", NORMAL),
                point("09:00", NORMAL), point("12:00", REDUCED)));

        assertEquals(Arrays.asList(block("06:00", "09:00", COMFORT), block("09:00", "12:00", NORMAL)), points.toBlocks(REDUCED));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDurationPickerRequestReadsBackWithAndWithoutItsOptionalParts() {
        Class<Object> clazz = (Class<Object>) (Class<?>) ShortcutType.class;
        DurationPicker.DurationPickerRequestData bare = new DurationPicker.DurationPickerRequestData(60, new IntConstraints(30, 1440, 15),
                R.string.common_save, R.string.common_choose_duration, R.string.common_save, null, true, null,
                ShortcutType.VentilationIntensive.name(), clazz, null);
        DurationPicker.DurationPickerRequestData full = new DurationPicker.DurationPickerRequestData(90, new IntConstraints(15, 120, 5),
                R.string.common_save, R.string.common_choose_duration, R.string.common_save, R.string.common_stop, false, false,
                ShortcutType.VentilationIntensive.name(), clazz,
                new DurationPicker.DurationPickerHelpBottomSheetDescription("title", "text", 7, "label"));

        DurationPicker.DurationPickerRequestData bareAgain = readBack(bare);
        assertEquals(bare, bareAgain);
        assertNull(bareAgain.secondaryButtonTitle);
        assertNull(bareAgain.validateSecondaryChoice);
        assertNull(bareAgain.durationPickerHelpBottomSheetDescription);
        DurationPicker.DurationPickerRequestData fullAgain = readBack(full);
        assertEquals(Integer.valueOf(R.string.common_stop), fullAgain.secondaryButtonTitle);
        assertEquals("a false secondary validation is kept apart from none", Boolean.FALSE, fullAgain.validateSecondaryChoice);
        assertEquals(full.durationPickerHelpBottomSheetDescription.getTitle(), fullAgain.durationPickerHelpBottomSheetDescription.getTitle());
        assertEquals("label", fullAgain.durationPickerHelpBottomSheetDescription.getLabelName());
        assertEquals(7, fullAgain.durationPickerHelpBottomSheetDescription.getLabelIcon());
        assertEquals(90, fullAgain.defaultDuration);
        assertEquals(new IntConstraints(15, 120, 5), fullAgain.durationConstraints);
        assertEquals(clazz, fullAgain.clazz);
    }

    private static DurationPicker.DurationPickerRequestData readBack(DurationPicker.DurationPickerRequestData data) {
        Parcel parcel = Parcel.obtain();
        try {
            data.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return DurationPicker.DurationPickerRequestData.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static ScheduleActiveEntry entry(ScheduleLevel level, String until) {
        return new ScheduleActiveEntry(level, new WeekTime(WeekDay.Monday, Time.Factory.parse(until)));
    }

    private static SchedulePoint point(String time, ScheduleLevel level) {
        return new SchedulePoint(Time.Factory.parse(time), level);
    }

    private static ScheduleBlock block(String start, String end, ScheduleLevel level) {
        return new ScheduleBlock(Time.Factory.parse(start), Time.Factory.parse(end), level);
    }
}
