/*
 * Signs in through the backend rule, builds the caching data-lake analytics API for that session,
 * and asks it for dynamic-assistant insights over a one-month range. The request names the
 * properties from DynamicAssistantInsightsRepository.financeProperties. ScheduleHelper.zipSingles
 * combines the answer with that same property list into an AnalysisDataSet, whose values, units
 * and hints are checked. Then the recorded request's method, path and JSON body are compared with
 * exact text. The answer has to be queued before the call, because with the trampoline scheduler
 * the request runs inside blockingGet on this thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingEverestDataLakeAnalyticsApi;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataAdditionalInformation;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.finance.FinanceAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The dynamic-assistant insights read the gateway's finance values (the five properties
 * DynamicAssistantInsightsRepository asks for, in its order) for a date range, without a resolution, from the
 * data lake's dynamic_assistant_insights of the signed-in session; the answer's values and units become the
 * app's data set, and its hints say which tariff the user still has to enter (unknown hints are dropped).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DynamicAssistantInsightsTest {
    /**
     * As a JUnit rule it is set up before and torn down after each test. It is built with the
     * production platform host from EnvironmentHostProvider.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theInsightsAreReadWithTheirTariffHints() throws Exception {
        // Schedulers.trampoline runs each subscription on the calling thread, so blockingGet below
        // returns only after the request and its parsing have finished.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The data-lake API below is created for this session.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // Built, and asked, as EverestAnalysisRepository (not in the build yet) does in loadAnalysisDataByPeriod.
        CachingEverestDataLakeAnalyticsApi api = new CachingEverestDataLakeAnalyticsApi(
                (EverestDataLakeAnalyticsApi) apiFactory.createSessionApi(session, apiModule.dataLakeAnalyticsProvider));
        ArrayList<String> names = new ArrayList<>();
        // Names follow financeProperties' own order, and the request body below lists them in
        // exactly that order, so reordering that list changes the expected JSON.
        DynamicAssistantInsightsRepository.financeProperties.forEach(property -> names.add(property.getPropertyName()));
        // Only two of the five requested properties are answered. The second hint has no matching
        // AnalysisDataAdditionalInformation value.
        backend.answer("{\"data\":{\"data\":{\"summary\":{\"dl.fa.individual.price\":0.31,\"dl.fa.estimated.savings\":42.5}},"
                + "\"summaryProperties\":{\"dl.fa.individual.price\":\"EuroPerKilowattHour\",\"dl.fa.estimated.savings\":\"Euro\"},"
                + "\"additionalInformation\":{\"additionalInformation\":{\"heating_tariff_needed\":true,\"other_hint\":true}}}}");

        // Installation, device and resolution are passed as null and show up as JSON nulls in the
        // body. zipSingles gets the same property list the names were taken from.
        AnalysisDataSet set = ScheduleHelper.zipSingles(api.getDynamicAssistantInsightsData(new AnalyticsDataLakeRequest(null, "gw-1", null, null,
                "2026-11-01T00:00:00", "2026-12-01T00:00:00", names)), DynamicAssistantInsightsRepository.financeProperties).blockingGet();

        assertEquals(0.31f, set.getSummary().getValue(FinanceAnalysisProperty.IndividualPrice), 0f);
        assertEquals(42.5f, set.getSummary().getValue(FinanceAnalysisProperty.EstimatedSavings), 0f);
        assertEquals(Unit.EuroPerKilowattHour, FinanceAnalysisProperty.IndividualPrice.getUnitForSet(set));
        assertEquals(Unit.Euro, FinanceAnalysisProperty.EstimatedSavings.getUnitForSet(set));
        // Only the known hint survives: other_hint maps to no AnalysisDataAdditionalInformation
        // entry, so the map holds just HeatingTariffNeeded set to true.
        assertEquals(Collections.singletonMap(AnalysisDataAdditionalInformation.HeatingTariffNeeded, true), set.getAdditionalInformation());
        RecordedRequest call = backend.takeCall();
        // Method and path are joined with one space and compared as one string, so a change to
        // either fails this single assertion.
        assertEquals("POST /iot/v1/analytics-api/dataLake/hems/v0/dynamic_assistant_insights", call.getMethod() + " " + call.getPath());
        // The body is compared as exact text, so field order, the null fields and the order of the
        // five property names all matter.
        assertEquals("{\"installation_id\":null,\"gateway_id\":\"gw-1\",\"device_id\":null,\"resolution\":null,"
                + "\"start_datetime\":\"2026-11-01T00:00:00\",\"end_datetime\":\"2026-12-01T00:00:00\",\"properties\":[\"dl.fa.individual.price\","
                + "\"dl.fa.grid.consumption.household.kwh\",\"dl.fa.tariff.price\",\"dl.fa.estimated.savings\",\"dl.fa.reference.price\"]}",
                call.getBody().readUtf8());
    }
}
