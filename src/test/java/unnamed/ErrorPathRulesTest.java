package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.iam.IamBackend;
import com.zenbetor.platform.iam.IamClientCredentials;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.user.value.User;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Collections;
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
 * Failures as the team glue hands them to the first commit's callers.
 * Job 2 (session): a token refresh that cannot reach the identity server (AppAuth's network error, an IOException
 * by AuthErrors) is retried by IamAuthManager a few times (RetryHandler's limit) and then fails; the call of the
 * session that waited for it (ManagedSession through HttpAuthInterceptor) goes on and ends, and the session is kept.
 * Job 60 (feed-in tariffs, and every platform client; JsonMapperConfig): an error body without its optional
 * extendedPayload is still read, so the backend's errorType reaches the callers' mappings (EverestBackend.getFeedInTariffs
 * makes TARIFF_NOT_FOUND an empty list).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ErrorPathRulesTest {
    private static final String HOST = new ApiConfig().getPlatformValue(Environment.Production);

    /** The app's OAuth client: its values are placeholders (empty) in the tree (ProcessHandler), so the test names one. */
    private static final IamClientCredentials CLIENT = new IamClientCredentials() {
        @Override public String getClientId(Environment environment) { return "app-client"; }
        @Override public String getClientSecret(Environment environment) { return "app-secret"; }
        @Override public String getCallbackUrl(Environment environment) { return "app://callback"; }
    };

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    private final Context context = RuntimeEnvironment.getApplication();
    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());

    // Job 2: session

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

    // Job 60: feed-in tariffs

    @Test
    public void aMissingFeedInTariffWhoseErrorHasNoPayloadIsNoTariff() throws Exception {
        Session session = backend.signIn(context, apiFactory, apiModule);
        EverestBackend everest = backend.everestBackend(apiFactory, apiModule, session);
        backend.answer(404, "{\"statusCode\":404,\"errorType\":\"TARIFF_NOT_FOUND\",\"message\":\"no feed-in tariff\"}");

        TestObserver<java.util.List<FeedInTariff>> tariffs = everest.getFeedInTariffs("inst-1", "gw-1").test().await();

        tariffs.assertNoErrors().assertValue(Collections.emptyList());
        assertEquals("/iot/v1/tariffs/installations/inst-1/gateways/gw-1/tariffs/feed-in/de", backend.takeCall().getPath());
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

    /**
     * Signs in with a password as the app does (IamAuthManager), with the test's OAuth client, and returns the manager.
     * AppAuth calls through HttpsURLConnection, whose default socket factory is made anew so that it trusts the stand-in.
     */
    private IamAuthManager signIn() throws Exception {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init((KeyStore) null);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        backend.answer("{\"access_token\":\"access-1\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"refresh_token\":\"refresh-1\","
                + "\"id_token\":\"eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString("{\"sub\":\"user-1\"}".getBytes(StandardCharsets.UTF_8)) + ".sig\"}");
        AccountManager accountManager = AccountManager.get(context);
        IamAuthManager manager = new IamAuthManager(new AndroidIamSessionStorage(accountManager, context.getPackageName(), "app"),
                new AppAuthManager(context, new ApiConfig()), new TimeProvider(), CLIENT, accountManager,
                new IamBackend(CLIENT, apiFactory, apiModule));
        manager.createSession("anna@example.com", "secret", Environment.Production, Session.Lifespan.PERSISTABLE).blockingGet();
        backend.takeCall();
        return manager;
    }
}
