/*
 * Signs in against a scripted backend for the Production host and checks both the session and the
 * token request that was sent. start builds an IamAuthManager over the shadowed AccountManager; it
 * is called twice, and the second manager has to find the first one's session through the account
 * store alone. The token answer is queued before createSession, because the request is made and
 * answered inside blockingGet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.iam.IamBackend;
import io.reactivex.schedulers.Schedulers;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Signing in with e-mail and password (the IAM password grant) makes a session, which is kept in the
 * AccountManager and restored at the next start. Plain Application and no Robolectric Conscrypt, as in DemoDataTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SignInTest {
    /**
     * A class-level rule, so every test in this class talks to the Production host.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new ApiConfig().getPlatformValue(Environment.Production));

    private final Context context = RuntimeEnvironment.getApplication();

    /** Built as SessionServiceProvider and DeviceSource (kind 10) build it. */
    private IamAuthManager start() {
        AccountManager accountManager = AccountManager.get(context);
        ApiConfig apiConfig = new ApiConfig();
        // Stored under the package name and the app's label, the same values the second start
        // reads from.
        AndroidIamSessionStorage store = new AndroidIamSessionStorage(accountManager, context.getPackageName(),
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        // Built with the trampoline scheduler, so requests run on the test thread.
        IamBackend backend = new IamBackend(new ProcessHandler(),
                new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE),
                new EverestApiModule(apiConfig, new EnvironmentHostProvider()));
        return new IamAuthManager(store, new AppAuthManager(context, apiConfig), new TimeProvider(), new ProcessHandler(),
                accountManager, backend);
    }

    @Test
    public void signedInSessionIsKeptForTheNextStart() throws Exception {
        String claims = "{\"sub\":\"user-1\",\"email\":\"anna@example.com\"}";
        // The middle part is the base64url-encoded claims without padding; the sub claim is what
        // becomes the session key.
        String idToken = "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
        backend.answer("{\"access_token\":\"access-1\",\"token_type\":\"Bearer\",\"expires_in\":3600,"
                + "\"refresh_token\":\"refresh-1\",\"id_token\":\"" + idToken + "\"}");

        IamAuthManager manager = start();
        Session session = manager.createSession("anna@example.com", "secret", Environment.Production, Session.Lifespan.PERSISTABLE)
                .blockingGet();

        assertTrue(manager.hasSession());
        // The key is the token's sub claim, user-1, not the e-mail address.
        assertEquals("user-1", session.getKey());
        RecordedRequest call = backend.takeCall();
        assertTrue(call.getPath(), call.getPath().contains("grant_type=password"));
        // The credentials travel in the form-encoded body, not in the query.
        String form = call.getBody().readUtf8();
        // Form encoding writes the @ of the user name as %40.
        assertTrue(form, form.contains("username=anna%40example.com") && form.contains("password=secret"));

        // A new manager over the same AccountManager restores the stored session; its key matches
        // the first manager's only if the session was saved.
        IamAuthManager next = start();
        assertEquals("user-1", next.getKey());
    }
}
