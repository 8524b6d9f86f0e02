package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestGeofencingApi;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingApi;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;

/**
 * An installation's geofencing settings are read from the geofencing API through its cache; a
 * second read within the cache's time is served from it, and saving new settings makes the next read ask
 * the backend again.
 */
public class GeofencingSettingsTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private static String settings(int radius) {
        return "{\"data\":{\"radius\":" + radius + ",\"latitude\":48.1,\"longitude\":11.5,\"isCoordinatesBounded\":true,"
                + "\"heatingCircuits\":[],\"isActive\":true}}";
    }

    @Test
    public void settingsAreCachedUntilTheyAreSaved() throws Exception {
        EverestGeofencingApi api = new CachingGeofencingApi(new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE)
                .createApi(Environment.Production, new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider()).geofencingProvider));
        backend.answer(settings(100));

        assertEquals(100, (int) api.fetchSettings("inst-1").blockingGet().getData().getRadius());
        // Served from the cache: had it gone to the backend, an extra GET would be recorded and
        // the PUT expected as the second call would not match.
        assertEquals(100, (int) api.fetchSettings("inst-1").blockingGet().getData().getRadius());

        // This is the answer for the PUT itself; the refetch after the save needs its own answer,
        // queued next.
        backend.answer(settings(250));
        api.updateSettings("inst-1", new GeofencingSettingsRequest(250, true, new ArrayList<>(), null, true, 48.1, 11.5)).blockingGet();
        backend.answer(settings(250));
        assertEquals(250, (int) api.fetchSettings("inst-1").blockingGet().getData().getRadius());

        assertEquals("GET /geofencing/v1/geofencing/installations/inst-1/settings", line(backend.takeCall()));
        RecordedRequest save = backend.takeCall();
        assertEquals("PUT /geofencing/v1/geofencing/installations/inst-1/settings", line(save));
        String body = save.getBody().readUtf8();
        assertTrue(body, body.contains("\"radius\":250"));
        // This third call is the refetch after the save, showing that saving dropped the cached
        // settings.
        assertEquals("GET /geofencing/v1/geofencing/installations/inst-1/settings", line(backend.takeCall()));
    }

    private static String line(RecordedRequest call) {
        return call.getMethod() + " " + call.getPath();
    }
}
