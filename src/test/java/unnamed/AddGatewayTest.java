/*
 * Checks the add-gateway call against the backend held by the JUnit rule. It signs in, builds an
 * EverestBackend on the session, sets an empty answer, calls updateDevice, and takes back the one
 * request that call made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Another gateway is added to an existing installation by POST to the installation's gateways on
 * the equipment installations API of the signed-in session, with the gateway's serial and password
 * (EverestBackend.updateDevice takes the installation id, then the serial, then the password).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AddGatewayTest {
    /**
     * The backend is made for the production platform host that the clients below also resolve.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theGatewayIsAddedToTheInstallationWithItsSerialAndPassword() throws Exception {
        // Trampoline keeps the Rx work on the test thread, so blockingAwait returns once the
        // request is answered.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // The call is awaited as a completion only, so an empty body is enough as its answer.
        backend.answer("");

        // The arguments go in the order installation id, serial, password; the id ends up in the
        // path.
        api.updateDevice("inst-1", "7571381681234567", "pw-1").blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("POST /iot/v2/equipment/installations/inst-1/gateways", call.getMethod() + " " + call.getPath());
        // The bearer value is the access token from the sign-in above.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
        String body = call.getBody().readUtf8();
        // Fields are checked with contains, so extra fields or another field order do not fail the
        // test. The body is the failure message, so a mismatch shows what was sent.
        assertTrue(body, body.contains("\"serial\":\"7571381681234567\"") && body.contains("\"password\":\"pw-1\""));
    }
}
