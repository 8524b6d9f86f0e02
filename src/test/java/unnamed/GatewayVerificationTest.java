/*
 * Checks the happy path of gateway verification against the scripted backend: first the mapping of
 * the answer, then the request the client sent. For each of two rounds, the test sets a JSON
 * answer and runs getGatewayVerification synchronously. It then takes the recorded request to
 * compare its method, path, body and bearer token. The two answers differ in gatewayState,
 * gatewayType and isOnline. That way one round yields WasRegistered and the other Valid, each with
 * its own group and its own online flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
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
 * Registering a heating system first checks the gateway's serial and password: they are sent by POST
 * to the equipment gateways API of the signed-in session, and the answer becomes the wizard's verification:
 * a gateway already registered counts as WasRegistered, any other state as Valid; the gateway type gives its
 * group, and the online flag is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GatewayVerificationTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theGatewaySerialAndPasswordAreVerified() throws Exception {
        // Schedulers.trampoline() keeps every step on the test thread, so blockingGet returns as
        // soon as the scripted answer has been read.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The session from signIn supplies the token that the Authorization check below expects.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // The answer sits inside a data object; gatewayState registered should give WasRegistered,
        // and isOnline true should come through unchanged.
        backend.answer("{\"data\":{\"verificationSuccessfull\":true,\"gatewayState\":\"registered\",\"hasMaintainer\":false,"
                + "\"isOnline\":true,\"gatewayType\":\"SA180Lan\"}}");

        GatewayVerification verification = api.getGatewayVerification("7571381681234567", "pw-1").blockingGet();

        assertEquals(GatewayVerification.GatewayCredentialsStatus.WasRegistered, verification.getStatus());
        // The gatewayType string in the answer picks the group; here it must give E3Lan.
        assertEquals(GatewayGroup.E3Lan, verification.getGroup());
        assertTrue(verification.isOnline());
        RecordedRequest call = backend.takeCall();
        // Method and path are joined into one string, so a single assertion checks that the call
        // is a POST and that the serial sits in the path.
        assertEquals("POST /iot/v2/equipment/gateways/7571381681234567/verify", call.getMethod() + " " + call.getPath());
        // Only the password travels in the JSON body; the serial goes in the path alone.
        assertEquals("{\"password\":\"pw-1\"}", call.getBody().readUtf8());
        // The bearer value must be the access token held by the signed-in session, not one sent
        // per call.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        // Second round: a state other than registered, another gateway type and an offline
        // gateway.
        backend.answer("{\"data\":{\"verificationSuccessfull\":true,\"gatewayState\":\"produced\",\"hasMaintainer\":false,"
                + "\"isOnline\":false,\"gatewayType\":\"VitoconnectOPTO2\"}}");

        verification = api.getGatewayVerification("7571381689876543", "pw-2").blockingGet();

        // A state that is not registered falls to Valid.
        assertEquals(GatewayVerification.GatewayCredentialsStatus.Valid, verification.getStatus());
        assertEquals(GatewayGroup.HeatBox2, verification.getGroup());
        assertFalse(verification.isOnline());
        // The path carries the second serial, so nothing is reused from the first call.
        assertEquals("/iot/v2/equipment/gateways/7571381689876543/verify", backend.takeCall().getPath());
    }
}
