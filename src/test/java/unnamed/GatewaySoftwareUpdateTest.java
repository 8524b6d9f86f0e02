package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateDetails;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateStatus;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The gateway's software update status is read from the equipment gateways API of the signed-in session
 * (availability, and the pending update's version, state and failed attempts); postponing the update sends the
 * postpone time as "[days.]HH:mm:ss" to the v2 rollouts API for the rollout and the gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GatewaySoftwareUpdateTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theUpdateStatusIsReadAndAPostponementIsSent() throws Exception {
        // The trampoline scheduler keeps every step on the test thread, so blockingGet and
        // blockingAwait return as soon as the answer is read.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        backend.answer("{\"data\":{\"isAvailable\":true,\"updateDetails\":{\"version\":\"2.4.1\",\"releasedAt\":\"2026-12-01T00:00:00.000Z\","
                + "\"status\":\"WaitingForApproval\",\"failedCounter\":1}}}");

        GatewayUpdateStatus status = api.getUpdateStatus("gw-1").blockingGet();

        assertTrue(status.isAvailable());
        assertEquals("2.4.1", status.getUpdateDetails().getVersion());
        assertEquals(GatewayUpdateDetails.Status.WaitingForApproval, status.getUpdateDetails().getStatus());
        // The failed counter is an Integer object, so it is compared against Integer.valueOf(1),
        // which makes assertEquals use its Object overload.
        assertEquals(Integer.valueOf(1), status.getUpdateDetails().getFailedCounter());
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /iot/v2/equipment/gateways/gw-1/update", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        // The postpone call returns a Completable, so an empty body is enough for its answer.
        backend.answer("");
        // 90061 s is 1 day (86400 s) plus 3661 s, which is 1 h, 1 min and 1 s, so the body below
        // expects "1.01:01:01".
        api.scheduleTask("rollout-1", "gw-1", Duration.ofSeconds(90061)).blockingAwait();

        call = backend.takeCall();
        // The rollout id comes before the gateway serial in the path.
        assertEquals("POST /iot/v2/remote-rollouts/rollouts/rollout-1/devices/gw-1/postpone", call.getMethod() + " " + call.getPath());
        assertEquals("{\"postponeTime\":\"1.01:01:01\"}", call.getBody().readUtf8());
    }
}
