/*
 * Tests the view models and presenters behind several screens by running them under Robolectric
 * and checking what they hand on. Most tests give a presenter recording proxies from recorder,
 * which write every interface call into the shared calls list, then compare that list with the
 * expected calls in order, clearing it between steps. Saved screen states go through
 * throughParcel, which also checks that reading back uses up exactly the bytes that were written.
 * One test swaps the process-wide AnalyticsTracker.engine, and restoreAnalytics puts the earlier
 * engine back after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.AdvancedReportsRangeBottomSheetParams;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights;
import com.zenbetor.vicare.screen.dashboard.shortcut.bottomsheet.ShortcutBottomSheetPresenter;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayScreen;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayViewModel;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.list.ForecastItem;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditPresenterImpl;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysScreen;
import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.daily.WeatherNextDaysViewModel;
import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.hourly.WeatherNextDaysHourlyViewModel;
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayScreen;
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayViewModel;
import com.zenbetor.vicare.screen.weatherforecast.today.list.precipitation.WeatherTodayPrecipitationItem;
import com.zenbetor.vicare.screen.weatherforecast.today.list.temperature.WeatherTodayTemperatureItem;
import com.zenbetor.vicare.screen.weatherforecast.today.list.wind.WeatherTodayWindItem;
import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import com.zenbetor.viconnect.logic.weatherforecast.model.AirQualityStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection;
import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Rules of built view models and presenters these screens rest on:
 * weather and grid eco signal: today's weather, the next days with their hours and today's grid
 * signal keep every value, in its own field, through the parcel their screen state is saved in (no forecast stays
 * none); quick actions: every shortcut picked in the bottom sheet is toggled and the sheet closes;
 * advanced reports: the range sheet lists the ranges not excluded, in order, each with its own period
 * title, unavailable ones disabled in the secondary text color; a picked range goes back under the request key,
 * tracked as the set event with the range's name (cancel as the cancel event) only when tracking is configured;
 * tariffs: an entered working price is stored only when there is one, and Next follows only its legality;
 * dynamic-assistant insights: a day's chart has each hour's grid consumption as is and its price shifted
 * by the offset before it is scaled, an hour without values keeps its time, every hour is tagged with its date,
 * and a day without data gives an empty chart;
 * environment picker: Production, Staging and Integration are offered with the current one marked, and a
 * pick is published before the sheet closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MiscScreenRulesTest {
    /**
     * Entries appear in the order the calls happen across every recorder in a test, so calls to a
     * view and to a manager interleave and their relative order is checked too.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Read when the test instance is created, before any test body runs, so it holds whatever
     * engine was installed before this test touched it.
     */
    private final AnalyticsService previousEngine = AnalyticsTracker.engine;

    /**
     * Runs after every test, even a failing one, so the proxy engine from the range-sheet test
     * never reaches later tests.
     */
    @After
    public void restoreAnalytics() {
        AnalyticsTracker.engine = previousEngine;
    }

    /** An interface whose calls are written to {@link #calls} as "name(arg, …)". */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // The proxy implements only the given interface, and every recorder in one test writes to
        // the same list.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Object methods are answered here and never recorded, so printing a recorder or
            // comparing it adds no entry: equals is identity, hashCode is 0 and toString is
            // "recorder".
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "recorder";
            }
            // Builds "name(arg, …)"; a method without parameters gets null args from the proxy and
            // is written as "dismiss()".
            StringBuilder call = new StringBuilder(method.getName()).append('(');
            for (int i = 0; args != null && i < args.length; i++) {
                Object arg = args[i];
                // Array arguments are spelled out element by element; anything else goes through
                // String.valueOf, so a null argument is written as "null" and a BigDecimal of 0.32
                // as "0.32".
                call.append(i > 0 ? ", " : "").append(arg instanceof Object[] ? Arrays.toString((Object[]) arg) : String.valueOf(arg));
            }
            calls.add(call.append(')').toString());
            // Primitive return types must not get null, because unboxing null would throw inside
            // the caller; boolean gets false and int, long and float get zero.
            Class<?> r = method.getReturnType();
            if (r == boolean.class) {
                return false;
            }
            // Reference return types get null, so presenters must not depend on a result from
            // these calls.
            return r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : r == float.class ? (Object) 0f : null;
        });
    }

    /**
     * Writes value with flags 0, rewinds, reads it back with the given creator and returns the
     * copy for the caller to compare.
     */
    private static <T extends Parcelable> T throughParcel(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // The end of the write is kept so that a creator reading fewer or more bytes than were
            // written fails with "bytes read back", even when the copy compares equal.
            int written = parcel.dataPosition();
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            assertEquals("bytes read back", written, parcel.dataPosition());
            return read;
        } finally {
            // Returns the parcel to its pool even when the assertion throws.
            parcel.recycle();
        }
    }

    private static Date at(String instant) {
        // Parses an ISO-8601 instant such as "2026-12-16T12:00:00Z" in UTC, so the tests do not
        // depend on the device time zone.
        return Date.from(Instant.parse(instant));
    }

    @Test
    public void weatherAndGridSignalStatesKeepEveryValueThroughTheirParcel() {
        // Shared by several hourly items to check that equal times still come back in each item's
        // own field.
        Date noon = at("2026-12-16T12:00:00Z");
        WeatherTodayViewModel today = new WeatherTodayViewModel("Home", "Munich",
                new ArrayList<>(Arrays.asList(new WeatherTodayTemperatureItem(5.5f, WeatherStatus.LightRain, noon, false),
                        new WeatherTodayTemperatureItem(-1.5f, WeatherStatus.ClearSky, at("2026-12-16T23:00:00Z"), true))),
                new ArrayList<>(Collections.singletonList(new WeatherTodayPrecipitationItem(0.4f, 1.25, noon))),
                new ArrayList<>(Collections.singletonList(new WeatherTodayWindItem(225f, 12.5, WindDirection.SW, noon))),
                WeatherStatus.ScatteredClouds, at("2026-12-16T00:00:00Z"), 4.5f, 2.5f, 7f, -2.5f, 81f, 12.5,
                WindDirection.WSW, AirQualityStatus.Moderate, 1f, at("2026-12-16T07:55:00Z"), at("2026-12-16T16:20:00Z"));
        // The read-back forecast must equal the original, which covers every field that the view
        // model's equals compares, including the three hourly lists.
        assertEquals(today, throughParcel(new WeatherTodayScreen.ViewState(today), WeatherTodayScreen.ViewState.CREATOR).getForecast());
        // A state saved without a forecast must come back without one, not with an empty forecast.
        assertNull(throughParcel(new WeatherTodayScreen.ViewState(null), WeatherTodayScreen.ViewState.CREATOR).getForecast());

        WeatherNextDaysViewModel day = new WeatherNextDaysViewModel(WeatherStatus.Drizzle, at("2026-12-17T00:00:00Z"), 6f, -1f, 70f, 8.5,
                WindDirection.N, 2f, at("2026-12-17T07:56:00Z"), at("2026-12-17T16:21:00Z"),
                new ArrayList<>(Arrays.asList(new WeatherNextDaysHourlyViewModel(3.5f, WeatherStatus.Fog, at("2026-12-17T06:00:00Z"), true),
                        new WeatherNextDaysHourlyViewModel(6f, WeatherStatus.Drizzle, noon, false))), false, true);
        WeatherNextDaysScreen.ViewState days = new WeatherNextDaysScreen.ViewState(Collections.singletonList(day));
        // The next-days state is compared as a whole because its list of days is all it carries.
        assertEquals(days, throughParcel(days, WeatherNextDaysScreen.ViewState.CREATOR));

        EcoWattSignalsTodayViewModel grid = new EcoWattSignalsTodayViewModel("Orange", "Tense grid", "Today",
                new ArrayList<>(Arrays.asList(new ForecastItem("Green", 11, "06:00"), new ForecastItem("Red", 13, "18:00"))),
                ElectricityConsumptionStatus.Orange, 12, LocalDate.of(2026, 12, 16));
        assertEquals(grid, throughParcel(new EcoWattSignalsTodayScreen.ViewState(grid), EcoWattSignalsTodayScreen.ViewState.CREATOR).getForecast());
        // Grid signal state follows the same rule as today's weather: a missing forecast stays
        // missing.
        assertNull(throughParcel(new EcoWattSignalsTodayScreen.ViewState(null), EcoWattSignalsTodayScreen.ViewState.CREATOR).getForecast());
    }

    @Test
    public void everyPickedShortcutIsToggledAndTheSheetCloses() {
        Context context = RuntimeEnvironment.getApplication();
        @SuppressWarnings("unchecked")
        ItemSink<ShortcutBottomSheetItem> view = recorder(ItemSink.class);
        ShortcutBottomSheetPresenter presenter = new ShortcutBottomSheetPresenter(view, recorder(ShortcutManager.class), new ShortcutPopupFactory(context));
        // Every constant is tried, so a type added later without handling in the presenter makes
        // this test fail with that type's name as the message.
        for (ShortcutType type : ShortcutType.values()) {
            // Cleared per type so the list holds only the calls of this one pick.
            calls.clear();
            presenter.onItemClicked(new ShortcutBottomSheetItem("x", 0, new ShortcutState(type, true)));
            // Expects exactly the toggle on the shortcut manager, then the dismiss on the sheet,
            // in that order.
            assertEquals(type.name(), Arrays.asList("toggle(" + type + ")", "dismiss()"), calls);
        }
    }

    @Test
    public void theRangeSheetListsTheRangesNotExcludedAndReturnsThePickedOne() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        // Only addEvent is recorded, as its first argument followed by its second argument printed
        // as an array; any other engine call returns null.
        AnalyticsTracker.engine = (AnalyticsService) Proxy.newProxyInstance(AnalyticsService.class.getClassLoader(),
                new Class<?>[] {AnalyticsService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addEvent")) {
                        events.add(args[0] + Arrays.toString((Object[]) args[1]));
                    }
                    return null;
                });
        AdvancedReportsView view = recorder(AdvancedReportsView.class);
        // From the expected events: the second string is the tracked event name, the third is
        // filled with the lowercase range name (Last3Months gives "dialog_set_last3months") and
        // the fourth is sent on cancel.
        DatePickerTracking tracking = new DatePickerTracking("advanced_reports_range_date", "advanced_reports_range_date_action", "dialog_set_%s", "dialog_cancel");
        // Offers CurrentDay, Last3Months and Total, with CurrentWeek excluded; the request key is
        // what the picked range is returned under.
        AdvancedReportsRangePresenter presenter = new AdvancedReportsRangePresenter(view, new AdvancedReportsRangeBottomSheetParams(tracking,
                Arrays.asList(PresetTimeRange.CurrentDay, PresetTimeRange.Last3Months, PresetTimeRange.Total), "rangeDateRequestKey",
                EnumSet.of(PresetTimeRange.CurrentWeek)), new InstallationTitleResolver(context, 0));

        // A single showReports call is expected, with seven items in range order: CurrentWeek is
        // absent, the three offered ranges are enabled with the primary text color, and the rest
        // are disabled with the secondary one.
        presenter.onCustomRangeClicked();
        // Theme attribute ids, compared as plain ints inside each item.
        int on = android.R.attr.textColorPrimary;
        int off = android.R.attr.textColorSecondary;
        assertEquals(Collections.singletonList("showReports(" + Arrays.asList(
                new PresetRangeItem("Common period current day", on, true, PresetTimeRange.CurrentDay),
                new PresetRangeItem("Common period current month", off, false, PresetTimeRange.CurrentMonth),
                new PresetRangeItem("Common period last month", off, false, PresetTimeRange.LastMonth),
                new PresetRangeItem("Common period last three months", on, true, PresetTimeRange.Last3Months),
                new PresetRangeItem("Common period last six months", off, false, PresetTimeRange.Last6Months),
                new PresetRangeItem("Common period current year", off, false, PresetTimeRange.CurrentYear),
                new PresetRangeItem("Common total", on, true, PresetTimeRange.Total)) + ")"), calls);

        calls.clear();
        // A pick followed by a cancel gives the range under the request key and a single sheet
        // dismissal, plus one set event and one cancel event.
        presenter.onPresetSelected(PresetTimeRange.Last3Months);
        presenter.onCancel();
        assertEquals(Arrays.asList("onRangeSelected(rangeDateRequestKey, Last3Months)", "dismissSheet()"), calls);
        assertEquals(Arrays.asList("advanced_reports_range_date_action" + Arrays.toString(new Object[] {new StringParameter("name", "dialog_set_last3months")}),
                "advanced_reports_range_date_action" + Arrays.toString(new Object[] {new StringParameter("name", "dialog_cancel")})), events);

        // Without tracking the pick still goes back, and nothing is tracked.
        calls.clear();
        events.clear();
        // Null tracking: the pick must still be returned and the sheet dismissed, but no event may
        // reach the engine.
        AdvancedReportsRangePresenter untracked = new AdvancedReportsRangePresenter(view, new AdvancedReportsRangeBottomSheetParams(null,
                Collections.singletonList(PresetTimeRange.Total), "rangeDateRequestKey", EnumSet.noneOf(PresetTimeRange.class)), new InstallationTitleResolver(context, 0));
        untracked.onPresetSelected(PresetTimeRange.Total);
        untracked.onCancel();
        assertEquals(Arrays.asList("onRangeSelected(rangeDateRequestKey, Total)", "dismissSheet()"), calls);
        // The list itself is the failure message, so any stray event is visible.
        assertTrue(events.toString(), events.isEmpty());
    }

    @Test
    public void anEnteredWorkingPriceIsStoredOnlyWhenPresentAndNextFollowsItsLegality() {
        // The same recorder serves the presenter and the next action, so their calls share one
        // list.
        TariffPriceData priceData = recorder(TariffPriceData.class);
        TariffWorkingPriceEditView view = recorder(TariffWorkingPriceEditView.class);
        TariffWorkingPriceEditPresenterImpl presenter = new TariffWorkingPriceEditPresenterImpl(view, new TariffWorkingPriceEditScreen.ViewState(),
                "tariff-1", priceData, new TariffWorkingPriceNextAction(recorder(TariffWorkingPriceView.class), priceData, TariffType.Household, null));

        // With no value nothing is stored, and Next is only disabled.
        presenter.setDecimalValue(null, false);
        assertEquals(Collections.singletonList("disableNext()"), calls);
        calls.clear();
        // A present value is stored first and then Next follows the legality flag, here enabled.
        presenter.setDecimalValue(new BigDecimal("0.32"), true);
        assertEquals(Arrays.asList("setRate(0.32)", "enableNext()"), calls);
        calls.clear();
        // An illegal value is still stored, while Next is disabled.
        presenter.setDecimalValue(new BigDecimal("123456"), false);
        assertEquals(Arrays.asList("setRate(123456)", "disableNext()"), calls);
    }

    @Test
    public void aDaysChartShiftsThenScalesThePriceAndKeepsEveryHour() {
        // Three consecutive hours: the first has consumption 1.5 and price 0.3, the second only
        // price 0.25, the third neither.
        Instant first = Instant.parse("2026-12-16T10:00:00Z");
        Instant second = Instant.parse("2026-12-16T11:00:00Z");
        Instant third = Instant.parse("2026-12-16T12:00:00Z");
        LinkedHashMap<Serializable, DynamicAssistantInsights.HourlyData> hourly = new LinkedHashMap<>();
        hourly.put(first, new DynamicAssistantInsights.HourlyData(1.5f, 0.3f, Resolution.Hourly));
        hourly.put(second, new DynamicAssistantInsights.HourlyData(null, 0.25f, Resolution.Hourly));
        hourly.put(third, new DynamicAssistantInsights.HourlyData(null, null, Resolution.Hourly));
        LinkedHashMap<Serializable, DynamicAssistantInsights.DailyData> days = new LinkedHashMap<>();
        days.put(LocalDate.of(2026, 12, 16), new DynamicAssistantInsights.DailyData(hourly));
        // Only the daily map is filled; the other fields of the data are null, so the mapper must
        // need nothing but the days.
        DynamicAssistantInsights.DynamicAssistantData data = new DynamicAssistantInsights.DynamicAssistantData(null, null, null, null, null, null, null, days);

        // As the view model passes them: the scale factor, then the negated lowest price as the offset.
        TimeSeriesStore chart = DynamicAssistantDayMapper.buildDayChart(data, LocalDate.of(2026, 12, 16), 2f, -0.2f);

        // Chart samples are keyed by the epoch second of each hour.
        long s1 = first.getEpochSecond();
        long s2 = second.getEpochSecond();
        long s3 = third.getEpochSecond();
        // Consumption is kept as is, not shifted or scaled, and hours without consumption give no
        // point.
        assertEquals(Collections.singletonList(new ChartDataPoint(1.5f, s1, "gridConsumption")), chart.getSeries("gridConsumption"));
        List<ChartDataPoint> prices = chart.getSeries("electricityPrice");
        assertEquals(2, prices.size());
        // Shift, then scale: (0.3 - 0.2) * 2 = 0.2, whereas scaling first would give 0.6 - 0.2 =
        // 0.4; the tolerance absorbs float rounding.
        assertEquals((0.3f - 0.2f) * 2f, prices.get(0).value, 1e-6f);
        assertEquals(s1, prices.get(0).sampleId);
        // Second hour: (0.25 - 0.2) * 2 = 0.1, tied to that hour's second.
        assertEquals((0.25f - 0.2f) * 2f, prices.get(1).value, 1e-6f);
        assertEquals(s2, prices.get(1).sampleId);
        // The empty third hour still has its time, and times keep the order of the hourly map.
        assertEquals(Arrays.asList(s1, s2, s3), new ArrayList<>(chart.getSampleTimes()));
        assertTrue(chart.getSamples(s3).isEmpty());
        // Each hour's Date tag leads back to its epoch second, the empty hour included.
        assertEquals(Long.valueOf(s3), chart.findTimeByTag(Date.from(third)));
        assertEquals(Long.valueOf(s1), chart.findTimeByTag(Date.from(first)));

        // A date missing from the daily map gives no times and no entries rather than failing.
        TimeSeriesStore missing = DynamicAssistantDayMapper.buildDayChart(data, LocalDate.of(2026, 12, 17), 2f, -0.2f);
        assertTrue(missing.getSampleTimes().isEmpty());
        assertTrue(missing.getFlatEntries().isEmpty());
    }

    @Test
    public void theThreePickableEnvironmentsAreOfferedWithTheCurrentOneMarked() {
        // The current environment is Staging before the presenter is built, so Staging is the one
        // to be marked.
        EnvironmentHolder holder = new EnvironmentHolder();
        holder.environmentSubject.onNext(Environment.Staging);
        HostResolver hosts = new HostResolver() {
            @Override
            public String getPlatformValue(Environment environment) {
                // Gives "<lowercase name>.example", so each item title shows which environment it
                // was resolved for.
                return environment.name().toLowerCase() + ".example";
            }
        };
        @SuppressWarnings("unchecked")
        ItemSink<EnvironmentBottomSheetItem> view = recorder(ItemSink.class);
        EnvironmentSelectionPresenter presenter = new EnvironmentSelectionPresenter(view, hosts, holder);

        // Exactly three items in the order Production, Staging, Integration, with only the current
        // one marked.
        assertEquals(Arrays.asList(new EnvironmentBottomSheetItem("production.example", Environment.Production, false),
                new EnvironmentBottomSheetItem("staging.example", Environment.Staging, true),
                new EnvironmentBottomSheetItem("integration.example", Environment.Integration, false)), presenter.environments);

        // Publications go into the same list as the recorder's calls, which makes their order
        // against dismiss visible.
        holder.environmentSubject.subscribe(environment -> calls.add("published " + environment));
        // Discards anything delivered on subscribing, so only what the click triggers is left.
        calls.clear();
        presenter.onItemClicked(presenter.environments.get(2));
        // The new environment must be published before the sheet is dismissed.
        assertEquals(Arrays.asList("published Integration", "dismiss()"), calls);
    }
}
