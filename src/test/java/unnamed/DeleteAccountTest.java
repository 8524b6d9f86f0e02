/*
 * Checks that deleting the account reaches the platform backend as a DELETE on the users path,
 * sent with the token of the session that the backend rule signs in. The test wires the API
 * factory and module, signs in through the rule and queues one answer, then blocks on the call and
 * inspects the one request the rule recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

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
 * Deleting the account sends DELETE users/me for the signed-in session, with the session's token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeleteAccountTest {
    /**
     * The rule is built from the production platform host that EnvironmentHostProvider gives, the
     * same provider the API module uses below; takeCall hands back what it received.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void deletingTheAccountDeletesUsersMe() throws Exception {
        // The trampoline scheduler runs the reactive chain on the calling thread, so blockingAwait
        // returns only once the request has been answered.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // The empty body is the answer to the DELETE.
        backend.answer("");

        api.deleteUser().blockingAwait();

        RecordedRequest call = backend.takeCall();
        // The expected path includes the users service prefix and version, not just users/me.
        assertEquals("DELETE /users/v2/users/me", call.getMethod() + " " + call.getPath());
        // This is the access token from the sign-in above, so the request was sent with that
        // session's token.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
