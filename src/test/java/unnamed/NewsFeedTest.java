package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.viconnect.logic.newsfeed.EventType;
import io.reactivex.schedulers.Schedulers;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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
 * The Messages tab reads the installation's events for its gateways and the wanted event names from the
 * events history of the signed-in session; each event becomes a news-feed event by its name, names the app does
 * not know are left out, and the newest event comes first. (NewsFeedManagerImpl, which calls the backend, is
 * not in the build.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NewsFeedTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    @SuppressWarnings("unchecked")
    public void knownEventsAreReadNewestFirst() throws Exception {
        // The trampoline scheduler runs the Rx work on the calling thread, so the blocking calls
        // below return once the queued reply is read.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // The unknown name carries the latest timestamp, so it would come first if it were kept.
        // Of the two known events, gw-2's (15th, 08:00) is newer than gw-1's (14th, 07:00), so
        // gw-2's comes first.
        backend.answer("{\"data\":[{\"name\":\"device-error\",\"timestamp\":\"2026-12-14T07:00:00Z\",\"gatewaySerial\":\"gw-1\"},"
                + "{\"name\":\"no-such-event\",\"timestamp\":\"2026-12-15T09:00:00Z\",\"gatewaySerial\":\"gw-1\"},"
                + "{\"name\":\"gateway-online\",\"timestamp\":\"2026-12-15T08:00:00Z\",\"gatewaySerial\":\"gw-2\"}]}");

        List<NewsfeedEvent> events = (List<NewsfeedEvent>) api.getGatewayDetails("inst-1", new ArrayList<>(Arrays.asList("gw-1", "gw-2")),
                TemperatureUnit.Celsius, Arrays.asList("device-error", "gateway-online")).blockingGet();

        // Only two of the three events remain because "no-such-event" is not a known name.
        assertEquals(2, events.size());
        assertEquals(EventType.GatewayOnline, events.get(0).getEventType());
        assertEquals("gw-2", events.get(0).getGatewaySerial());
        assertEquals(Date.from(Instant.parse("2026-12-15T08:00:00Z")), events.get(0).getTimestamp());
        assertEquals(EventType.DeviceError, events.get(1).getEventType());
        RecordedRequest call = backend.takeCall();
        // Each gateway serial and each wanted event name is sent as its own repeated query
        // parameter, in the order given.
        assertEquals("GET /iot/v2/events-history/installations/inst-1/events?gatewaySerials=gw-1&gatewaySerials=gw-2"
                + "&eventType=device-error&eventType=gateway-online", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
