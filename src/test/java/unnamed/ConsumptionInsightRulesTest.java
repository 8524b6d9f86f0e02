/*
 * Checks, under Robolectric, how analysis data is requested, mapped and charted. The DHW saving
 * calculation goes through the real session API, built by the app's API factory and wrapped by the
 * caching API, against the BackendStandIn rule: each test queues a JSON reply, runs the call to
 * completion with blockingGet, then reads the recorded request to check its method, path and body.
 * The mapper, sufficiency predicate, history configuration and insight-day tests build their
 * inputs by hand and need no backend. Only the rule is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.common.date.WeekDay;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;
import com.zenbetor.platform.api.everest.protocol.hems.EverestAnalysisDataResolution;
import com.zenbetor.platform.api.everest.protocol.values.EverestUnit;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.DailyData;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.HourlyData;
import com.zenbetor.vicare.screen.energy.power.consumption.history.Configuration;
import com.zenbetor.vicare.screen.energy.power.consumption.history.Configuration.EnergyConsumptionType;
import com.zenbetor.vicare.screen.energy.power.consumption.history.ConsumptionHistoryConfigProvider;
import com.zenbetor.vicare.screen.energy.power.consumption.history.ConsumptionHistoryTag;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingEverestDataLakeAnalyticsApi;
import com.zenbetor.viconnect.logic.analysis.comparison.PastSevenDaysAnalysisDataSetPropertiesSufficiencyPredicate;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.saving.dhw.DhwSavingCalculatorAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel;
import io.reactivex.schedulers.Schedulers;
import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * DHW saving calculator: the calculation is asked, as EverestAnalysisRepository.loadScheduleComparison
 * does, with the target and the current hot-water schedule (each day's blocks by position, "HH:mm" times and the
 * level's tag), both temperatures, the tariff and "euro"; the answer becomes one value and unit per
 * DhwSavingCalculatorAnalysisProperty (a missing value stays null, a missing unit is Empty), and the day-long
 * cache of CachingEverestDataLakeAnalyticsApi serves only the same calculation again, not one for other current
 * values.
 * Consumption history: AnalysisDataMapper gives every backend unit the app unit of its name (the
 * backend's "pc." is Empty), keeps an answer without units, without time series or with quarter-hour/unknown
 * resolutions; the past-seven-days comparison is shown only a full day after its latest data
 * (PastSevenDaysAnalysisDataSetPropertiesSufficiencyPredicate, the comparison repository's sufficiency filter);
 * ConsumptionHistoryConfigProvider gives the electricity or the thermal history its own series.
 * Dynamic-assistant insights: one day's chart (DailyData, as the fetch handler reads it) sums the
 * hours' grid consumption (none at all is null), offsets the prices by the negated lowest price rounded to a
 * tenth, and scales the price axis onto the consumption peak rounded up to its step (1 when there is no range).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConsumptionInsightRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * Puts every given block on Monday, so the other six weekdays serialise as empty arrays; the
     * body assertions below rely on that through their shared suffix.
     */
    private static Schedule dhwSchedule(ScheduleBlock... mondayBlocks) {
        ScheduleBlockBuilder builder = Schedule.create(new ScheduleType(false, 4, 10, DhwScheduleLevel.off,
                Collections.singletonList(DhwScheduleLevel.on)));
        // Blocks are added in argument order, and the request gives each block an index by its
        // position, so the first argument becomes index 0.
        for (ScheduleBlock block : mondayBlocks) {
            builder.addBlock(WeekDay.Monday, block);
        }
        return builder.build();
    }

    @Test
    public void theDhwCalculationIsAskedWithBothSchedulesAndReadPerProperty() throws Exception {
        // The trampoline scheduler runs the work on the calling thread, so blockingGet returns the
        // result without the test waiting on another thread.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // The caching wrapper sits in front of the session API, so the second calculation below
        // shows whether a changed request is passed through to the backend or answered from the
        // cache.
        CachingEverestDataLakeAnalyticsApi api = new CachingEverestDataLakeAnalyticsApi(
                (EverestDataLakeAnalyticsApi) apiFactory.createSessionApi(session, apiModule.dataLakeAnalyticsProvider));
        Schedule target = dhwSchedule(new ScheduleBlock(new Time(5, 30), new Time(7, 0), DhwScheduleLevel.on),
                new ScheduleBlock(new Time(18, 0), new Time(21, 5), DhwScheduleLevel.on));
        Schedule current = dhwSchedule(new ScheduleBlock(new Time(6, 0), new Time(22, 0), DhwScheduleLevel.on));
        // All properties are requested, including ForecastConsumption, which the reply leaves out,
        // so the missing-value and missing-unit cases are read as well.
        List<DhwSavingCalculatorAnalysisProperty> properties = DhwSavingCalculatorAnalysisProperty.getEntries();
        // Five summary values but only four units: historic.cost has no unit, and forecast
        // consumption has neither a value nor a unit.
        backend.answer("{\"data\":{\"data\":{\"summary\":{\"forecast.cost\":120.5,\"historic.cost\":150,\"temperature.delta\":-5,"
                + "\"forecast.duration\":90,\"forecast.savings.relative\":19.7}},\"summaryProperties\":{\"forecast.cost\":\"Euro\","
                + "\"temperature.delta\":\"Kelvin\",\"forecast.duration\":\"Minutes\",\"forecast.savings.relative\":\"percentage\"}}}");

        // Request arguments in order: gateway id, device id, target schedule, target temperature
        // 45, current schedule, current temperature 55, and a tariff of 0.30.
        AnalysisDataSet set = ScheduleHelper.zipSingles(api.getDhwSavingsCalculatorData(new EverestDhwSavingsCalculatorRequest("gw-1", "0",
                ScheduleHelper.toDhwSavingsDuration(target), 45, ScheduleHelper.toDhwSavingsDuration(current), 55, new BigDecimal("0.30"))),
                properties).blockingGet();

        assertEquals(120.5f, set.getSummary().getValue(DhwSavingCalculatorAnalysisProperty.ForecastCost), 0f);
        assertEquals(Unit.Euro, DhwSavingCalculatorAnalysisProperty.ForecastCost.getUnitForSet(set));
        assertEquals(-5f, set.getSummary().getValue(DhwSavingCalculatorAnalysisProperty.TemperatureDelta), 0f);
        assertEquals(Unit.Kelvin, DhwSavingCalculatorAnalysisProperty.TemperatureDelta.getUnitForSet(set));
        // ForecastDuration is read through unit(summary) instead of getUnitForSet, so both ways of
        // reading a unit are covered.
        assertEquals(Unit.Minutes, DhwSavingCalculatorAnalysisProperty.ForecastDuration.unit(set.getSummary()));
        assertEquals(Unit.Percentage, DhwSavingCalculatorAnalysisProperty.ForecastSavingsRelative.getUnitForSet(set));
        // The reply has no forecast consumption, so its value reads as null and its unit falls
        // back to Empty.
        assertNull(DhwSavingCalculatorAnalysisProperty.ForecastConsumption.getValueForData(set.getSummary()));
        assertEquals(Unit.Empty, DhwSavingCalculatorAnalysisProperty.ForecastConsumption.getUnitForSet(set));
        RecordedRequest call = backend.takeCall();
        assertEquals("POST /iot/v1/analytics-api/dataLake/chronos/v0/dhw_savings_calculator", call.getMethod() + " " + call.getPath());
        String body = call.getBody().readUtf8();
        // The six days after Monday, each an empty array, followed by the closing brace of the
        // duration object. Appending this to Monday's array makes each assertion match the whole
        // weekday map.
        String empty = "\"tue\":[],\"wed\":[],\"thu\":[],\"fri\":[],\"sat\":[],\"sun\":[]}";
        // Times are written as zero-padded "HH:mm", so 21:05 checks that the minutes keep their
        // leading zero. Both blocks carry the tag of their level, "on".
        assertTrue(body, body.contains("\"target_duration\":{\"mon\":[{\"index\":0,\"timeframeStart\":\"05:30\",\"timeframeEnd\":\"07:00\","
                + "\"dhwTemperatureTargetName\":\"on\"},{\"index\":1,\"timeframeStart\":\"18:00\",\"timeframeEnd\":\"21:05\","
                + "\"dhwTemperatureTargetName\":\"on\"}]," + empty));
        assertTrue(body, body.contains("\"current_duration\":{\"mon\":[{\"index\":0,\"timeframeStart\":\"06:00\",\"timeframeEnd\":\"22:00\","
                + "\"dhwTemperatureTargetName\":\"on\"}]," + empty));
        // Field order is part of the check: gateway and device ids open the body, and the tariff
        // and currency close it.
        assertTrue(body, body.startsWith("{\"gateway_id\":\"gw-1\",\"device_id\":\"0\","));
        assertTrue(body, body.contains("\"target_temperature\":45,") && body.contains("\"current_temperature\":55,"));
        // A BigDecimal built from "0.30" keeps a scale of two, and the body shows the tariff
        // written with both decimals rather than as 0.3.
        assertTrue(body, body.endsWith("\"tariff\":0.30,\"currency\":\"euro\"}"));

        // The same target with another current temperature is another calculation: it must reach the backend.
        backend.answer("{\"data\":{\"data\":{\"summary\":{\"forecast.cost\":99}}}}");
        // Only the current temperature changes, from 55 to 50. If the cache served this call from
        // the first result, ForecastCost would read 120.5 instead of 99, and no second request
        // would be recorded.
        AnalysisDataSet other = ScheduleHelper.zipSingles(api.getDhwSavingsCalculatorData(new EverestDhwSavingsCalculatorRequest("gw-1", "0",
                ScheduleHelper.toDhwSavingsDuration(target), 45, ScheduleHelper.toDhwSavingsDuration(current), 50, new BigDecimal("0.30"))),
                properties).blockingGet();
        assertEquals(99f, other.getSummary().getValue(DhwSavingCalculatorAnalysisProperty.ForecastCost), 0f);
        assertTrue(backend.takeCall().getBody().readUtf8().contains("\"current_temperature\":50,"));
    }

    @Test
    public void everyBackendUnitIsReadAndMissingPartsStayEmpty() {
        // The single-property list limits both the unit mapping and the data set to ForecastCost.
        List<AnalysisProperty> cost = Collections.singletonList(DhwSavingCalculatorAnalysisProperty.ForecastCost);
        // Every backend unit but PC must have an app Unit with exactly the same name; otherwise
        // Unit.valueOf throws and the test fails. The unit's name is passed as the assertion
        // message so a failing unit is identified.
        for (EverestUnit unit : EverestUnit.values()) {
            EverestAnalysisUnits units = new EverestAnalysisUnits();
            units.addUnit("forecast.cost", unit);
            assertEquals(unit.name(), unit == EverestUnit.PC ? Unit.Empty : Unit.valueOf(unit.name()),
                    AnalysisDataMapper.toUnitsMapping(units, cost).getUnit(DhwSavingCalculatorAnalysisProperty.ForecastCost));
        }

        // A summary with no timestamp or resolution, wrapped with no time series and the other
        // wrapper parts null. The mapper keeps the value, leaves the units mapping null and turns
        // the missing parts into an empty list and an empty map.
        EverestAnalysisData summary = new EverestAnalysisData(null, null);
        summary.putData("forecast.cost", 3f);
        AnalysisDataSet noUnitsNoPoints = AnalysisDataMapper.toAnalysisDataSet(new AnalysisDataWrapper(new AnalysisDataWrapper.Data(summary, null),
                null, null, null), cost);
        assertEquals(3f, noUnitsNoPoints.getSummary().getValue(DhwSavingCalculatorAnalysisProperty.ForecastCost), 0f);
        assertNull(noUnitsNoPoints.getSummary().getUnitsMapping());
        assertEquals(Collections.emptyList(), noUnitsNoPoints.getTimeseries());
        assertEquals(Collections.emptyMap(), noUnitsNoPoints.getAdditionalInformation());

        // The quarter-hour point carries no value, and the unknown-resolution point carries one.
        // Both points are kept in order: the first keeps QuarterHour with a null value, and the
        // second gets a null resolution but keeps its value of 1.
        EverestAnalysisData quarter = new EverestAnalysisData(Instant.parse("2026-12-01T10:15:00Z"), EverestAnalysisDataResolution.QuarterHour);
        EverestAnalysisData unknown = new EverestAnalysisData(Instant.parse("2026-12-01T10:30:00Z"), EverestAnalysisDataResolution.Unknown);
        unknown.putData("forecast.cost", 1f);
        List<AnalysisData> points = AnalysisDataMapper.toAnalysisDataSet(new AnalysisDataWrapper(new AnalysisDataWrapper.Data(null,
                Arrays.asList(quarter, unknown)), null, null, null), cost).getTimeseries();
        assertEquals(Resolution.QuarterHour, points.get(0).getResolution());
        assertNull(points.get(0).getValue(DhwSavingCalculatorAnalysisProperty.ForecastCost));
        assertNull(points.get(1).getResolution());
        assertEquals(1f, points.get(1).getValue(DhwSavingCalculatorAnalysisProperty.ForecastCost), 0f);
    }

    @Test
    public void thePastSevenDaysComparisonWaitsForAFullDayAfterItsData() {
        // The checks are made relative to Instant.now, so they stay correct on any day the test
        // runs.
        PastSevenDaysAnalysisDataSetPropertiesSufficiencyPredicate predicate = new PastSevenDaysAnalysisDataSetPropertiesSufficiencyPredicate();
        DomainAnalysisProperty gas = DomainAnalysisProperty.EnergyConsumptionGasComparisonPreviousweekPercentage.INSTANCE;
        DomainAnalysisProperty outside = DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE;
        Map<DomainAnalysisProperty, Instant> dayOld = new HashMap<>();
        // Data 25 hours old passes and data 23 hours old does not, so the cut-off lies between the
        // two, at a full day.
        dayOld.put(gas, Instant.now().minus(Duration.ofHours(25)));
        Map<DomainAnalysisProperty, Instant> fresh = new HashMap<>();
        fresh.put(gas, Instant.now().minus(Duration.ofHours(23)));

        assertTrue(predicate.areSufficient(new DomainAnalysisSupportedPropertiesSet("gw-1", dayOld), Collections.singleton(gas)));
        assertFalse(predicate.areSufficient(new DomainAnalysisSupportedPropertiesSet("gw-1", fresh), Collections.singleton(gas)));
        // Only outside-temperature data exists, three days old, so a request for the gas
        // comparison has no data for it and is not sufficient.
        assertFalse(predicate.areSufficient(new DomainAnalysisSupportedPropertiesSet("gw-1",
                Collections.singletonMap(outside, Instant.now().minus(Duration.ofDays(3)))), Collections.singleton(gas)));
        // A request that is not only the comparison is not held back.
        assertTrue(predicate.areSufficient(new DomainAnalysisSupportedPropertiesSet("gw-1", fresh), new HashSet<>(Arrays.asList(gas, outside))));
    }

    @Test
    public void eachConsumptionHistoryChartsItsOwnSeries() {
        // InstanceFactory.create supplies the consumption type to the provider. The result of get
        // is cast to Configuration and compared by identity, because each type maps to its
        // singleton configuration object.
        Configuration electricity = (Configuration) new ConsumptionHistoryConfigProvider(new ConsumptionHistoryTag(),
                InstanceFactory.create(EnergyConsumptionType.Electricity)).get();
        Configuration thermal = (Configuration) new ConsumptionHistoryConfigProvider(new ConsumptionHistoryTag(),
                InstanceFactory.create(EnergyConsumptionType.Thermal)).get();

        assertSame(Configuration.ElectricityConsumptionConfig.INSTANCE, electricity);
        assertSame(Configuration.ThermalConsumptionConfig.INSTANCE, thermal);
        // Sections are compared in the order total, DHW, heating, cooling. Electricity charts the
        // heat pump's electricity consumption, and thermal charts its thermal output.
        assertEquals(Arrays.asList(ThermalAnalysisProperty.ElectricityConsumptionHeatpumpTotal, ThermalAnalysisProperty.ElectricityConsumptionHeatpumpDhw,
                ThermalAnalysisProperty.ElectricityConsumptionHeatpumpHeating, ThermalAnalysisProperty.ElectricityConsumptionHeatpumpCooling),
                Arrays.asList(electricity.totalSection().getProperty(), electricity.dhwSection().getProperty(),
                        electricity.heatingSection().getProperty(), electricity.coolingSection().getProperty()));
        assertEquals(Arrays.asList(ThermalAnalysisProperty.ThermalOutputHeatPumpTotal, ThermalAnalysisProperty.ThermalOutputHeatPumpDhw,
                ThermalAnalysisProperty.ThermalOutputHeatPumpHeating, ThermalAnalysisProperty.ThermalOutputHeatPumpCooling),
                Arrays.asList(thermal.totalSection().getProperty(), thermal.dhwSection().getProperty(),
                        thermal.heatingSection().getProperty(), thermal.coolingSection().getProperty()));
    }

    @Test
    public void anInsightDayIsSummedOffsetAndScaled() {
        // Each HourlyData takes grid consumption first and price second. The map keeps insertion
        // order, so hours 0 to 2 keep their sequence.
        LinkedHashMap<Serializable, HourlyData> hours = new LinkedHashMap<>();
        hours.put(0, new HourlyData(1.2f, 0.23f, Resolution.Hourly));
        hours.put(1, new HourlyData(null, 0.41f, Resolution.Hourly));
        hours.put(2, new HourlyData(3.7f, null, Resolution.Hourly));
        DailyData day = new DailyData(hours);
        LinkedHashMap<Serializable, HourlyData> pricesOnly = new LinkedHashMap<>();
        pricesOnly.put(0, new HourlyData(null, -0.05f, Resolution.Hourly));
        pricesOnly.put(1, new HourlyData(null, 0.2f, Resolution.Hourly));
        LinkedHashMap<Serializable, HourlyData> freeHour = new LinkedHashMap<>();
        freeHour.put(0, new HourlyData(0f, 0f, Resolution.Hourly));

        // An hour without a value adds nothing; a day without any value has no total.
        assertEquals(4.9f, day.getTotalGridConsumption(), 1e-5f);
        // Both hours have only prices, so no consumption exists and the total is null rather than
        // 0.
        assertNull(new DailyData(pricesOnly).getTotalGridConsumption());
        // Lowest price 0.23: 0.13 rounded up to 0.2, negated; a negative lowest price -0.05 gives +0.1; a free hour 0.
        assertEquals(-0.2f, day.getNegatedPrice(), 1e-6f);
        assertEquals(0.1f, new DailyData(pricesOnly).getNegatedPrice(), 1e-6f);
        assertEquals(0f, new DailyData(freeHour).getNegatedPrice(), 0f);
        // Peak 3.7 in steps of 0.5 is 4.0; top price 0.41 rounds up to 0.5, offset by -0.2 leaves 0.3.
        assertEquals(4.0f / 0.3f, day.computeScaleFactor(-0.2f), 1e-3f);
        // An offset of -0.5 cancels the rounded top price of 0.5, which leaves no price range, so
        // the factor is 1.
        assertEquals(1f, day.computeScaleFactor(-0.5f), 0f);
        // A single free hour has zero consumption and zero price, and the expected factor is again
        // 1.
        assertEquals(1f, new DailyData(freeHour).computeScaleFactor(0f), 0f);
    }
}
