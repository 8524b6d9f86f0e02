package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase;
import com.zenbetor.viconnect.logic.analysis.hems.repository.EnergyAnalysisRepository;
import com.zenbetor.viconnect.logic.analysis.hems.repository.MissingGatewayConnectionException;
import com.zenbetor.viconnect.logic.analysis.hems.repository.ThermalAnalysisRepository;
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceType;
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import org.junit.Test;

/**
 * The analysis data request rules of AnalysisRepositoryBase.getAnalysisData as the energy and
 * thermal analysis (EnergyAnalysisRepository / ThermalAnalysisRepository, held by AnalysisRepositories) and
 * the dynamic-assistant insights (DynamicAssistantInsightsRepository) ask it: a day is asked in quarter hours
 * up to the next day, a month daily and a year monthly up to the next period start, from the frame date moved up to
 * the constraint start; weeks and unknown frames are rejected without a request (an empty set follows the loading
 * one); a range is asked yearly over its constrained dates; the total spans January 1st four years back (or of the
 * later constraint start's year) to next January 1st. Each request names the selected gateway's serial and the
 * device; the energy properties drop carbon trees for days and state of charge otherwise, and the PV immersion heater
 * while its flag is off; the thermal ones drop the previous-week comparisons always and SPF/SEER for days and months;
 * the insights ask the five finance values over the HEMS device (the fallback when the id matches none).
 */
public class AnalysisDataRequestRulesTest {
    private static final AnalysisDataSet ANSWER = new AnalysisDataSet(null, Collections.emptyList(), Collections.emptyMap());

    private final List<Object[]> calls = new ArrayList<>();
    /** The local flag store: the PV immersion heater flag on; the rest of the flags at the app's defaults. */
    private final Map<String, Object> storedFlags = new HashMap<>(Collections.singletonMap("showPVimmersionHeater", true));

