package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenbetor.platform.Environment;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;

/**
 * A password reset is requested without a session on the users API of the app's environment, with the
 * e-mail (less any environment suffix) as the login id in the body. In the build the repository's
 * deleteUser(email) is the call that sends it (UserManagerImpl, which picks the repository call, is not in the build).
 */
public class PasswordResetTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theResetIsRequestedForTheLoginIdWithoutASession() throws Exception {
        // Built as ScreenObjectFactory kind 2 builds it.
        UserRepository repository = new EverestApiRepository(new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider()),
                Environment.Production, new ProcessHandler(), new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE));
        backend.answer("");

        repository.deleteUser("anna@example.com:int").blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("POST /users/v1/users/request-password-reset", call.getMethod() + " " + call.getPath());
        assertEquals("{\"loginId\":\"anna@example.com\"}", call.getBody().readUtf8());
        assertNull(call.getHeader("Authorization"));
    }
}
