package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.ChartConfig;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.ChartDateState;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.ChartValue;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.DailyData;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.DynamicAssistantData;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.HourlyData;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.ScreenState;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.Warning;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Analysis charts, consumption forecast, dynamic-assistant insights: the time-series rules
 * their charts and screens rest on.
 * TimeSeriesStore, the data of every chart part (filled for the dynamic-assistant insights by
 * DynamicAssistantDayMapper): one entry per series and sample id, a repeat replacing the old one in place in both
 * the sample and the series list; an empty
 * addSamples registers its id and keeps entries already there; findEntry (the line chart parts) finds a series'
 * point at an id, none for another series or a null id; a null or unknown id has no samples.
 * SeriesStatistics, the range of ChartEvent2's viewport and the average ChartTouchHandler places a selection at
 * (the insights view is a ChartTouchHandler.Listener): lowest and highest point by value, the average of all
 * values, start and end from the store's first and last sample id (a gap counts) and the count of sample ids; a
 * store without points keeps its times with no points and average 0; an empty store or none gives zeros.
 * TimeSeries.merge as MapUtils.sumSeries folds the consumption forecast's stack: values on one date are
 * summed, a date with one value keeps it, a date without any stays null.
 * DynamicAssistantInsights: the screen state StateViewModel saves under "VIEW_STATE" keeps every value
 * and every absent one through its parcel (the chart data is not kept); a day whose top price is not positive
 * scales its price axis on that price unrounded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InsightSeriesRulesTest {

    private static ChartDataPoint point(float value, long id, String series) {
        return new ChartDataPoint(value, id, series);
    }

    @Test
    public void aRepeatReplacesInPlaceAndGapsAndLookUpsFollowTheSampleIds() {
        TimeSeriesStore store = new TimeSeriesStore();
        store.addEntry(point(1f, 100, "electricityPrice"));
        store.addEntry(point(2f, 100, "gridConsumption"));
        store.addEntry(point(3f, 200, "electricityPrice"));
        store.addEntry(point(5f, 100, "electricityPrice"));

        assertEquals(Arrays.asList(point(5f, 100, "electricityPrice"), point(2f, 100, "gridConsumption")), store.getSamples(100L));
        assertEquals(Arrays.asList(point(5f, 100, "electricityPrice"), point(3f, 200, "electricityPrice")), store.getSeries("electricityPrice"));

        // A gap registers its id; an id already holding entries keeps them.
        store.addSamples(100);
        store.addSamples(300);
        assertEquals(2, store.getSamples(100L).size());
        assertEquals(Arrays.asList(100L, 200L, 300L), Arrays.asList(store.getSampleTimes().toArray()));
        assertTrue(store.getSamples(300L).isEmpty());
        assertTrue(store.getSamples(null).isEmpty());
        assertTrue(store.getSamples(999L).isEmpty());

        assertEquals(point(2f, 100, "gridConsumption"), store.findEntry("gridConsumption", 100L));
        assertNull(store.findEntry("gridConsumption", 200L));
        assertNull(store.findEntry("electricityPrice", null));
    }

    @Test
    public void theStatisticsSpanTheSampleIdsAndRankThePointsByValue() {
        TimeSeriesStore store = new TimeSeriesStore();
        store.addEntry(point(9f, 10, "gridConsumption"));
        store.addEntry(point(2f, 20, "gridConsumption"));
        store.addEntry(point(4f, 30, "electricityPrice"));
        store.addSamples(40);

        SeriesStatistics stats = new SeriesStatistics(store);
        assertEquals(point(2f, 20, "gridConsumption"), stats.minPoint);
        assertEquals(point(9f, 10, "gridConsumption"), stats.maxPoint);
        assertEquals(2f, stats.minValue, 0f);
        assertEquals(9f, stats.maxValue, 0f);
        assertEquals(5f, stats.average, 1e-6f);
        assertEquals(10L, stats.startTime);
        assertEquals(40L, stats.endTime);
        assertEquals(4, stats.count);

        // Only gaps: no points, average 0, the times of the gaps.
        TimeSeriesStore gaps = new TimeSeriesStore();
        gaps.addSamples(70);
        gaps.addSamples(30);
        SeriesStatistics gapStats = new SeriesStatistics(gaps);
        assertNull(gapStats.minPoint);
        assertNull(gapStats.maxPoint);
        assertEquals(0f, gapStats.average, 0f);
        assertEquals(30L, gapStats.startTime);
        assertEquals(70L, gapStats.endTime);
        assertEquals(2, gapStats.count);

        for (SeriesStatistics none : Arrays.asList(new SeriesStatistics(new TimeSeriesStore()), new SeriesStatistics(null))) {
            assertNull(none.maxPoint);
            assertEquals(0L, none.startTime);
            assertEquals(0L, none.endTime);
            assertEquals(0f, none.maxValue, 0f);
            assertEquals(0, none.count);
        }
    }

    @Test
    public void theForecastStackIsSummedDateByDate() {
        Date d1 = new Date(1_000L);
        Date d2 = new Date(2_000L);
        Date d3 = new Date(3_000L);
        Date d4 = new Date(4_000L);
        TimeSeries<Float> heating = new TimeSeries<>();
        heating.put(d1, 1.5f);
        heating.put(d2, 2f);
        heating.put(d4, null);
        TimeSeries<Float> dhw = new TimeSeries<>();
        dhw.put(d1, 0.5f);
        dhw.put(d3, 4f);
        dhw.put(d4, null);
        TimeSeries<Float> cooling = new TimeSeries<>();
        cooling.put(d1, null);
        LinkedHashMap<AnalysisProperty, TimeSeries<Float>> stack = new LinkedHashMap<>();
        stack.put(ThermalAnalysisProperty.ThermalOutputHeatPumpHeating, heating);
        stack.put(ThermalAnalysisProperty.ThermalOutputHeatPumpDhw, dhw);
        stack.put(ThermalAnalysisProperty.ThermalOutputHeatPumpCooling, cooling);

        TimeSeries<Float> sum = MapUtils.sumSeries(stack);

        assertEquals(Arrays.asList(d1, d2, d3, d4), Arrays.asList(sum.keySet().toArray()));
        assertEquals(2f, sum.get(d1), 0f);
        assertEquals(2f, sum.get(d2), 0f);
        assertEquals(4f, sum.get(d3), 0f);
        assertNull(sum.get(d4));
    }

    private static ScreenState fullState(TimeSeriesStore data) {
        TimeZone berlin = TimeZone.getTimeZone("Europe/Berlin");
        LinkedHashMap<Serializable, HourlyData> hours = new LinkedHashMap<>();
        hours.put(Instant.parse("2026-12-15T23:00:00Z"), new HourlyData(1.5f, 0.3f, Resolution.Hourly));
        hours.put(Instant.parse("2026-12-16T00:00:00Z"), new HourlyData(null, null, null));
        LinkedHashMap<Serializable, DailyData> days = new LinkedHashMap<>();
        days.put(LocalDate.of(2026, 12, 16), new DailyData(hours));
        days.put(LocalDate.of(2026, 12, 17), new DailyData(new LinkedHashMap<>()));
        DynamicAssistantData insights = new DynamicAssistantData(0.32f, Unit.Euro, Unit.KilowattHour, 12.5f, Unit.Euro, 0.4f, Unit.Euro, days);
        return new ScreenState(new ChartValue("0.32", "€/kWh"), new ChartValue("12.50", "€"), new ChartValue("0.40", "€/kWh"),
                new ChartValue("18.2", "kWh"), new ChartValue("0.29", "ct/kWh"), "lowest at night", "16 Dec 2026",
                true, false, false, true, "https://faq", true, 1_765_840_000L,
                new ChartDateState(LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 31), LocalDate.of(2026, 12, 16), berlin, "16 Dec"),
                insights, data, new ChartConfig(berlin, "kWh", "€/kWh", 2.5f, -0.2f),
                new Warning("title", "description", "upgrade", Warning.ActionType.UPGRADE_PLAN),
                false, DynamicAssistantInsights.DetailedAnalysis.Thermal, true, false, 4f, -1f);
    }

    private static ScreenState throughParcel(ScreenState state) {
        Parcel parcel = Parcel.obtain();
        try {
            state.writeToParcel(parcel, 0);
            int written = parcel.dataPosition();
            parcel.setDataPosition(0);
            ScreenState read = ScreenState.CREATOR.createFromParcel(parcel);
            assertEquals("bytes read back", written, parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void theSavedInsightsStateKeepsEveryValueAndEveryAbsentOne() {
        assertEquals(fullState(null), throughParcel(fullState(new TimeSeriesStore())));

        ChartValue none = new ChartValue("\u2010\u2010", "\u2010\u2010");
        ChartDateState dates = new ChartDateState(LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 31), LocalDate.of(2026, 12, 1),
                TimeZone.getTimeZone("UTC"), "");
        ScreenState empty = new ScreenState(none, none, none, none, none, null, null, false, true, true, false, "https://faq", false, null,
                dates, new DynamicAssistantData(null, null, null, null, null, null, null, new LinkedHashMap<>()), null, null, null,
                true, DynamicAssistantInsights.DetailedAnalysis.None, false, true, null, 0f);
        assertEquals(empty, throughParcel(empty));
    }

    @Test
    public void aDayWithoutPositivePricesScalesOnItsTopPriceUnrounded() {
        LinkedHashMap<Serializable, HourlyData> hours = new LinkedHashMap<>();
        hours.put(0, new HourlyData(3.7f, -0.3f, Resolution.Hourly));
        hours.put(1, new HourlyData(null, -0.05f, Resolution.Hourly));
        DailyData day = new DailyData(hours);

        // As the view model asks: lowest price -0.3 gives the offset 0.4; the top price -0.05 stays as is, so the
        // price axis spans 0.35 and the consumption peak 3.7 rounds up to 4.0.
        float offset = day.getNegatedPrice();
        assertEquals(0.4f, offset, 1e-6f);
        assertEquals(4.0f / 0.35f, day.computeScaleFactor(offset), 1e-3f);
    }
}