    @Test
    public void eachPeriodIsAskedAtItsResolutionOverItsWindowForTheGatewaysDevice() {
        EnergyAnalysisRepository energy = energy();

        assertEquals(Arrays.asList(energy.getEmptyDataSet(), ANSWER), fetch(energy, new PeriodTimeFrame(TimePeriod.Days, local(2026, 3, 10)), null));
        assertRequest("analyzeWithProperties", Resolution.QuarterHour, LocalDate.of(2026, 3, 10), LocalDate.of(2026, 3, 11));
        fetch(energy, new PeriodTimeFrame(TimePeriod.Months, local(2026, 3, 1)), null);
        assertRequest("analyzeWithProperties", Resolution.Daily, LocalDate.of(2026, 3, 1), LocalDate.of(2026, 4, 1));
        fetch(energy, new PeriodTimeFrame(TimePeriod.Years, local(2026, 1, 1)), null);
        assertRequest("analyzeWithProperties", Resolution.Monthly, LocalDate.of(2026, 1, 1), LocalDate.of(2027, 1, 1));
        // A frame date before the constraint start is moved up to it; one after it stays.
        TimeConstraints fromMarch5 = new TimeConstraints(local(2026, 3, 5), null, TimeZone.getDefault());
        fetch(energy, new PeriodTimeFrame(TimePeriod.Months, local(2026, 3, 1)), fromMarch5);
        assertRequest("analyzeWithProperties", Resolution.Daily, LocalDate.of(2026, 3, 5), LocalDate.of(2026, 4, 1));
        fetch(energy, new PeriodTimeFrame(TimePeriod.Days, local(2026, 3, 20)), fromMarch5);
        assertRequest("analyzeWithProperties", Resolution.QuarterHour, LocalDate.of(2026, 3, 20), LocalDate.of(2026, 3, 21));

        // Weeks, unknown frames and the energy total (no resolution) are rejected: no request, an empty set.
        assertEquals(Arrays.asList(energy.getEmptyDataSet(), energy.getEmptyDataSet()), fetch(energy, new PeriodTimeFrame(TimePeriod.Weeks, local(2026, 3, 2)), null));
        assertEquals(Arrays.asList(energy.getEmptyDataSet(), energy.getEmptyDataSet()), fetch(energy, new TimeFrame() { }, null));
        assertEquals(Arrays.asList(energy.getEmptyDataSet(), energy.getEmptyDataSet()), fetch(energy, TotalTimeFrame.INSTANCE, null));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void aRangeIsAskedYearlyOverItsConstrainedDates() {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        RangeTimeFrame wide = new RangeTimeFrame(utc(2026, 2, 1), utc(2026, 5, 1), utc);

        fetch(energy(), wide, new TimeConstraints(utc(2026, 3, 1), utc(2026, 4, 10), utc));
        assertRequest("analyzeWithProperties", Resolution.Yearly, LocalDate.of(2026, 3, 1), LocalDate.of(2026, 4, 10));
        fetch(thermal(), wide, null);
        List<?> properties = (List<?>) assertRequest("analyzeWithProperties", Resolution.Yearly, LocalDate.of(2026, 2, 1), LocalDate.of(2026, 5, 1));
        assertEquals(35, properties.size());
        assertTrue(properties.contains(DomainAnalysisProperty.HeatingSpfTotal.INSTANCE));
    }

    @Test
    public void theEnergyPropertiesFollowThePeriodAndTheImmersionHeaterFlag() {
        EnergyAnalysisRepository energy = energy();

        fetch(energy, new PeriodTimeFrame(TimePeriod.Days, local(2026, 3, 10)), null);
        List<?> day = (List<?>) assertRequest("analyzeWithProperties", Resolution.QuarterHour, LocalDate.of(2026, 3, 10), LocalDate.of(2026, 3, 11));
        assertEquals(26, day.size());
        assertFalse(day.contains(DomainAnalysisProperty.HemsCarbonTrees.INSTANCE));
        assertTrue(day.contains(DomainAnalysisProperty.HemsStateOfCharge.INSTANCE));
        assertTrue(day.contains(DomainAnalysisProperty.HemsEnergyConsumptionPVImmersionHeater.INSTANCE));

        storedFlags.put("showPVimmersionHeater", false);
        fetch(energy, new PeriodTimeFrame(TimePeriod.Months, local(2026, 3, 1)), null);
        List<?> month = (List<?>) assertRequest("analyzeWithProperties", Resolution.Daily, LocalDate.of(2026, 3, 1), LocalDate.of(2026, 4, 1));
        assertEquals(25, month.size());
        assertTrue(month.contains(DomainAnalysisProperty.HemsCarbonTrees.INSTANCE));
        assertFalse(month.contains(DomainAnalysisProperty.HemsStateOfCharge.INSTANCE));
        assertFalse(month.contains(DomainAnalysisProperty.HemsEnergyConsumptionPVImmersionHeater.INSTANCE));
        assertTrue(month.contains(DomainAnalysisProperty.HemsEnergyConsumptionCarCharger3.INSTANCE));
    }

    @Test
    public void theThermalPropertiesDropSpfAndSeerOnlyForDaysAndMonths() {
        ThermalAnalysisRepository thermal = thermal();
        List<DomainAnalysisProperty> spfAndSeer = Arrays.asList(DomainAnalysisProperty.HeatingSpfTotal.INSTANCE,
                DomainAnalysisProperty.HeatingSpfHeating.INSTANCE, DomainAnalysisProperty.HeatingSpfDhw.INSTANCE,
                DomainAnalysisProperty.HeatingSeerCooling.INSTANCE);

        fetch(thermal, new PeriodTimeFrame(TimePeriod.Days, local(2026, 3, 10)), null);
        List<?> day = (List<?>) assertRequest("analyzeWithProperties", Resolution.QuarterHour, LocalDate.of(2026, 3, 10), LocalDate.of(2026, 3, 11));
        fetch(thermal, new PeriodTimeFrame(TimePeriod.Months, local(2026, 3, 1)), null);
        List<?> month = (List<?>) assertRequest("analyzeWithProperties", Resolution.Daily, LocalDate.of(2026, 3, 1), LocalDate.of(2026, 4, 1));
        fetch(thermal, new PeriodTimeFrame(TimePeriod.Years, local(2026, 1, 1)), null);
        List<?> year = (List<?>) assertRequest("analyzeWithProperties", Resolution.Monthly, LocalDate.of(2026, 1, 1), LocalDate.of(2027, 1, 1));
        for (List<?> properties : Arrays.asList(day, month)) {
            assertEquals(31, properties.size());
            for (DomainAnalysisProperty property : spfAndSeer) {
                assertFalse(property.toString(), properties.contains(property));
            }
        }
        assertEquals(35, year.size());
        assertTrue(year.containsAll(spfAndSeer));
        assertFalse(year.contains(DomainAnalysisProperty.EnergyConsumptionGasComparisonPreviousweekPercentage.INSTANCE));
        assertFalse(year.contains(DomainAnalysisProperty.EnergyConsumptionPowerComparisonPreviousweekPercentage.INSTANCE));
    }

    @Test
    public void theInsightsTotalAsksTheFinanceValuesFromJanuaryFourYearsBackToNextJanuary() {
        int year = LocalDate.now().getYear();
        Device hems = new Device("hems", Device.Status.Online, "model", DeviceType.Unknown, "hems", Collections.emptySet(), DeviceGroup.Hems);
        DynamicAssistantInsightsRepository insights = new DynamicAssistantInsightsRepository(service(),
                installation(gateway(hems, new Device("0", Device.Status.Online, "model", DeviceType.Unknown, "0", Collections.emptySet(), DeviceGroup.Unknown))));

        // Without a device id, and with an id that matches none, the HEMS device carries the request.
        assertEquals(Arrays.asList(insights.getEmptyDataSet(), ANSWER), insights.getAnalysisData(TotalTimeFrame.INSTANCE, null, null).toList().blockingGet());
        assertTotalRequest(LocalDate.of(year - 4, 1, 1), LocalDate.of(year + 1, 1, 1));
        insights.getAnalysisData(TotalTimeFrame.INSTANCE, null, "unknown").blockingSubscribe();
        assertTotalRequest(LocalDate.of(year - 4, 1, 1), LocalDate.of(year + 1, 1, 1));
        // The later of the default start and the constraint start decides, rounded down to its January 1st.
        TimeZone utc = TimeZone.getTimeZone("UTC");
        fetch(insights, TotalTimeFrame.INSTANCE, new TimeConstraints(utc(year - 1, 6, 15), null, utc));
        assertTotalRequest(LocalDate.of(year - 1, 1, 1), LocalDate.of(year + 1, 1, 1));
        fetch(insights, TotalTimeFrame.INSTANCE, new TimeConstraints(utc(year - 10, 6, 15), null, utc));
        assertTotalRequest(LocalDate.of(year - 4, 1, 1), LocalDate.of(year + 1, 1, 1));

        // A gateway without the device: no request, the missing connection is the error.
        DynamicAssistantInsightsRepository noHems = new DynamicAssistantInsightsRepository(service(), installation(gateway()));
        noHems.getAnalysisData(TotalTimeFrame.INSTANCE, null, null).test().assertError(MissingGatewayConnectionException.class);
        assertTrue(calls.isEmpty());
    }

    // ---- requests and stand-ins

    private List<AnalysisDataSet> fetch(AnalysisRepositoryBase repository, TimeFrame frame, TimeConstraints constraints) {
        return repository.getAnalysisData(frame, constraints, "0").toList().blockingGet();
    }

    /** The one request sent since the last check: its call, serial, device, resolution and window; returns its properties. */
    private Object assertRequest(String method, Resolution resolution, LocalDate start, LocalDate end) {
        assertEquals(1, calls.size());
        Object[] call = calls.remove(0);
        assertEquals(Arrays.asList(method, "gw-1", "0", resolution, new LocalDateRange(start, end)),
                Arrays.asList(call[0], call[1], call[2], call[4], call[5]));
        return call[3];
    }

    private void assertTotalRequest(LocalDate start, LocalDate end) {
        assertEquals(1, calls.size());
        Object[] call = calls.remove(0);
        assertEquals(Arrays.asList("loadAnalysisDataByPeriod", "gw-1", new LocalDateRange(start, end), DynamicAssistantInsightsRepository.financeProperties),
                Arrays.asList(call));
    }

    private EnergyAnalysisRepository energy() {
        FeatureFlagManager flags = StandIns.flags(storedFlags);
        return new EnergyAnalysisRepository(installation(gateway(device("0"))), flags, standIn(AnalysisDataSource4.class));
    }

    private ThermalAnalysisRepository thermal() {
        return new ThermalAnalysisRepository(installation(gateway(device("0"))), standIn(AnalysisDataSource4.class));
    }

    private AnalysisService service() {
        return standIn(AnalysisService.class);
    }

    private InstallationRepository installation(Gateway gateway) {
        return (InstallationRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{InstallationRepository.class},
                (proxy, method, arguments) -> {
                    if (method.getName().equals("selectedGateway")) {
                        return Maybe.just(gateway);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    /** Records each call (name, then arguments) and answers ANSWER. */
    @SuppressWarnings("unchecked")
    private <T> T standIn(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, arguments) -> {
            if (method.getReturnType() == Single.class) {
                Object[] call = new Object[arguments.length + 1];
                call[0] = method.getName();
                System.arraycopy(arguments, 0, call, 1, arguments.length);
                calls.add(call);
                return Single.just(ANSWER);
            }
            return null;
        });
    }

    private static Gateway gateway(Device... devices) {
        return new Gateway("gw-1", AggregatedStatus.WorksProperly, false, GatewayGroup.HeatBox2, "1", "gateway", "type",
                Arrays.asList(devices), Collections.emptySet());
    }

    private static Device device(String id) {
        return new Device(id, Device.Status.Online, "model", DeviceType.Unknown, id, Collections.emptySet(), DeviceGroup.Unknown);
    }

    private static Date local(int year, int month, int day) {
        return Date.from(LocalDate.of(year, month, day).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    private static Date utc(int year, int month, int day) {
        return Date.from(LocalDate.of(year, month, day).atStartOfDay().toInstant(ZoneOffset.UTC));
    }
}
