/*
 * Drives one device command through the features repository against a recorded backend and checks
 * the error it fails with. The test signs in, answers the first request with a single feature
 * carrying an activate command, fetches the features and takes that recorded call, then sets up an
 * error answer for the command. Running activate must fail with a not-found exception built from
 * the error body's nested payload, and the request taken afterwards must be a POST to the
 * command's path. Each answer is set up before the call that needs it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvActivatableFeature;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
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
 * Error path: when the backend refuses a device command because it cannot reach the device, the
 * command fails with the error the features client makes of the error body: a DEVICE_COMMUNICATION_ERROR
 * payload's code picks the exception type and code (over the HTTP status), its reason becomes the message,
 * the body's message the details, and the command's uri the url.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceCommandErrorTest {
    /**
     * Both the backend rule and the expected command uri use this host, so the recorded request
     * path can be compared with the uri.
     */
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void aRefusedCommandFailsWithTheDeviceCommunicationError() throws Exception {
        // The trampoline scheduler runs work on the calling thread, so blockingGet and the test
        // observer see results without extra threads.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        // The activate command in the answer carries this uri, and the failing exception's url
        // must equal it exactly.
        String activate = "https://" + HOST + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/heating.dhw.oneTimeCharge/commands/activate";
        backend.answer("{\"data\":[{\"feature\":\"heating.dhw.oneTimeCharge\",\"isEnabled\":true,\"isReady\":true,"
                + "\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{\"active\":{\"type\":\"boolean\",\"value\":false}},"
                + "\"commands\":{\"activate\":{\"uri\":\"" + activate + "\",\"name\":\"activate\",\"isExecutable\":true,\"params\":{}}}}]}");
        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet();
        // Taking the fetch's recorded call here leaves the next takeCall for the command request.
        backend.takeCall();
        EvActivatableFeature charge = (EvActivatableFeature) features.get(0);
        // The HTTP status is 502 but the payload code is 404, so the expected NotFoundException
        // with code 404 shows the payload code wins.
        backend.answer(502, "{\"statusCode\":502,\"errorType\":\"DEVICE_COMMUNICATION_ERROR\",\"message\":\"device did not answer\","
                + "\"extendedPayload\":{\"code\":404,\"reason\":\"GATEWAY_OFFLINE\"}}");

        // await blocks until the command ends; assertNoValues confirms nothing was emitted before
        // the error.
        EvCommand.Companion.execute(charge.actions().getActivateAction(), new EvActivatableFeature.Activate()).test().await()
                .assertNoValues()
                .assertError(e -> e instanceof NotFoundException && ((HttpStatusException) e).getCode() == 404
                        && "GATEWAY_OFFLINE".equals(e.getMessage()) && "device did not answer".equals(((HttpStatusException) e).getDetails())
                        && activate.equals(((HttpStatusException) e).getUrl()));
        RecordedRequest call = backend.takeCall();
        assertEquals("POST " + activate.substring(("https://" + HOST).length()), call.getMethod() + " " + call.getPath());
    }
}
