package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopyScheduleParams;
import com.zenbetor.vicare.screen.roomsettings.copydays.base.WeekDayCollection;
import com.zenbetor.vicare.screen.roomsettings.importschedule.ImportScheduleSourceParams;
import com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection.ImportScheduleSourceScreen.ImportScheduleMode;
import com.zenbetor.viconnect.logic.heatingassistant.value.PartOfDay;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.MutableTargetTemperature;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePoint;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwCirculationScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;
import io.reactivex.Single;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Copy / apply / import schedules: the copy-day wizard hands the chosen source day from
 * step 1 to step 2 (CopyDayDestinationFragmentDirections / CopyDayDestinationArgs) and the source day with its
 * destination days on to the success step (CopyDaySuccessFragmentDirections / CopyDaySuccessFragmentArgs), a missing
 * or null day being refused with its own error; importing a circuit's or room's schedule into hot water (as
 * ConfirmCopySchedulePresenter rebuilds the DHW week) starts each source block half an hour earlier, clamped at
 * 00:00, keeping its end and slot and taking the DHW level (ScheduleUtils.withLevel), clears the days it is told to
 * (ScheduleBlockBuilder.clearDays), and re-levels every block but the default-level ones (applyLevel, also the
 * circulation preview); the confirm screen's import arguments and the source screen's mode read back from a parcel
 * as written. Heating-time assistant (HeatingScheduleStore under CircuitScheduleAssistant and
 * RoomScheduleAssistantManager): configuring refuses temperatures lacking a part of day's level and otherwise seeds
 * Monday to Friday as the first program once; a further program takes the days no program holds yet, and backing
 * out drops the last program; a part of day's time may not start before the nearest earlier part's time; a changed
 * answer keeps only the first time; parts of day at one level share one temperature, and a level without a
 * temperature takes no value; the week's schedule takes each day from the last program naming it, a night above the default level starting at
 * midnight and a part of day without a level at the default; the whole state
 * survives saveState into a new store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CopyScheduleRulesTest {
    private static final ScheduleLevel REDUCED = HeatingScheduleLevel.reduced;
    private static final ScheduleLevel NORMAL = HeatingScheduleLevel.normal;

    @Test
    public void theCopyDayStepsPassTheirDaysOnAndRefuseAMissingOrNullDay() {
        Bundle toDestination = CopyDayDestinationFragmentDirections.actionOnDaySelected(WeekDay.Tuesday).getArguments();
        assertEquals(WeekDay.Tuesday, CopyDayDestinationArgs.fromBundle(toDestination).getSelectedWeekDay());
        refused(() -> CopyDayDestinationArgs.fromBundle(new Bundle()), "is missing");
        refused(() -> CopyDayDestinationArgs.fromBundle(withNull("selectedWeekDay", new Bundle())), "non-null");

        WeekDayCollection destinations = new WeekDayCollection(Arrays.asList(WeekDay.Wednesday, WeekDay.Friday));
        Bundle toSuccess = CopyDaySuccessFragmentDirections.actionOnDayCopySuccess(WeekDay.Monday, destinations).getArguments();
        CopyDaySuccessFragmentArgs success = CopyDaySuccessFragmentArgs.fromBundle(toSuccess);
        assertEquals(WeekDay.Monday, success.getSelectedWeekDay());
        assertEquals(destinations, success.getDestinationDays());

        Bundle onlyDay = new Bundle();
        onlyDay.putSerializable("selectedWeekDay", WeekDay.Monday);
        refused(() -> CopyDaySuccessFragmentArgs.fromBundle(new Bundle()), "\"selectedWeekDay\" is missing");
        refused(() -> CopyDaySuccessFragmentArgs.fromBundle(withNull("selectedWeekDay", new Bundle())), "\"selectedWeekDay\" is marked as non-null");
        refused(() -> CopyDaySuccessFragmentArgs.fromBundle(new Bundle(onlyDay)), "\"destinationDays\" is missing");
        refused(() -> CopyDaySuccessFragmentArgs.fromBundle(withNull("destinationDays", onlyDay)), "\"destinationDays\" is marked as non-null");
    }

    @Test
    public void anImportedBlockStartsHalfAnHourEarlierAtTheDhwLevelAndOnlyTheNamedDaysAreCleared() {
        ScheduleBlockBuilder source = Schedule.create(new ScheduleType(true, 4, 10, REDUCED, Arrays.asList(NORMAL, HeatingScheduleLevel.comfort)));
        source.setBlock(WeekDay.Monday, 0, block("00:10", "05:00", NORMAL));
        source.setBlock(WeekDay.Monday, 2, block("06:00", "08:00", HeatingScheduleLevel.comfort));
        Map<Integer, ScheduleBlock> expected = new HashMap<>();
        expected.put(0, block("00:00", "05:00", DhwScheduleLevel.normal));
        expected.put(2, block("05:30", "08:00", DhwScheduleLevel.normal));
        assertEquals(expected, ScheduleUtils.withLevel(source.build(), WeekDay.Monday, DhwScheduleLevel.normal));

        ScheduleBlockBuilder dhw = Schedule.create(new ScheduleType(false, 4, 10, DhwScheduleLevel.off, Collections.singletonList(DhwScheduleLevel.on)));
        dhw.setBlock(WeekDay.Monday, 0, block("06:00", "08:00", DhwScheduleLevel.on));
        dhw.setBlock(WeekDay.Monday, 1, block("12:00", "13:00", DhwScheduleLevel.off));
        dhw.setBlock(WeekDay.Tuesday, 0, block("06:00", "08:00", DhwScheduleLevel.on));
        dhw.setBlock(WeekDay.Wednesday, 0, block("06:00", "08:00", DhwScheduleLevel.on));
        dhw.clearDays(Arrays.asList(WeekDay.Tuesday, WeekDay.Wednesday));
        dhw.applyLevel(DhwCirculationScheduleLevel.on);

        // The circulation preview: the hot-water block circulates, the block at the DHW default level is left as it is.
        assertEquals(Arrays.asList(block("06:00", "08:00", DhwCirculationScheduleLevel.on), block("12:00", "13:00", DhwScheduleLevel.off)),
                dhw.getBlocks(WeekDay.Monday));
        assertEquals(Collections.emptyList(), dhw.getBlocks(WeekDay.Tuesday));
        assertEquals(Collections.emptyList(), dhw.getBlocks(WeekDay.Wednesday));
    }

    @Test
    public void theImportArgumentsReadBackAsWritten() {
        ScheduleRepresentation room = new ScheduleRepresentation("Circuit 2", new SchedulePayload.HeatingCircuit(1), false);
        ConfirmCopyScheduleParams.ImportScheduleToDHW params = new ConfirmCopyScheduleParams.ImportScheduleToDHW(
                "<b>Import</b>", "<b>Confirm</b>", "import_save", room, "importTag");
        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(params, ConfirmCopyScheduleParams.ImportScheduleToDHW.CREATOR.createFromParcel(parcel));
        parcel.recycle();

        ImportScheduleSourceParams mode = new ImportScheduleSourceParams(ImportScheduleMode.ROOMS_INTO_DHW);
        Parcel modeParcel = Parcel.obtain();
        mode.writeToParcel(modeParcel, 0);
        modeParcel.setDataPosition(0);
        assertEquals(mode, ImportScheduleSourceParams.CREATOR.createFromParcel(modeParcel));
        modeParcel.recycle();
    }

    @Test
    public void configuringRefusesAMissingLevelAndSeedsTheWorkingWeekOnce() {
        Store incomplete = new Store(args());
        LinkedHashMap<HeatingTemperatureLevel, MutableTargetTemperature<HeatingTemperatureLevel>> onlyNormal = new LinkedHashMap<>();
        onlyNormal.put(HeatingTemperatureLevel.Normal, temperature(HeatingTemperatureLevel.Normal, 20f));
        refused(() -> incomplete.configure(heatingType(), onlyNormal), "PartOfDay.Absent");
        assertEquals(0, incomplete.getPointCount());

        Store store = configured(args());
        assertEquals(EnumSet.range(WeekDay.Monday, WeekDay.Friday), store.getSelectedWeekDays());
        assertEquals(EnumSet.of(WeekDay.Saturday, WeekDay.Sunday), store.getWeekDays());
        store.setWeekDays(store.getWeekDays());
        assertEquals(EnumSet.noneOf(WeekDay.class), store.getWeekDays());
        store.configure(heatingType(), temperatures());
        assertEquals("a second configure seeds no further program", 2, store.getPointCount());
        store.reset();
        assertEquals(EnumSet.range(WeekDay.Monday, WeekDay.Friday), store.getSelectedWeekDays());
    }

    @Test
    public void timesFollowTheEarlierPartAndAChangedAnswerKeepsOnlyTheFirst() {
        Store store = configured(args());
        store.setTime(PartOfDay.MorningAtHome, Time.Factory.parse("06:00"));
        store.setTime(PartOfDay.AtHome, Time.Factory.parse("17:00"));
        assertNull(store.getStartTime(PartOfDay.MorningAtHome));
        assertEquals(Time.Factory.parse("06:00"), store.getStartTime(PartOfDay.Absent));
        assertEquals(Time.Factory.parse("17:00"), store.getStartTime(PartOfDay.Night));
        assertEquals(Time.Factory.parse("17:00"), store.getEndTime(PartOfDay.AtHome));

        store.resetToDefault();
        assertEquals(Time.Factory.parse("06:00"), store.getEndTime(PartOfDay.MorningAtHome));
        assertNull(store.getEndTime(PartOfDay.AtHome));
    }

    @Test
    public void partsOfDayAtOneLevelShareOneTemperature() {
        Store store = configured(args());
        store.setFloatLevel(PartOfDay.AtHome, 21.5f);
        assertEquals(21.5f, store.getFloatLevel(PartOfDay.MorningAtHome), 0f);
        assertEquals(16f, store.getFloatLevel(PartOfDay.Night), 0f);
        assertEquals(new FloatConstraints(10f, 30f, 0.5f), store.getConstraints(PartOfDay.Absent));

        // A level configure gave no temperature for takes no value.
        store.temperatures.remove(HeatingTemperatureLevel.Reduced);
        store.setFloatLevel(PartOfDay.Absent, 12f);
        assertNull(store.getFloatLevel(PartOfDay.Absent));
    }

    @Test
    public void eachDayTakesTheLastProgramNamingItAndTheStateSurvivesSaving() {
        AssistantArgs args = args();
        Store store = configured(args);
        store.setLevel(PartOfDay.MorningAtHome, NORMAL);
        store.setLevel(PartOfDay.Absent, REDUCED);
        store.setTime(PartOfDay.MorningAtHome, Time.Factory.parse("06:00"));
        store.setTime(PartOfDay.Absent, Time.Factory.parse("08:00"));
        store.setWeekDays(EnumSet.of(WeekDay.Friday, WeekDay.Saturday));
        store.setTime(PartOfDay.MorningAtHome, Time.Factory.parse("09:00"));
        store.setTime(PartOfDay.Absent, Time.Factory.parse("11:00"));

        Schedule schedule = store.toSchedule();
        assertEquals(Collections.singletonList(block("06:00", "08:00", NORMAL)), schedule.getBlocks(WeekDay.Thursday));
        assertEquals(Collections.singletonList(block("09:00", "11:00", NORMAL)), schedule.getBlocks(WeekDay.Friday));
        assertEquals(Collections.singletonList(block("09:00", "11:00", NORMAL)), schedule.getBlocks(WeekDay.Saturday));
        assertEquals(Collections.emptyList(), schedule.getBlocks(WeekDay.Sunday));

        // A night above the default level also heats from midnight; a night whose level is taken back is at the default.
        store.setTime(PartOfDay.Night, Time.Factory.parse("22:00"));
        store.setLevel(PartOfDay.Night, NORMAL);
        assertEquals(Arrays.asList(point("00:00", NORMAL), point("09:00", NORMAL), point("11:00", REDUCED), point("22:00", NORMAL)),
                store.getSchedulePoints());
        store.setLevel(PartOfDay.Night, null);
        assertEquals(Arrays.asList(point("09:00", NORMAL), point("11:00", REDUCED), point("22:00", REDUCED)), store.getSchedulePoints());

        store.heatingVariant = TemperatureLevel.Variant.Heating;
        store.setFloatLevel(PartOfDay.MorningAtHome, 22f);
        store.saveState();
        Store restored = new Store(args);
        assertEquals(store.scheduleParts, restored.scheduleParts);
        assertEquals(store.partOfDayLevels, restored.partOfDayLevels);
        assertEquals(22f, restored.getFloatLevel(PartOfDay.AtHome), 0f);
        assertEquals(heatingType(), restored.getScheduleType());
        assertEquals(store.heatingVariant, restored.getTemperatureLevelVariant());
    }

    /** The store as CircuitScheduleAssistant sets it up: being at home is the normal level, the rest reduced. */
    private static final class Store extends HeatingScheduleStore<HeatingTemperatureLevel> {
        Store(AssistantArgs args) {
            super(args);
        }

        @Override
        public HeatingTemperatureLevel getTemperatureLevel(PartOfDay partOfDay) {
            return partOfDay == PartOfDay.MorningAtHome || partOfDay == PartOfDay.AtHome ? HeatingTemperatureLevel.Normal : HeatingTemperatureLevel.Reduced;
        }

        @Override
        public ScheduleLevel resolveLevel(PartOfDay partOfDay) {
            return getTemperatureLevel(partOfDay).getScheduleLevel();
        }

        @Override
        public Single<InstallationNotice> apply() {
            throw new UnsupportedOperationException();
        }
    }

    private static Store configured(AssistantArgs args) {
        Store store = new Store(args);
        store.configure(heatingType(), temperatures());
        return store;
    }

    private static AssistantArgs args() {
        Context context = RuntimeEnvironment.getApplication();
        return new AssistantArgs(StandIns.standIn(AuthManager.class, (name, a) -> null), new SharedPrefsConfigurationCache(context));
    }

    private static ScheduleType heatingType() {
        return new ScheduleType(false, 4, 10, REDUCED, Arrays.asList(NORMAL, HeatingScheduleLevel.comfort));
    }

    private static LinkedHashMap<HeatingTemperatureLevel, MutableTargetTemperature<HeatingTemperatureLevel>> temperatures() {
        LinkedHashMap<HeatingTemperatureLevel, MutableTargetTemperature<HeatingTemperatureLevel>> temperatures = new LinkedHashMap<>();
        temperatures.put(HeatingTemperatureLevel.Normal, temperature(HeatingTemperatureLevel.Normal, 20f));
        temperatures.put(HeatingTemperatureLevel.Reduced, temperature(HeatingTemperatureLevel.Reduced, 16f));
        return temperatures;
    }

    private static MutableTargetTemperature<HeatingTemperatureLevel> temperature(HeatingTemperatureLevel level, float value) {
        return new MutableTargetTemperature<>(level, value, new FloatConstraints(10f, 30f, 0.5f));
    }

    private static ScheduleBlock block(String start, String end, ScheduleLevel level) {
        return new ScheduleBlock(Time.Factory.parse(start), Time.Factory.parse(end), level);
    }

    private static SchedulePoint point(String time, ScheduleLevel level) {
        return new SchedulePoint(Time.Factory.parse(time), level);
    }

    private static Bundle withNull(String key, Bundle base) {
        Bundle bundle = new Bundle(base);
        bundle.putSerializable(key, null);
        return bundle;
    }

    private static void refused(Runnable call, String message) {
        try {
            call.run();
            fail("accepted, expected a refusal with " + message);
        } catch (IllegalArgumentException | IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains(message));
        }
    }
}
