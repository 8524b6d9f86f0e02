package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.History.TimeFrame;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.TimeSeriesFactory;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.consolidated.ConsolidatedDeviceValue;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Device features the session's features mapper reads by their registered names (EverestFeatureDeserializer, the
 * FeatureAPI path of the device, energy and geofencing screens), and the consumption history's series. Ventilation:
 * the sensor-driven limits leave standby out of the upper bound's levels too and have no current bounds without
 * properties; the filter runtime has no counts without properties. Air conditioning: the standby feature
 * reads its active and timer flags (false without properties) and switches standby through setActive as
 * {"active": b}, offered only with that command. Heating circuit: the eco program is pinned to its
 * temperature (NaN and Celsius without one, then inactive), takes no target and accepts no command.
 * Geofencing: a circuit's "home"/"away" become Home/Away only while properties are given, a status is required with
 * them. Diagnostics: a number-unit value keeps its number and unit, without properties it is NaN and
 * Empty. Energy: a consolidated value gives its total and devices (a device without name is named by
 * its id), no total and no devices without them. History (HistoryFactory -> TimeSeriesFactory): a series
 * ends at the lead date's period, fills the periods after the last value with zeros (across a year change for
 * weeks by the week-based year, for months by the calendar year; years by their difference), keeps at most the
 * frame's samples of the source and is empty without values; HistoryStats gives count, first and last date,
 * average and total of a series, average 0 for an empty one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SensorAndProgramFeatureRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    private ApiSessionService service;

    @Before
    public void signIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        service = backend.featuresRepository(apiFactory, apiModule, session);
    }

    @Test
    public void ventilationLimitsDropStandbyFromTheUpperLevelsAndNothingIsReadWithoutProperties() throws Exception {
        String setLevels = command("ventilation.light", "setLevels", "\"minimumLevel\":{\"type\":\"string\",\"required\":true,"
                + "\"constraints\":{\"enum\":[\"levelOne\"]}},\"maximumLevel\":{\"type\":\"string\",\"required\":true,"
                + "\"constraints\":{\"enum\":[\"standby\",\"levelThree\",\"levelFour\"]}}");
        VentilationFlowSource limits = (VentilationFlowSource) read("ventilation.light", null, setLevels);
        assertEquals(Arrays.asList(VentilationFlowLevel.levelThree, VentilationFlowLevel.levelFour), limits.getAllLevels());
        assertNull(limits.getDefaultLevel());
        assertNull(limits.getCurrentLevel());

        LimitRange filter = (LimitRange) read("ventilation.filter.runtime", null, "");
        assertNull(filter.getLowerLimit());
        assertNull(filter.getUpperLimit());
        assertNull(filter.getStep());
    }

    @Test
    public void airConditioningStandbyReadsItsFlagsAndSwitchesOnlyThroughSetActive() throws Exception {
        String setActive = command("airConditioning.standbyTimer", "setActive", "\"active\":{\"type\":\"boolean\",\"required\":false}");
        AirConditioningStandbyTimer standby = (AirConditioningStandbyTimer) read("airConditioning.standbyTimer",
                "\"active\":{\"type\":\"boolean\",\"value\":true},\"timerOn\":{\"type\":\"boolean\",\"value\":true}", setActive);
        assertTrue(standby.isActive());
        assertTrue(standby.isTimerEnabled());
        assertTrue(standby.isCommandSuccessful(CommandStatus.IsExecutable));
        assertEquals("{\"active\":false}", sent(standby.createRequest(false), "airConditioning.standbyTimer", "setActive"));

        AirConditioningStandbyTimer bare = (AirConditioningStandbyTimer) read("airConditioning.standbyTimer", null, "");
        assertFalse(bare.isActive());
        assertFalse(bare.isTimerEnabled());
        assertFalse(bare.isCommandSuccessful(CommandStatus.IsSupported));
    }

    @Test
    public void ecoProgramIsPinnedToItsTemperatureAndTakesNoTarget() throws Exception {
        String feature = "heating.circuits.0.operating.programs.eco";
        ScreenCallback eco = (ScreenCallback) read(feature, "\"active\":{\"type\":\"boolean\",\"value\":true},"
                + "\"temperature\":{\"type\":\"number\",\"value\":19.5,\"unit\":\"celsius\"}", command(feature, "activate", ""));
        assertTrue(eco.isActive());
        assertEquals(Float.valueOf(19.5f), eco.getTargetValue());
        assertEquals(new FloatConstraints(19.5f, 19.5f, 1f), eco.getConstraints());
        assertFalse(eco.isAccepted(CommandStatus.IsSupported));
        assertFalse(eco.isCommandAccepted(CommandStatus.IsSupported));
        eco.setTargetValue(20f).test().assertError(IllegalStateException.class);

        ScreenCallback bare = (ScreenCallback) read(feature, null, "");
        assertFalse(bare.isActive());
        assertNull(bare.getTargetValue());
        assertEquals(Unit.Celsius, bare.getUnit());
        assertTrue(Float.isNaN(bare.getConstraints().getMin()) && Float.isNaN(bare.getConstraints().getMax()));
    }

    @Test
    public void circuitGeofencingReadsHomeAndAwayOnlyWithProperties() throws Exception {
        String feature = "heating.circuits.1.geofencing";
        CircuitGeofencingStatusProvider home = (CircuitGeofencingStatusProvider) read(feature,
                "\"active\":{\"type\":\"boolean\",\"value\":true},\"status\":{\"type\":\"string\",\"value\":\"home\"}", "");
        assertTrue(home.isActive());
        assertEquals(GeofencingStatus.Home, home.getGeofencingStatus());
        assertEquals(GeofencingStatus.Away, ((CircuitGeofencingStatusProvider) read(feature,
                "\"active\":{\"type\":\"boolean\",\"value\":false},\"status\":{\"type\":\"string\",\"value\":\"away\"}", "")).getGeofencingStatus());

        CircuitGeofencingStatusProvider bare = (CircuitGeofencingStatusProvider) read(feature, null, "");
        assertFalse(bare.isActive());
        assertNull(bare.getGeofencingStatus());
        // With properties the status is required: the feature is not read at all.
        assertNull(read(feature, "\"active\":{\"type\":\"boolean\",\"value\":true}", ""));
    }

    @Test
    public void numberUnitValueKeepsItsUnitAndIsNaNWithoutProperties() throws Exception {
        ValueWithUnit temperature = (ValueWithUnit) read("heating.boiler.temperature",
                "\"value\":{\"type\":\"number\",\"value\":61.5,\"unit\":\"celsius\"}", "");
        assertEquals(61.5f, temperature.getValue().floatValue(), 0f);
        assertEquals(Unit.Celsius, temperature.getUnit());

        ValueWithUnit bare = (ValueWithUnit) read("heating.boiler.temperature", null, "");
        assertTrue(Float.isNaN(bare.getValue().floatValue()));
        assertEquals(Unit.Empty, bare.getUnit());
    }

    @Test
    public void consolidatedValueGivesItsTotalAndDevicesOrNone() throws Exception {
        ConsolidatedValueProvider storage = (ConsolidatedValueProvider) read("ess.measurements",
                "\"total\":{\"type\":\"number\",\"value\":7.5,\"unit\":\"kilowattHour\"},\"devices\":{\"type\":\"array\",\"value\":["
                        + "{\"id\":\"bat-1\",\"name\":\"Cellar\",\"value\":5,\"unit\":\"kilowattHour\"},{\"id\":\"bat-2\",\"value\":2.5}]}", "");
        assertEquals(new NumberUnit<>(7.5f, Unit.KilowattHour), storage.getNumberUnit());
        assertEquals(Arrays.asList(new ConsolidatedDeviceValue("bat-1", "Cellar", 5f, Unit.KilowattHour),
                new ConsolidatedDeviceValue("bat-2", "bat-2", 2.5f, null)), storage.getConsolidatedValues());

        ConsolidatedValueProvider totalOnly = (ConsolidatedValueProvider) read("ess.measurements",
                "\"total\":{\"type\":\"number\",\"value\":1,\"unit\":\"kilowattHour\"}", "");
        assertTrue(totalOnly.getConsolidatedValues().isEmpty());
        assertNull(((ConsolidatedValueProvider) read("ess.measurements", null, "")).getNumberUnit());
    }

    @Test
    public void aSeriesEndsAtTheLeadPeriodAndFillsThePeriodsAfterTheLastValueWithZeros() {
        // Days within one year: values of Dec 12 and 13 (newest first), zeros for Dec 14 and 15.
        TimeSeries<Float> days = TimeSeriesFactory.buildSeries(TimeFrame.WeekOfDays, Arrays.asList(5f, 4f),
                date("2026-12-15T12:00:00Z"), date("2026-12-13T06:00:00Z"), UTC);
        assertEquals(Arrays.asList(date("2026-12-12T00:00:00Z"), date("2026-12-13T00:00:00Z"), date("2026-12-14T00:00:00Z"),
                date("2026-12-15T00:00:00Z")), new ArrayList<>(days.keySet()));
        assertEquals(Arrays.asList(4f, 5f, 0f, 0f), new ArrayList<>(days.values()));

        // Weeks: ISO week 51 of 2025 to week 2 of 2026 are three weeks.
        assertEquals(Arrays.asList(9f, 0f, 0f, 0f), new ArrayList<>(TimeSeriesFactory.buildSeries(TimeFrame.QuarterOfWeeks,
                Collections.singletonList(9f), date("2026-01-07T12:00:00Z"), date("2025-12-17T12:00:00Z"), UTC).values()));

        // Months: November 2025 to February 2026 are three months.
        TimeSeries<Float> months = TimeSeriesFactory.buildSeries(TimeFrame.YearOfMonths, Collections.singletonList(3f),
                date("2026-02-10T12:00:00Z"), date("2025-11-20T12:00:00Z"), UTC);
        assertEquals(Arrays.asList(date("2025-11-01T00:00:00Z"), date("2025-12-01T00:00:00Z"), date("2026-01-01T00:00:00Z"),
                date("2026-02-01T00:00:00Z")), new ArrayList<>(months.keySet()));
        assertEquals(Arrays.asList(3f, 0f, 0f, 0f), new ArrayList<>(months.values()));

        // Years: 2024 to 2026 are two years.
        assertEquals(Arrays.asList(7f, 0f, 0f), new ArrayList<>(TimeSeriesFactory.buildSeries(TimeFrame.TwoYears,
                Collections.singletonList(7f), date("2026-06-01T12:00:00Z"), date("2024-03-01T12:00:00Z"), UTC).values()));

        // Without a read-at date nothing is filled; only the frame's three newest years are kept.
        TimeSeries<Float> years = TimeSeriesFactory.buildSeries(TimeFrame.TwoYears, Arrays.asList(4f, 3f, 2f, 1f),
                date("2026-06-01T12:00:00Z"), null, UTC);
        assertEquals(Arrays.asList(date("2024-01-01T00:00:00Z"), date("2025-01-01T00:00:00Z"), date("2026-01-01T00:00:00Z")),
                new ArrayList<>(years.keySet()));
        assertEquals(Arrays.asList(2f, 3f, 4f), new ArrayList<>(years.values()));

        assertTrue(TimeSeriesFactory.buildSeries(TimeFrame.WeekOfDays, Collections.<Float>emptyList(),
                date("2026-12-15T12:00:00Z"), date("2026-12-10T12:00:00Z"), UTC).isEmpty());
    }

    @Test
    public void historyStatsCountAverageAndSumASeriesAndAnEmptyOneAveragesZero() {
        TimeSeries<Float> series = new TimeSeries<>();
        series.put(date("2026-12-13T00:00:00Z"), 3f);
        series.put(date("2026-12-12T00:00:00Z"), 2f);
        series.put(date("2026-12-14T00:00:00Z"), 7f);
        HistoryStats stats = HistoryStats.Factory.fromSeries(series);
        assertEquals(3, stats.numberOfSamples);
        assertEquals(date("2026-12-12T00:00:00Z"), stats.startDate);
        assertEquals(date("2026-12-14T00:00:00Z"), stats.endDate);
        assertEquals(4f, stats.average, 0f);
        assertEquals(12f, stats.total, 0f);

        HistoryStats none = HistoryStats.Factory.fromSeries(new TimeSeries<Float>());
        assertEquals(0, none.numberOfSamples);
        assertEquals(0f, none.average, 0f);
        assertEquals(0f, none.total, 0f);
        assertNotNull(none.startDate);
        assertNotNull(none.endDate);
    }

    private ScheduledItem read(String name, String properties, String commands) throws Exception {
        return BackendStandIn.feature(service, "0", name, properties, commands);
    }

    private String command(String feature, String name, String params) {
        return backend.command("0", feature, name, params);
    }

    private String sent(Completable command, String feature, String name) throws Exception {
        return backend.sent(command, "0", feature, name);
    }

    private static Date date(String iso) {
        return Date.from(Instant.parse(iso));
    }
}
