package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateDetails;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateStatus;
import io.reactivex.schedulers.Schedulers;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The platform backend's remaining branches, through the session's EverestBackend. Smart notes: a fetch
 * that is not forced is served from the short smart-notes cache, while a forced one (a push received, as
 * RxPushAndDismissTriggeredSmartNoteProvider and BackendSmartNoteStore ask for it) drops the installation's cached
 * entry and asks the backend again. Gateway software updates: an update status without update details
 * carries only the availability flag, and each wire state of a pending update becomes the app's state of the same
 * name, an unlisted state becoming Unknown (WaitingForApproval is checked in GatewaySoftwareUpdateTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BackendBranchRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private EverestBackend everest;

    @Before
    public void signIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        everest = backend.everestBackend(apiFactory, apiModule, session);
    }

    @Test
    public void aForcedSmartNotesFetchBypassesTheCacheAndAnUnforcedOneDoesNot() {
        backend.answer(notes("n-1"));
        assertEquals("n-1", everest.fetchSmartNotes("inst-b2", false).blockingGet().get(0).getId());
        backend.answer(notes("n-2"));

        assertEquals("n-1", everest.fetchSmartNotes("inst-b2", false).blockingGet().get(0).getId());
        assertEquals("n-2", everest.fetchSmartNotes("inst-b2", true).blockingGet().get(0).getId());
    }

    @Test
    public void theUpdateStatusKeepsOnlyAvailabilityWithoutDetailsAndMapsEachState() {
        backend.answer("{\"data\":{\"isAvailable\":false}}");
        GatewayUpdateStatus none = everest.getUpdateStatus("gw-1").blockingGet();
        assertFalse(none.isAvailable());
        assertNull(none.getUpdateDetails());

        Map<String, GatewayUpdateDetails.Status> states = new LinkedHashMap<>();
        states.put("ReadyToUpdate", GatewayUpdateDetails.Status.ReadyToUpdate);
        states.put("Queued", GatewayUpdateDetails.Status.Queued);
        states.put("Started", GatewayUpdateDetails.Status.Started);
        states.put("Downloading", GatewayUpdateDetails.Status.Downloading);
        states.put("Rebooting", GatewayUpdateDetails.Status.Rebooting);
        states.put("Failed", GatewayUpdateDetails.Status.Failed);
        states.put("Paused", GatewayUpdateDetails.Status.Unknown);
        for (Map.Entry<String, GatewayUpdateDetails.Status> state : states.entrySet()) {
            backend.answer("{\"data\":{\"isAvailable\":true,\"updateDetails\":{\"version\":\"2.4.1\",\"releasedAt\":\"2026-12-01T00:00:00.000Z\","
                    + "\"status\":\"" + state.getKey() + "\",\"failedCounter\":0}}}");
            assertEquals(state.getKey(), state.getValue(), everest.getUpdateStatus("gw-1").blockingGet().getUpdateDetails().getStatus());
        }
    }

    private static String notes(String id) {
        return "{\"data\":[{\"id\":\"" + id + "\",\"type\":\"filter-exchange\",\"createdAt\":\"2026-12-15T07:00:00Z\","
                + "\"content\":{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\"}}]}";
    }
}
