/*
 * Signs in through the backend rule, wraps the session's data-lake analytics API in
 * CachingEverestDataLakeAnalyticsApi, and asks it for the HEMS time series of two properties over
 * one day at hourly resolution. ScheduleHelper.zipSingles combines the answer with the property
 * list into an AnalysisDataSet. Its summary, its units and its single point are checked, and the
 * recorded request is compared as method, path and exact JSON body. Then a different answer is
 * queued, an identical request is made, and the first result is expected again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingEverestDataLakeAnalyticsApi;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.hems.EnergyAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import io.reactivex.schedulers.Schedulers;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The energy analysis (HEMS) dashboard reads a gateway device's energy values for a date range and
 * resolution from the data lake's HEMS time series of the signed-in session: the request names the
 * properties, the interval and the day bounds; the answer becomes the app's data set (summary and points,
 * each with its unit and resolution), and the same request is served from the day-long cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EnergyAnalysisTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theHemsTimeSeriesIsReadAsTheAppsDataSet() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // Built, and asked, as EverestAnalysisRepository (not in the build yet) does in loadAnalysisDataForProperties.
        CachingEverestDataLakeAnalyticsApi api = new CachingEverestDataLakeAnalyticsApi(
                (EverestDataLakeAnalyticsApi) apiFactory.createSessionApi(session, apiModule.dataLakeAnalyticsProvider));
        // This order sets the order of names in the request body checked below.
        List<EnergyAnalysisProperty> properties = Arrays.asList(EnergyAnalysisProperty.EnergyProductionTotal, EnergyAnalysisProperty.EnergyKpiAutarky);
        // Autarky appears in the summary but not in the point, and timeseriesProperties gives a
        // unit only for production.
        backend.answer("{\"data\":{\"data\":{\"summary\":{\"ems.energy.production.total\":12.5,\"ems.kpi.autarky\":80},"
                + "\"timeseries\":[{\"timestamp\":\"2026-12-01T10:00:00Z\",\"resolution\":\"Hour\",\"ems.energy.production.total\":1.5}]},"
                + "\"summaryProperties\":{\"ems.energy.production.total\":\"kWh\",\"ems.kpi.autarky\":\"percentage\"},"
                + "\"timeseriesProperties\":{\"ems.energy.production.total\":\"kWh\"}}}");

        // The arguments are gateway id, device id, start date, end date, resolution and
        // properties. As the body assertion shows, the dates become midnight bounds and
        // Resolution.Hourly becomes the wire value 1h.
        AnalysisDataSet set = ScheduleHelper.zipSingles(api.getHemsAnalysisData(AppUtils2.createAnalysisRequest("gw-1", "0",
                LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 2), Resolution.Hourly, properties)), properties).blockingGet();

        assertEquals(12.5f, set.getSummary().getValue(EnergyAnalysisProperty.EnergyProductionTotal), 0f);
        // The lower-case wire unit percentage maps to Unit.Percentage, just as kWh maps to
        // Unit.KilowattHour below.
        assertEquals(Unit.Percentage, set.getSummary().getUnitsMapping().getUnit(EnergyAnalysisProperty.EnergyKpiAutarky));
        AnalysisData point = set.getTimeseries().get(0);
        // The timestamp keeps its UTC zone, so toString gives back the same text with the Z
        // suffix.
        assertEquals("2026-12-01T10:00:00Z", point.getTimestamp().toString());
        // The wire resolution Hour becomes Resolution.Hourly on the point.
        assertEquals(Resolution.Hourly, point.getResolution());
        assertEquals(1.5f, point.getValue(EnergyAnalysisProperty.EnergyProductionTotal), 0f);
        assertEquals(Unit.KilowattHour, point.getUnitsMapping().getUnit(EnergyAnalysisProperty.EnergyProductionTotal));
        // A property missing from a point reads as null, not zero.
        assertNull(point.getValue(EnergyAnalysisProperty.EnergyKpiAutarky));
        RecordedRequest call = backend.takeCall();
        assertEquals("POST /iot/v1/analytics-api/dataLake/hems/v0/timeseries", call.getMethod() + " " + call.getPath());
        // The end bound is the next day's midnight, so the range spans exactly one day.
        // installation_id goes out as null, and device_id as the string 0 passed above.
        assertEquals("{\"installation_id\":null,\"gateway_id\":\"gw-1\",\"device_id\":\"0\",\"resolution\":\"1h\",\"start_datetime\":\"2026-12-01T00:00:00\","
                + "\"end_datetime\":\"2026-12-02T00:00:00\",\"properties\":[\"ems.energy.production.total\",\"ems.kpi.autarky\"]}",
                call.getBody().readUtf8());

        // A different summary is queued for a repeat of the same request; had that answer been
        // read, the value would be 99.
        backend.answer("{\"data\":{\"data\":{\"summary\":{\"ems.energy.production.total\":99}}}}");
        AnalysisDataSet again = ScheduleHelper.zipSingles(api.getHemsAnalysisData(AppUtils2.createAnalysisRequest("gw-1", "0",
                LocalDate.of(2026, 12, 1), LocalDate.of(2026, 12, 2), Resolution.Hourly, properties)), properties).blockingGet();
        // The first answer's 12.5 is expected, so the identical request has to be served from the
        // cache rather than from the newly queued answer.
        assertEquals(12.5f, again.getSummary().getValue(EnergyAnalysisProperty.EnergyProductionTotal), 0f);
    }
}
