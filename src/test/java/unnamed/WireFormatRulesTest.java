/*
 * Checks two wire-format rules on Retrofit clients built by the app's factory. The first test
 * walks each public field of EverestApiModule by reflection, resolves the client's production base
 * URL and rejects any absolute or full-URL path on its interface's methods. The second signs in
 * against BackendStandIn, queues one canned JSON answer before each call, then compares the
 * recorded method, path with query, and one JSON body with the expected wire form.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;
import com.zenbetor.platform.api.everest.EverestEventsHistoryApi;
import com.zenbetor.platform.api.everest.EverestGeofencingApi;
import com.zenbetor.platform.auth.session.Session;
import io.reactivex.schedulers.Schedulers;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Every screen on the platform backend: each client EverestApiModule
 * describes is built by ZenbetorApiFactory on its service's base URL (the API host and the service path, ending
 * in "/"), and every path its interface names is relative to that base, since Retrofit drops a base URL's path
 * for a path that starts with "/" and refuses a base URL without the closing "/". Calls of the legal, geofencing,
 * data lake and events history services reach their service paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WireFormatRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());

    @Test
    public void everyClientsPathsStayUnderItsServiceBasePath() throws Exception {
        // Every public field must be a RemoteResource, or the cast below throws and the test
        // fails.
        for (Field field : EverestApiModule.class.getFields()) {
            RemoteResource<?> resource = (RemoteResource<?>) field.get(apiModule);
            String base = resource.resolveUrl(Environment.Production);
            assertTrue(base, base.startsWith("https://" + HOST + "/") && base.endsWith("/") && base.length() > HOST.length() + 9);
            for (Method method : resource.getType().getMethods()) {
                for (Annotation annotation : method.getAnnotations()) {
                    String path = path(annotation);
                    if (path != null) {
                        String where = resource.getType().getSimpleName() + "." + method.getName();
                        // The message names the interface and method, so a failure points straight
                        // at the offending annotation.
                        assertFalse(where, path.startsWith("/") || path.contains("://"));
                    }
                }
            }
        }
    }

    @Test
    public void callsOfTheSessionsServicesReachTheirServicePaths() throws Exception {
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);

        // Each answer is queued before its call so that blockingGet returns; its body only has to
        // parse into the call's return type.
        backend.answer("{\"agreements\":[]}");
        apiFactory.createSessionApi(session, apiModule.legalProvider).getLegalAgreements("user-1", "privacy", true).blockingGet();
        // getPath includes the query string, so this also fixes the parameter names and their
        // order.
        assertEquals("GET /legal/v3/users/user-1/document-agreements?phraseappKey=privacy&onlyLast=true", line(backend.takeCall()));

        backend.answer("{\"data\":[]}");
        EverestGeofencingApi geofencing = apiFactory.createSessionApi(session, apiModule.geofencingProvider);
        geofencing.fetchDevices("inst-1").blockingGet();
        assertEquals("GET /geofencing/v1/geofencing/installations/inst-1/mobiles", line(backend.takeCall()));

        backend.answer("{\"data\":{}}");
        EverestDataLakeAnalyticsApi dataLake = apiFactory.createSessionApi(session, apiModule.dataLakeAnalyticsProvider);
        dataLake.getFinancialAnalysisData(new AnalyticsDataLakeRequest(42, "gw-1", "0", "month", "2026-01-01T00:00:00Z",
                "2026-02-01T00:00:00Z", new ArrayList<>(Arrays.asList("heating.power.consumption")))).blockingGet();
        RecordedRequest report = backend.takeCall();
        assertEquals("POST /iot/v1/analytics-api/dataLake/hems/v0/financial_analysis_report", line(report));
        // The body is read after the line check; field names go out in snake case, and
        // installation_id stays a JSON number.
        assertEquals("{\"installation_id\":42,\"gateway_id\":\"gw-1\",\"device_id\":\"0\",\"resolution\":\"month\","
                + "\"start_datetime\":\"2026-01-01T00:00:00Z\",\"end_datetime\":\"2026-02-01T00:00:00Z\","
                + "\"properties\":[\"heating.power.consumption\"]}", report.getBody().readUtf8());

        backend.answer("{\"data\":[]}");
        EverestEventsHistoryApi events = apiFactory.createSessionApi(session, apiModule.eventsHistoryProvider);
        events.getEventsByEventTypeForInstallation("inst-1", "news").blockingGet();
        assertEquals("GET /iot/v2/events-history/installations/events?installationId=inst-1&eventType=news", line(backend.takeCall()));
    }

    /**
     * Returns the path of a Retrofit HTTP-method annotation and null for any other annotation, so
     * only path-bearing ones are checked; HTTP keeps its path in path() rather than value().
     */
    private static String path(Annotation annotation) {
        if (annotation instanceof GET) return ((GET) annotation).value();
        if (annotation instanceof POST) return ((POST) annotation).value();
        if (annotation instanceof PUT) return ((PUT) annotation).value();
        if (annotation instanceof PATCH) return ((PATCH) annotation).value();
        if (annotation instanceof DELETE) return ((DELETE) annotation).value();
        if (annotation instanceof HTTP) return ((HTTP) annotation).path();
        return null;
    }

    /**
     * Formats a recorded call as "METHOD path?query" for one-line comparisons.
     */
    private static String line(RecordedRequest call) {
        return call.getMethod() + " " + call.getPath();
    }
}
