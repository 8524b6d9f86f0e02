package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestAutopilotApi;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry;
import com.zenbetor.platform.auth.session.Session;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import kotlin.LazyKt;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * A device's autopilot event history is read from the autopilot API of the signed-in session
 * (through the feature client the app builds over it), and removing an entry sends a DELETE whose body
 * names the installation and entry as numbers, with the gateway and device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AutopilotHistoryTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theHistoryIsReadAndAnEntryIsRemoved() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // Built as EverestAutopilotBackend (not in the build yet) builds its feature client.
        EverestAutopilotApi api = apiFactory.createSessionApi(session, apiModule.autopilotProvider);
        // The feature flow is lazy, so the derived flow and its RuntimeValueCache entry are only
        // built if something asks for the autopilot feature; this test only reads history and
        // removes an entry.
        CachingAutopilotApi client = new CachingAutopilotApi(api, LazyKt.lazy(() -> ObserverHolder.Companion.createDerivedFlow(
                new RuntimeValueCache("autopilot.autopilotFeature"), api::fetchAutopilotFeature)));
        // One entry, whose subtype and role are string tags, with a timestamp separate from
        // createdAt and a body of named values.
        backend.answer("{\"data\":[{\"id\":\"7\",\"eventType\":\"SmartHysteresis\",\"subtype\":\"HysteresisChange\",\"isRemovable\":true,"
                + "\"createdAt\":\"2026-12-15T07:00:00Z\",\"eventTimestamp\":\"2026-12-15T06:30:00Z\",\"role\":\"System\",\"origin\":\"AutoPilot\","
                + "\"autopilotActive\":true,\"body\":[{\"name\":\"SwitchOnValue\",\"value\":2}]}]}");

        List<EverestAutopilotHistoryEntry> history = client.fetchAutopilotHistory("42", "gw-1", "0").blockingGet().getData();

        EverestAutopilotHistoryEntry entry = history.get(0);
        assertEquals("7", entry.getId());
        // The string tags "HysteresisChange" and "System" are expected to map to these enum
        // constants.
        assertEquals(EverestAutopilotHistoryEntry.Subtype.HYSTERESIS_CHANGE, entry.getSubtype());
        assertEquals(EverestAutopilotHistoryEntry.Role.SYSTEM, entry.getRole());
        assertTrue(entry.getBoolean());
        // The timestamp kept is eventTimestamp, not createdAt, and its toString gives back the ISO
        // form it was sent in.
        assertEquals("2026-12-15T06:30:00Z", entry.getEventTimestamp().toString());
        // A body element named SwitchOnValue becomes its own entry type, with the JSON number 2
        // read as 2.0.
        assertEquals(new EverestAutopilotHistoryEntry.Entry.SwitchOnValueEntry(2.0), entry.getBody().get(0));
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /iot/v1/autopilot/installations/42/gateways/gw-1/devices/0/history", call.getMethod() + " " + call.getPath());
        // The bearer token is the access token of the session that signIn returned.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        // An empty reply is enough for the delete to complete.
        backend.answer("");
        client.removeAutopilotHistoryEntry("42", "gw-1", "0", "7",
                new EverestData<>(new EverestAutopilotHistoryDeleteRequest(42L, 7L, "gw-1", "0"))).blockingAwait();

        call = backend.takeCall();
        assertEquals("DELETE /iot/v1/autopilot/installations/42/gateways/gw-1/devices/0/history/7", call.getMethod() + " " + call.getPath());
        // The installation and entry ids are strings in the path but must be sent as JSON numbers
        // in the body.
        assertEquals("{\"data\":{\"installationId\":42,\"entryId\":7,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\"}}", call.getBody().readUtf8());
    }
}
