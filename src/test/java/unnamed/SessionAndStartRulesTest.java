package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.iam.protocol.IamAccessToken;
import com.zenbetor.platform.auth.model.AuthorizationException;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.auth.storage.SessionParametersModel;
import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.platform.iam.IamBackend;
import com.zenbetor.platform.iam.IamClientCredentials;
import com.zenbetor.viconnect.backend.platform.demo.DemoFeatureBackend;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import com.zenbetor.vicare.screen.start.StartPresenter;
import com.zenbetor.vicare.screen.start.StartScreen;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.NoSuchElementException;
import net.openid.appauth.AuthorizationException.GeneralErrors;
import net.openid.appauth.AuthorizationException.TokenRequestErrors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Start, sign-in and session, demo mode, maintenance notice: the decisions under the start
 * and sign-in screens. The start (StartPresenter.handleBackendError) shows a failed sign-in as no network when the
 * connection failed or a new status check fails too, and as refused credentials when the backend answers it.
 * IamAuthManager (built by SessionServiceProvider) restores a stored session only with all
 * four tokens, in its stored environment (an unknown name is Production, keys outside Production carry the
 * environment prefix), and drops it once its account is gone from the AccountManager (AccountsListener); an
 * AppAuth failure (AuthErrors) is a network error for a failed connection, ends the session for a rejected grant
 * and keeps it otherwise, and the web sign-in's result without a response fails with its own error.
 * ManagedSession refreshes its token only when it expires within the tolerance (ProactiveAuthInterceptor's
 * tick) and was not refreshed within it, and after an unauthorized answer only when the request carried the
 * current token (HttpAuthInterceptor). AndroidIamSessionStorage keeps only persistable sessions, under the app's
 * account name when the token names no e-mail, and still reads the older per-key layout; the session that the
 * manager logs names its account but not its access token. BackendStatusManager,
 * which the start's status check and the maintenance screen share, tells its listeners only of a changed status
 * and keeps the last one on a failed check. Each environment has its own platform host. The demo backend leaves
 * out a recorded feature it cannot read and fails for a feature the demo device does not have (its circuit has no
 * name feature).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SessionAndStartRulesTest {
    private static final IamClientCredentials CLIENT = new IamClientCredentials() {
        @Override public String getClientId(Environment environment) { return "app-client"; }
        @Override public String getClientSecret(Environment environment) { return ""; }
        @Override public String getCallbackUrl(Environment environment) { return "app://callback"; }
    };

    private final Context context = RuntimeEnvironment.getApplication();
    private final AccountManager accountManager = AccountManager.get(context);

    @Test
    public void aStoredSessionIsRestoredOnlyWhenCompleteInItsEnvironmentAndEndsWithItsAccount() {
        StoreStandIn store = new StoreStandIn(stored("staging", idToken("{\"sub\":\"user-1\"}")));
        IamAuthManager staging = manager(store);
        assertEquals(Environment.Staging, staging.getSession().getEnvironment());
        assertEquals("st.user-1", staging.getKey());

        assertEquals(Environment.Production, manager(new StoreStandIn(stored("moon", idToken("{\"sub\":\"user-1\"}")))).getSession().getEnvironment());
        assertFalse(manager(new StoreStandIn(stored("staging", null))).hasSession());

        // An accounts change that leaves the stored account keeps the session; one that removed it ends it.
        new AccountsListener(staging).onAccountsUpdated(new Account[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(staging.hasSession());
        store.parameters = null;
        new AccountsListener(staging).onAccountsUpdated(new Account[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(staging.hasSession());
    }

    @Test
    public void anAuthorizationFailureEndsTheSessionOnlyForARejectedGrant() {
        assertTrue(AuthErrors.toThrowable(GeneralErrors.NETWORK_ERROR) instanceof IOException);
        assertSame(SessionError.Destroy.INSTANCE, ((AuthorizationException) AuthErrors.toThrowable(TokenRequestErrors.INVALID_GRANT)).getError());
        assertSame(SessionError.Keep.INSTANCE, ((AuthorizationException) AuthErrors.toThrowable(TokenRequestErrors.INVALID_CLIENT)).getError());

        IamAuthManager manager = manager(new StoreStandIn(stored("production", idToken("{\"sub\":\"user-1\"}"))));
        manager.handleAuthorizationError(AuthErrors.toThrowable(TokenRequestErrors.INVALID_CLIENT));
        manager.handleAuthorizationError(new IOException("offline"));
        assertTrue(manager.hasSession());

        // The web sign-in's result (StartPresenter.onAuthorizationResult): a cancelled flow carries its error, no data none.
        Intent cancelled = GeneralErrors.USER_CANCELED_AUTH_FLOW.toIntent();
        Throwable error = manager.exchangeAuthorization(cancelled, Environment.Production).test().errors().get(0);
        assertSame(SessionError.Keep.INSTANCE, ((AuthorizationException) error).getError());
        manager.exchangeAuthorization(new Intent(), Environment.Production).test().assertError(IllegalStateException.class);
    }

    @Test
    public void aTokenIsRefreshedOnlyNearItsExpiryOnceAndOnlyForTheCurrentToken() throws Exception {
        ClockedSessions sessions = new ClockedSessions();
        ManagedSession session = sessions.session(1000L, 300L);
        assertFalse(session.needsRefresh(60, 1240));
        assertTrue(session.needsRefresh(60, 1241));
        assertFalse(sessions.session(1000L, null).needsRefresh(60, 99999));

        long now = System.currentTimeMillis() / 1000;
        assertTrue(sessions.session(now - 4000, 3600L).isExpired());
        assertFalse(sessions.session(now, 3600L).isExpired());

        // ProactiveAuthInterceptor's tick of 30 s: a token that lives 3600 s more is left; one that ends within it is
        // refreshed, and a second tick right after does not refresh it again.
        sessions.session(now, 3600L).onTick(ProactiveAuthInterceptor.timeout);
        assertEquals(0, sessions.refreshes.size());
        ManagedSession ending = sessions.session(now, 20L);
        ending.onTick(ProactiveAuthInterceptor.timeout);
        ending.onTick(ProactiveAuthInterceptor.timeout);
        assertEquals(List.of(ending), sessions.refreshes);

        // After an unauthorized answer (HttpAuthInterceptor) only a request with the current token refreshes it.
        ManagedSession current = sessions.session(now, 3600L);
        assertFalse(current.canHandle("replaced-token"));
        assertEquals(1, sessions.refreshes.size());
        assertTrue(current.canHandle("Bearer access-1"));
        assertEquals(List.of(ending, current), sessions.refreshes);
    }

    @Test
    public void onlyPersistableSessionsAreStoredUnderTheEmailOrTheAppNameAndTheOldLayoutIsRead() {
        String type = context.getPackageName();
        AndroidIamSessionStorage storage = new AndroidIamSessionStorage(accountManager, type, "ViCare");
        IamAuthManager manager = manager(storage);
        ClockedSessions sessions = new ClockedSessions();

        manager.setSession(sessions.session(1000L, 300L, Session.Lifespan.RUNTIME));
        assertTrue(manager.hasSession());
        assertEquals(0, accountManager.getAccountsByType(type).length);

        manager.setSession(sessions.session(1000L, 300L, Session.Lifespan.PERSISTABLE));
        assertEquals(List.of(new Account("ViCare", type)), Arrays.asList(accountManager.getAccountsByType(type)));
        assertEquals("access-1", storage.getSessionParameters().accessToken);
        manager.destroySession();

        Account old = new Account("anna@example.com", type);
        accountManager.addAccountExplicitly(old, null, null);
        accountManager.setUserData(old, "accessToken", "access-0");
        accountManager.setUserData(old, "tokenType", "Bearer");
        accountManager.setUserData(old, "idToken", idToken("{\"sub\":\"user-1\"}"));
        accountManager.setUserData(old, "environment", "integration");
        assertNull(storage.getSessionParameters());
        accountManager.setUserData(old, "refreshToken", "refresh-0");
        SessionParametersModel restored = storage.getSessionParameters();
        assertEquals("access-0", restored.accessToken);
        assertEquals("refresh-0", restored.refreshToken);
        assertEquals("integration", restored.environment);
    }

    @Test
    public void theSessionThatTheManagerLogsCarriesNoAccessToken() {
        List<String> logged = new ArrayList<>();
        LogWriter writer = new LogWriter() {
            @Override
            public void logEvent(Logger.LogType type, String eventName, String message, Object... parameters) {
                logged.add(String.format(message, parameters));
            }

            @Override
            public boolean isEnabled(Logger.LogType type) {
                return true;
            }

            @Override
            public void report(String tag, String message) {
            }
        };
        Logger.addListener(writer);
        try {
            IamAuthManager manager = manager(new AndroidIamSessionStorage(accountManager, context.getPackageName(), "ViCare"));
            manager.setSession(new ClockedSessions().session(1000L, 300L, Session.Lifespan.RUNTIME));
            manager.destroySession();
        } finally {
            Logger.writers.remove(writer);
        }
        assertTrue(logged.stream().anyMatch(line -> line.startsWith("setSession: IamSession(") && line.contains("user-1")));
        assertFalse(logged.stream().anyMatch(line -> line.contains("access-1")));
    }

    @Test
    public void aFailedSignInShowsNoNetworkUnlessTheBackendAnswers() {
        Deque<Single<StatusUpdate>> answers = new ArrayDeque<>();
        List<String> shown = new ArrayList<>();
        StartView view = standIn(StartView.class, name -> {
            shown.add(name);
            return null;
        });
        StartPresenter presenter = new StartPresenter(view, new StartScreen.ViewState(false),
                new CurrentActivityProxy(new CurrentActivityProvider(), standIn(ItemTranslationView.class, name -> null)),
                manager(new StoreStandIn(null)), standIn(InstallationRepository.class, name -> null),
                standIn(InvitationContractorManager.class, name -> null),
                StandIns.flags(Collections.emptyMap()),
                new EnvironmentHolder(), context, statusManager(answers), context.getResources(), new AppBuildConfiguration(),
                standIn(RemoteConfigProvider.class, name -> null), new EuCountryChecker(context.getResources(), new AppBuildConfiguration()));

        presenter.handleBackendError(new NetworkException(new IOException("offline")));
        answers.add(Single.just(new StatusUpdate(CurrentBackendStatus.Operational, null)));
        presenter.handleBackendError(new IllegalStateException("refused"));
        answers.add(Single.error(new IOException("offline")));
        presenter.handleBackendError(new IllegalStateException("timeout"));

        assertEquals(List.of("showNoNetworkError", "showInvalidCredentialsError", "showNoNetworkError"), shown);
    }

    @Test
    public void theBackendStatusIsToldOnlyWhenItChangesAndKeptWhenTheCheckFails() {
        Deque<Single<StatusUpdate>> answers = new ArrayDeque<>();
        BackendStatusManager manager = statusManager(answers);
        List<StatusUpdate> told = new ArrayList<>();
        BackendStatusManager.BackendStatusListener listener = told::add;
        StatusUpdate maintenance = new StatusUpdate(CurrentBackendStatus.UnderMaintenance, null);

        manager.addNetworkListener(listener);
        answers.add(Single.just(new StatusUpdate(CurrentBackendStatus.Operational, null)));
        answers.add(Single.just(new StatusUpdate(CurrentBackendStatus.Operational, null)));
        answers.add(Single.error(new IOException("offline")));
        answers.add(Single.just(maintenance));
        for (int i = 0; i < 4; i++) {
            manager.fetchBackendStatus(Environment.Production).test();
        }
        manager.addNetworkListener(listener);

        assertEquals(Arrays.asList(null, new StatusUpdate(CurrentBackendStatus.Operational, null), maintenance), told);
        List<StatusUpdate> late = new ArrayList<>();
        manager.addNetworkListener(late::add);
        assertEquals(List.of(maintenance), late);
    }

    @Test
    public void eachEnvironmentHasItsOwnHost() {
        EnvironmentHostProvider hosts = new EnvironmentHostProvider();
        assertEquals("api.heating-cloud.example", hosts.getPlatformValue(Environment.Production));
        assertTrue(hosts.getPlatformValue(Environment.Staging).contains("staging"));
        assertTrue(hosts.getPlatformValue(Environment.Integration).contains("integration"));
        assertTrue(hosts.getPlatformValue(Environment.Development).contains("develop"));
        assertEquals("demo", hosts.getPlatformValue(Environment.Demo));
        assertEquals(hosts.getPlatformValue(Environment.Staging), new ApiConfig().getPlatformValue(Environment.Staging));
    }

    @Test
    public void theDemoLeavesOutUnreadableFeaturesAndFailsForAFeatureItLacks() throws Exception {
        DemoFeatureBackend demo = new DemoFeatureBackend(new DemoResourcesLocator(context, new AppBuildConfiguration()),
                new DemoLiveUpdateChannel(Schedulers.trampoline(), Schedulers.trampoline()), new FeaturesService(new EnvironmentHostProvider()));
        String dhw;
        try (InputStream in = context.getAssets().open("json/demo/everest/features/installations/demo/gateways/7123456789123456/devices/0/heating.dhw.json")) {
            dhw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        TextSource unreadable = () -> { throw new IOException("gone"); };
        List<ScheduledItem> features = demo.readFeaturesFromResources(List.of(unreadable, () -> "{not json", () -> dhw));
        assertEquals(1, features.size());
        assertEquals("heating.dhw", features.get(0).getName());

        TestObserver<ScheduledItem> read = demo.fetchDeviceSingle("demo", "7123456789123456", "0",
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedName.getByIndex(0)).test();
        for (int i = 0; i < 400 && read.valueCount() == 0 && read.errorCount() == 0; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        read.assertError(NoSuchElementException.class);
    }

    /** Built as SessionServiceProvider builds it, on the given store. */
    private IamAuthManager manager(SessionProvider store) {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        return new IamAuthManager(store, new AppAuthManager(context, new ApiConfig()), new TimeProvider(), CLIENT, accountManager,
                new IamBackend(CLIENT, apiFactory, new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider())));
    }

    /** The status manager of the start and the maintenance screen, answering each check with the next of the given answers. */
    private static BackendStatusManager statusManager(Deque<Single<StatusUpdate>> answers) {
        UserRepository repository = standIn(UserRepository.class, name -> new SingleMap<>(answers.pop(), update -> update));
        return new BackendStatusManager(standIn(AuthManager.class, name -> null), environment -> repository,
                new PausableLifecycle(new Handler(Looper.getMainLooper())) { }, Schedulers.trampoline(), Schedulers.trampoline());
    }

    private static SessionParametersModel stored(String environment, String idToken) {
        return new SessionParametersModel("access-1", "Bearer", "3600", "1000", "refresh-1", environment, idToken);
    }

    private static String idToken(String claims) {
        return "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    /** A session store that holds parameters in memory and records nothing. */
    private static final class StoreStandIn implements SessionProvider {
        SessionParametersModel parameters;

        StoreStandIn(SessionParametersModel parameters) {
            this.parameters = parameters;
        }

        @Override public SessionParametersModel getSessionParameters() { return parameters; }

        @Override public void registerListener(ManagedSession session) { }
    }

    /** Sessions of user-1 (no e-mail) on the system clock whose refreshes are recorded and succeed. */
    private static final class ClockedSessions implements AuthSessionManager {
        final List<ManagedSession> refreshes = new ArrayList<>();

        ManagedSession session(Long issuedAt, Long expiresIn) {
            return session(issuedAt, expiresIn, Session.Lifespan.PERSISTABLE);
        }

        ManagedSession session(Long issuedAt, Long expiresIn, Session.Lifespan lifespan) {
            return new ManagedSession(this, new IamAccessToken("access-1", "Bearer", expiresIn, "refresh-1", idToken("{\"sub\":\"user-1\"}")),
                    issuedAt, Environment.Production, lifespan);
        }

        @Override public Session currentSession() { return null; }

        @Override public TimeProvider clock() { return new TimeProvider(); }

        @Override public Single<ManagedSession> refreshSession(ManagedSession session) {
            refreshes.add(session);
            return Single.just(session);
        }
    }

    /** An interface whose every method answers by name. */
    @SuppressWarnings("unchecked")
    private static <T> T standIn(Class<T> type, java.util.function.Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "standIn";
            }
            return answer.apply(method.getName());
        });
    }
}
