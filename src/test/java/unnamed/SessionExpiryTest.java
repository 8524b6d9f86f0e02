package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.auth.storage.SessionParametersModel;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.http.exception.UnauthorizedRequestException;
import com.zenbetor.platform.iam.IamBackend;
import com.zenbetor.platform.iam.IamClientCredentials;
import com.zenbetor.viconnect.logic.user.value.User;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * A call of the signed-in session answered 401 makes the session (HttpAuthInterceptor) refresh its token
 * through IamAuthManager (AppAuth: the issuer's discovery document, then the refresh grant) and retry the call;
 * a refresh the identity server refuses (invalid_grant) ends the session: the call fails, the destroy listeners
 * hear of it and the stored session is removed. A refresh that cannot reach the identity server (AppAuth's network
 * error, an IOException by AuthErrors) is retried a few times (RetryHandler's limit) and then fails: the call that
 * waited for it ends with its own error, and the session is kept. The session calls run on an io thread as in the app, since
 * AppAuth answers on the main looper, which the test thread idles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SessionExpiryTest {
    static final String HOST = new ApiConfig().getPlatformValue(Environment.Production);
    static final String DISCOVERY = "{\"issuer\":\"https://" + HOST + "/\",\"authorization_endpoint\":\"https://" + HOST
            + "/idp/v2/authorize\",\"token_endpoint\":\"https://" + HOST + "/idp/v2/token\",\"jwks_uri\":\"https://" + HOST
            + "/idp/v2/keys\",\"response_types_supported\":[\"code\"],\"subject_types_supported\":[\"public\"],"
            + "\"id_token_signing_alg_values_supported\":[\"RS256\"]}";

    /** The app's OAuth client: its values are placeholders (empty) in the tree (ProcessHandler), so the test names one. */
    static final IamClientCredentials CLIENT = new IamClientCredentials() {
        @Override public String getClientId(Environment environment) { return "app-client"; }
        @Override public String getClientSecret(Environment environment) { return "app-secret"; }
        @Override public String getCallbackUrl(Environment environment) { return "app://callback"; }
    };

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    private final Context context = RuntimeEnvironment.getApplication();
    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());

    @Test
    public void aRejectedAccessTokenIsRefreshedWithTheRefreshGrantAndTheCallRetried() throws Exception {
        IamAuthManager manager = signIn();
        backend.answer(401, "{}");
        backend.answer(DISCOVERY);
        long now = System.currentTimeMillis() / 1000;
        backend.answer("{\"access_token\":\"access-2\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"refresh_token\":\"refresh-2\","
                + "\"id_token\":\"" + idToken("{\"iss\":\"https://" + HOST + "/\",\"sub\":\"user-1\",\"aud\":\"app-client\",\"exp\":"
                + (now + 3600) + ",\"iat\":" + now + "}") + "\"}");
        backend.answer("{\"loginId\":\"anna@example.com\",\"name\":{\"firstName\":\"Anna\",\"lastName\":\"Berg\"},\"gender\":\"FEMALE\","
                + "\"address\":{\"street\":\"Hauptstr.\",\"houseNumber\":\"5\",\"zipCode\":\"80331\",\"city\":\"Munich\",\"countryCode\":\"de\"}}");

        TestObserver<User> call = run(backend.everestBackend(apiFactory, apiModule, manager.getSession()).getUser().subscribeOn(Schedulers.io()).test());

        call.assertNoErrors();
        assertEquals("anna@example.com", call.values().get(0).getEmail());
        assertEquals("Bearer access-1", backend.takeCall().getHeader("Authorization"));
        assertEquals("GET /.well-known/openid-configuration", line(backend.takeCall()));
        RecordedRequest refresh = backend.takeCall();
        assertEquals("POST /idp/v2/token", line(refresh));
        String form = refresh.getBody().readUtf8();
        assertTrue(form, form.contains("grant_type=refresh_token") && form.contains("refresh_token=refresh-1") && form.contains("client_id=app-client"));
        assertEquals("GET /users/v2/users/me", line(backend.takeCall()));
        assertEquals("access-2", manager.getSession().getAccessToken());
        assertEquals("refresh-2", storedSession().refreshToken);
    }

    @Test
    public void aRefusedRefreshEndsTheSession() throws Exception {
        IamAuthManager manager = signIn();
        Session session = manager.getSession();
        List<Session> destroyed = new ArrayList<>();
        manager.addDestroyListener(destroyed::add);
        backend.answer(401, "{}");
        backend.answer(DISCOVERY);
        backend.answer(400, "{\"error\":\"invalid_grant\"}");
        // The build retries the rejected token up to three times, refreshing before each retry.
        for (int i = 0; i < 3; i++) {
            backend.answer(401, "{}");
            backend.answer(DISCOVERY);
            backend.answer(400, "{\"error\":\"invalid_grant\"}");
        }

        TestObserver<User> call = run(backend.everestBackend(apiFactory, apiModule, session).getUser().subscribeOn(Schedulers.io()).test());

        call.assertError(UnauthorizedRequestException.class);
        backend.takeCall();
        backend.takeCall();
        String form = backend.takeCall().getBody().readUtf8();
        assertTrue(form, form.contains("grant_type=refresh_token") && form.contains("refresh_token=refresh-1"));
        assertEquals(List.of(session), destroyed);
        assertFalse(manager.hasSession());
        assertNull(storedSession());
    }

    @Test
    public void aRefreshThatCannotReachTheIdentityServerEndsAndTheCallGoesOn() throws Exception {
        IamAuthManager manager = signIn();
        backend.answer(401, "{}");
        // The issuer's discovery document cannot be read: AppAuth reports a network error.
        backend.answer(503, "{}");
        backend.answer(503, "{}");

        TestObserver<User> call = run(backend.everestBackend(apiFactory, apiModule, manager.getSession()).getUser().subscribeOn(Schedulers.io()).test());

        call.assertError(e -> e instanceof HttpStatusException && ((HttpStatusException) e).getCode() == 503);
        assertEquals("GET /users/v2/users/me", line(backend.takeCall()));
        assertEquals("GET /.well-known/openid-configuration", line(backend.takeCall()));
        assertEquals("GET /users/v2/users/me", line(backend.takeCall()));
        assertTrue(manager.hasSession());
    }

    @Test
    public void theEndOfTheSessionReachesASessionListenerAdapter() throws Exception {
        IamAuthManager manager = signIn();
        Session session = manager.getSession();
        List<Session> heard = new ArrayList<>();
        // Told the current session at once, then null when the session ends (as on sign-out or expiry).
        manager.addListener(new SessionListenerAdapter(changed -> {
            heard.add(changed);
            return kotlin.Unit.INSTANCE;
        }));

        manager.destroySession();

        assertEquals(java.util.Arrays.asList(session, null), heard);
        assertFalse(manager.hasSession());
    }

    /** Idles the main looper (where AppAuth answers) until the call ends. */
    private static <T> TestObserver<T> run(TestObserver<T> call) throws InterruptedException {
        for (int i = 0; i < 200 && !call.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return call;
    }

    private static String line(RecordedRequest request) {
        return request.getMethod() + " " + request.getPath();
    }

    private static String idToken(String claims) {
        return "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    private SessionParametersModel storedSession() {
        return new AndroidIamSessionStorage(AccountManager.get(context), context.getPackageName(), "app").getSessionParameters();
    }

    /**
     * As BackendStandIn.signIn, with the test's OAuth client, returning the manager. AppAuth calls through
     * HttpsURLConnection, whose default socket factory the JVM builds once: it is made anew here so that it
     * trusts this test's stand-in (BackendStandIn only reaches OkHttp, which reads the trust store per client).
     */
    private IamAuthManager signIn() throws Exception {
        trustTheStandIn();
        backend.answer("{\"access_token\":\"access-1\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"refresh_token\":\"refresh-1\","
                + "\"id_token\":\"" + idToken("{\"sub\":\"user-1\"}") + "\"}");
        AccountManager accountManager = AccountManager.get(context);
        IamAuthManager manager = new IamAuthManager(new AndroidIamSessionStorage(accountManager, context.getPackageName(), "app"),
                new AppAuthManager(context, new ApiConfig()), new TimeProvider(), CLIENT, accountManager,
                new IamBackend(CLIENT, apiFactory, apiModule));
        manager.createSession("anna@example.com", "secret", Environment.Production, Session.Lifespan.PERSISTABLE).blockingGet();
        backend.takeCall();
        return manager;
    }

    /** Makes HttpsURLConnection's default socket factory anew, so that AppAuth trusts the test's stand-in. */
    static void trustTheStandIn() throws Exception {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init((KeyStore) null);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }
}
