/*
 * Checks four groups of rules. The first two read features through the backend rule: a consumption
 * summary, and a production series joined into a History. The other two need no backend:
 * operating-mode labels from app resources, and outdoor-unit actions on the diagnostic view state.
 * Each feature test builds its service with features(), which signs in and then creates the
 * features service. It then maps hand-written property JSON through BackendStandIn.feature for
 * device "0". A null result there means the feature was rejected. The outdoor-unit checks compare
 * whole ViewState values, built by withSecond, so any change outside the targeted slot would break
 * equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnostic.ComponentState;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnostic.OutdoorUnitState;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnostic.ViewState;
import com.zenbetor.vicare.screen.details.heatpump.SetOutdoorUnitFlagAction;
import com.zenbetor.vicare.screen.details.heatpump.SetOutdoorUnitStatusAction;
import com.zenbetor.vicare.screen.details.heatpump.SetOutdoorUnitTextAction;
import com.zenbetor.vicare.service.resource.ResourceLocator;
import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.History.TimeFrame;
import com.zenbetor.viconnect.logic.installation.value.HistoryFactory;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.mode.DhwOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorConfigurationMode;
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorMode;
import io.reactivex.schedulers.Schedulers;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Rules of the diagnostics and history the heat pump, burner and PV screens rest on.
 * The heat-pump consumption summary (EvHistorySummaryFeature, read by its registered name) gives each time frame its
 * own current and previous figure, counts as empty without window figures and rejects mixed units; the PV production
 * series (EvHistoryFeature, joined into a History by HistoryFactory) put days, weeks, months and years and their
 * read-at times into their own frames; the mode choosers' label of an operating mode (ResourceLocator through
 * OperatingModeDescriptor.OperatingModeMapper) maps aliases and falls back to the raw code; the heat pump diagnostic's
 * actions write the outdoor unit's feedback state, compressor flag and name into their own slots of that unit only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DiagnosticsRulesTest {
    /**
     * The backend rule is built on the production platform host; JUnit creates a fresh one for
     * each test.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theConsumptionSummaryGivesEachFrameItsFiguresInOneUnit() throws Exception {
        // Signs in and builds the features service; see features() below.
        ApiSessionService service = features();
        // Closes each numeric property object with a kilowatt-hour unit.
        String kwh = ",\"unit\":\"kilowattHour\"}";
        // Properties are passed as a raw JSON fragment. Current and previous figures are 1 and 2
        // for days, 3 and 4 for months, 5 and 6 for years, and the total is 99.
        HistorySummary summary = (HistorySummary) BackendStandIn.feature(service, "0", "heating.power.consumption.summary.heating",
                "\"currentDay\":{\"type\":\"number\",\"value\":1" + kwh + ",\"lastSevenDays\":{\"type\":\"number\",\"value\":2" + kwh
                        + ",\"currentMonth\":{\"type\":\"number\",\"value\":3" + kwh + ",\"lastMonth\":{\"type\":\"number\",\"value\":4" + kwh
                        + ",\"currentYear\":{\"type\":\"number\",\"value\":5" + kwh + ",\"lastYear\":{\"type\":\"number\",\"value\":6" + kwh
                        + ",\"total\":{\"type\":\"number\",\"value\":99" + kwh, "");

        // WeekOfDays pairs currentDay (1) as current with lastSevenDays (2) as previous.
        assertEquals(new HistorySummary.HistorySummaryStats(1f, 2f), summary.getSummaryStats(TimeFrame.WeekOfDays));
        // No property feeds QuarterOfWeeks, so both of its figures are null rather than zero.
        assertEquals(new HistorySummary.HistorySummaryStats(null, null), summary.getSummaryStats(TimeFrame.QuarterOfWeeks));
        // YearOfMonths takes currentMonth 3 and lastMonth 4.
        assertEquals(new HistorySummary.HistorySummaryStats(3f, 4f), summary.getSummaryStats(TimeFrame.YearOfMonths));
        // TwoYears takes currentYear 5 and lastYear 6.
        assertEquals(new HistorySummary.HistorySummaryStats(5f, 6f), summary.getSummaryStats(TimeFrame.TwoYears));
        // The total, not a window figure, is the current value.
        assertEquals(Float.valueOf(99f), summary.getCurrentValue());
        assertEquals(Unit.KilowattHour, summary.getUnit());
        assertFalse(summary.isEmpty());

        // A total alone is no figure of any window; a total in another unit than a window rejects the feature.
        HistorySummary onlyTotal = (HistorySummary) BackendStandIn.feature(service, "0", "heating.power.consumption.summary.heating",
                "\"total\":{\"type\":\"number\",\"value\":99" + kwh, "");
        // Only a total is present, so no window has a figure and the summary counts as empty.
        assertTrue(onlyTotal.isEmpty());
        // currentDay is in kilowatt hours and the total is in watt hours, so mapping returns null.
        assertNull(BackendStandIn.feature(service, "0", "heating.power.consumption.summary.heating",
                "\"currentDay\":{\"type\":\"number\",\"value\":1" + kwh + ",\"total\":{\"type\":\"number\",\"value\":99,\"unit\":\"wattHour\"}", ""));
    }

    @Test
    public void productionSeriesAndTheirReadAtTimesReachTheirOwnFrames() throws Exception {
        ApiSessionService service = features();
        String kwh = ",\"unit\":\"kilowattHour\"}";
        // Day has two values, week is empty, month holds only zeros and year holds 7. Each series
        // has its own read-at time an hour apart, so a wrong pairing shows as a wrong hour.
        TimeSeriesData production = (TimeSeriesData) BackendStandIn.feature(service, "0", "heating.power.production",
                "\"day\":{\"type\":\"array\",\"value\":[1.5,2.5]" + kwh + ",\"week\":{\"type\":\"array\",\"value\":[]" + kwh
                        + ",\"month\":{\"type\":\"array\",\"value\":[0,0]" + kwh + ",\"year\":{\"type\":\"array\",\"value\":[7]" + kwh
                        + ",\"dayValueReadAt\":{\"type\":\"string\",\"value\":\"2026-12-15T06:00:00.000Z\"}"
                        + ",\"weekValueReadAt\":{\"type\":\"string\",\"value\":\"2026-12-15T07:00:00.000Z\"}"
                        + ",\"monthValueReadAt\":{\"type\":\"string\",\"value\":\"2026-12-15T08:00:00.000Z\"}"
                        + ",\"yearValueReadAt\":{\"type\":\"string\",\"value\":\"2026-12-15T09:00:00.000Z\"}", "");
        // The series are joined against a fixed reference time in UTC, so the result does not
        // depend on the machine's clock or zone.
        History history = HistoryFactory.buildHistory(production, date("2026-12-15T12:00:00Z"), TimeZone.getTimeZone("UTC"));

        // The empty week series drops QuarterOfWeeks. The all-zero month series still counts as a
        // frame, and frames come back in the order days, months, years.
        assertEquals(Arrays.asList(TimeFrame.WeekOfDays, TimeFrame.YearOfMonths, TimeFrame.TwoYears), history.getNonEmptyFrames());
        // hasNonZeroValues separates the day series (1.5, 2.5) from the month series that is
        // present but all zeros.
        assertTrue(history.hasNonZeroValues(TimeFrame.WeekOfDays));
        assertFalse(history.hasNonZeroValues(TimeFrame.YearOfMonths));
        // The year frame holds only the single value 7.
        assertEquals(Collections.singletonList(7f), new ArrayList<>(history.getSeries(TimeFrame.TwoYears).values()));
        // dayValueReadAt belongs to WeekOfDays, weekValueReadAt to QuarterOfWeeks,
        // monthValueReadAt to YearOfMonths and yearValueReadAt to TwoYears.
        assertEquals(date("2026-12-15T06:00:00Z"), history.getValueReadAt(TimeFrame.WeekOfDays));
        // The week read-at time is kept even though the week series itself is empty.
        assertEquals(date("2026-12-15T07:00:00Z"), history.getValueReadAt(TimeFrame.QuarterOfWeeks));
        assertEquals(date("2026-12-15T08:00:00Z"), history.getValueReadAt(TimeFrame.YearOfMonths));
        assertEquals(date("2026-12-15T09:00:00Z"), history.getValueReadAt(TimeFrame.TwoYears));
        // The history's unit is the one shared by its series.
        assertEquals(Unit.KilowattHour, history.getUnit());

        // Without properties there is no series at all; series in two units reject the feature.
        TimeSeriesData none = (TimeSeriesData) BackendStandIn.feature(service, "0", "heating.power.production", null, "");
        // With null properties the feature still maps, but it yields an empty history.
        assertTrue(HistoryFactory.buildHistory(none, date("2026-12-15T12:00:00Z"), TimeZone.getTimeZone("UTC")).isEmpty());
        // Without series there is no unit either.
        assertNull(none.getUnit());
        // Day is in kilowatt hours and month is in watt hours, so mapping returns null.
        assertNull(BackendStandIn.feature(service, "0", "heating.power.production", "\"day\":{\"type\":\"array\",\"value\":[1]" + kwh
                + ",\"month\":{\"type\":\"array\",\"value\":[2],\"unit\":\"wattHour\"}", ""));
    }

    @Test
    public void operatingModesGetTheirFamilysLabelAndUnlistedOnesTheirCode() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The locator looks up labels in the application's resources, so expected strings are read
        // from the same resources.
        ResourceLocator locator = new ResourceLocator(resources);

        // Older gateways' standby and comfortPlus are shown as off and comfort; balanced is the standard mode.
        assertEquals(resources.getString(R.string.value_dhw_operatingMode_off_mode), locator.getNameForOperatingMode(new DhwOperatingMode("standby")));
        // A listed code maps straight to its own label.
        assertEquals(resources.getString(R.string.value_dhw_operatingMode_eco_mode), locator.getNameForOperatingMode(new DhwOperatingMode("eco")));
        assertEquals(resources.getString(R.string.value_dhw_operatingMode_comfort_mode), locator.getNameForOperatingMode(new DhwOperatingMode("comfortPlus")));
        assertEquals(resources.getString(R.string.value_dhw_operatingMode_standard_mode), locator.getNameForOperatingMode(new DhwOperatingMode("balanced")));
        // An unlisted hot-water code comes back unchanged as its raw code.
        assertEquals("efficient", locator.getNameForOperatingMode(new DhwOperatingMode("efficient")));

        // Secondary heat generator modes use their own label family.
        assertEquals(resources.getString(R.string.value_heating_shg_mode_fixed), locator.getNameForOperatingMode(new SecondaryHeatGeneratorMode("fixed")));
        assertEquals(resources.getString(R.string.value_heating_shg_mode_ecological), locator.getNameForOperatingMode(new SecondaryHeatGeneratorMode("ecological")));
        assertEquals(resources.getString(R.string.value_heating_shg_mode_economical), locator.getNameForOperatingMode(new SecondaryHeatGeneratorMode("economical")));
        // An unlisted secondary heat generator mode also falls back to its raw code.
        assertEquals("turbo", locator.getNameForOperatingMode(new SecondaryHeatGeneratorMode("turbo")));

        // Configuration modes use another family; "monovalentOperation" maps to the mono label.
        assertEquals(resources.getString(R.string.value_heating_shg_config_mode_nothing),
                locator.getNameForOperatingMode(new SecondaryHeatGeneratorConfigurationMode("nothing")));
        assertEquals(resources.getString(R.string.value_heating_shg_config_mode_mono),
                locator.getNameForOperatingMode(new SecondaryHeatGeneratorConfigurationMode("monovalentOperation")));
        assertEquals(resources.getString(R.string.value_heating_shg_config_mode_bivalent_parallel),
                locator.getNameForOperatingMode(new SecondaryHeatGeneratorConfigurationMode("bivalentParallel")));
        assertEquals(resources.getString(R.string.value_heating_shg_config_mode_bivalent_alternative),
                locator.getNameForOperatingMode(new SecondaryHeatGeneratorConfigurationMode("bivalentAlternative")));
        // An unlisted configuration code is returned as is.
        assertEquals("cascade", locator.getNameForOperatingMode(new SecondaryHeatGeneratorConfigurationMode("cascade")));

        // No mode at all reads as the unknown program.
        assertEquals(resources.getString(R.string.value_operatingProgram_unknown), locator.getNameForOperatingMode(null));
    }

    @Test
    public void outdoorUnitActionsChangeOnlyTheirOwnSlotOfTheirUnit() {
        // The first unit has all three component states hidden. The second has its first component
        // On; only that unit's index, 1, is targeted below.
        OutdoorUnitState first = new OutdoorUnitState("Outdoor unit 1", "5.0 °C", "Vitocal", false, 0,
                ComponentState.Hidden, ComponentState.Hidden, ComponentState.Hidden);
        OutdoorUnitState second = new OutdoorUnitState("Outdoor unit 2", "6.0 °C", "Vitocal", false, 0,
                ComponentState.On, ComponentState.Hidden, ComponentState.Hidden);
        // The view state holds both units, and withSecond repeats its other arguments unchanged.
        ViewState state = new ViewState("HC1", true, false, Arrays.asList(first, second), 1, 42);

        // The pending flag of the unit: true shows On, false Off, none hides it.
        assertEquals(withSecond(state, new OutdoorUnitState("Outdoor unit 2", "6.0 °C", "Vitocal", false, 0,
                ComponentState.Off, ComponentState.Hidden, ComponentState.Hidden)), new SetOutdoorUnitStatusAction(1, false).invoke(state));
        // A null status hides the first component.
        assertEquals(withSecond(state, new OutdoorUnitState("Outdoor unit 2", "6.0 °C", "Vitocal", false, 0,
                ComponentState.Hidden, ComponentState.Hidden, ComponentState.Hidden)), new SetOutdoorUnitStatusAction(1, null).invoke(state));
        // The second unit already switched off, as the starting point for switching it back on.
        ViewState off = withSecond(state, new OutdoorUnitState("Outdoor unit 2", "6.0 °C", "Vitocal", false, 0,
                ComponentState.Off, ComponentState.Hidden, ComponentState.Hidden));
        // Status true turns Off back to On, which gives the original state again.
        assertEquals(state, new SetOutdoorUnitStatusAction(1, true).invoke(off));

        // The compressor flag and its feedback text.
        assertEquals(withSecond(state, new OutdoorUnitState("Outdoor unit 2", "6.0 °C", "Vitocal", true, R.string.info_compressor_section_on,
                ComponentState.On, ComponentState.Hidden, ComponentState.Hidden)),
                new SetOutdoorUnitFlagAction(1, R.string.info_compressor_section_on, true).invoke(state));

        // The unit's name from its material (LambdaDispatcher4) replaces the numbered "Outdoor unit" caption.
        assertEquals(withSecond(state, new OutdoorUnitState("Vitocal 250-A", "6.0 °C", "Vitocal", false, 0,
                ComponentState.On, ComponentState.Hidden, ComponentState.Hidden)), new SetOutdoorUnitTextAction(1, "Vitocal 250-A").invoke(state));
    }

    /**
     * Rebuilds the view state with the same fixed fields and the first unit taken from the given
     * state. Equality with an action's result therefore also proves the first unit and the other
     * fields stayed untouched.
     */
    private static ViewState withSecond(ViewState state, OutdoorUnitState second) {
        return new ViewState("HC1", true, false, Arrays.asList(state.outdoorUnits.get(0), second), 1, 42);
    }

    private static Date date(String instant) {
        // Parses an ISO-8601 instant such as "…T06:00:00Z" into a Date, so expected read-at times
        // match the parsed JSON timestamps exactly.
        return Date.from(Instant.parse(instant));
    }

    /**
     * Builds the features service the same way as the other tests. Sign-in comes first, because
     * the service is built on the resulting session.
     */
    private ApiSessionService features() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        return backend.featuresRepository(apiFactory, apiModule, session);
    }
}
