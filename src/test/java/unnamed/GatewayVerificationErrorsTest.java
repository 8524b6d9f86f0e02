/*
 * Runs the gateway verify call through three refused answers from the scripted backend and checks
 * how each status is treated. The backend rule signs in a session and builds an EverestBackend on
 * it. Each answer is set with backend.answer just before the call meant to receive it. A 500 must
 * reach the subscriber as an HttpStatusException that carries the body's message. A 403 or 404
 * completes normally with a credentials status.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import io.reactivex.schedulers.Schedulers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Error path: when the gateway check is refused, only a wrong password (403) or an unknown serial
 * (404) becomes a verification result for the wizard; any other failure of the verify call is passed on as
 * the error the gateways client made of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GatewayVerificationErrorsTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void aServerErrorIsPassedOnAndNotTakenForWrongCredentials() throws Exception {
        // Schedulers.trampoline() runs the work on the calling thread, so test().await() and
        // blockingGet() see the outcome without waiting on another thread.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // Sign in first: the EverestBackend on the next line is bound to this session and needs it
        // for every call.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // The body follows the backend's error envelope, and its message is expected to come back
        // through getDetails.
        backend.answer(500, "{\"statusCode\":500,\"errorType\":\"INTERNAL_SERVER_ERROR\",\"message\":\"try again later\",\"extendedPayload\":{}}");

        // assertNoValues together with assertError shows the 500 is not turned into a verification
        // result, unlike the 403 and 404 below.
        api.getGatewayVerification("7571381681234567", "pw-1").test().await()
                .assertNoValues()
                .assertError(e -> e instanceof HttpStatusException && ((HttpStatusException) e).getCode() == 500
                        && "try again later".equals(((HttpStatusException) e).getDetails()));
        // The refused call must still have used the serial's verify path; takeCall hands back the
        // recorded request.
        assertEquals("/iot/v2/equipment/gateways/7571381681234567/verify", backend.takeCall().getPath());

        backend.answer(403, "{\"statusCode\":403,\"errorType\":\"FORBIDDEN\",\"message\":\"wrong password\",\"extendedPayload\":{}}");
        // blockingGet would throw if the 403 were passed on as an error, so reaching the next line
        // already shows it became a value.
        GatewayVerification wrongPassword = api.getGatewayVerification("7571381681234567", "pw-2").blockingGet();
        assertEquals(GatewayVerification.GatewayCredentialsStatus.InvalidPassword, wrongPassword.getStatus());
        // A refused check carries no gateway type, so the group stays Unknown.
        assertEquals(GatewayGroup.Unknown, wrongPassword.getGroup());
        backend.answer(404, "{\"statusCode\":404,\"errorType\":\"NOT_FOUND\",\"message\":\"unknown\",\"extendedPayload\":{}}");
        // For the 404 only the status is checked; a different serial is sent so this is a separate
        // request.
        assertEquals(GatewayVerification.GatewayCredentialsStatus.InvalidSerial,
                api.getGatewayVerification("7571381689999999", "pw-1").blockingGet().getStatus());
    }
}
