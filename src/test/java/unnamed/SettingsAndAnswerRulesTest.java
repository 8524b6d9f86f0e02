/*
 * Checks four pieces of built app code against a scripted HTTP backend and Robolectric's shadowed
 * WifiManager. The two HTTP tests run their body through withBackend, which builds a
 * BackendStandIn for a host chosen per test and runs the body inside that rule, so each test can
 * target a different environment. The body queues JSON with answer before the call under test and
 * reads back what was sent with takeCall. The geofencing test feeds GeofencingManagerImpl
 * handler-built collaborators and records what reaches updateSettings2. The two Wi-Fi tests share
 * onHomeNetwork and accessPoint, so each starts connected to a saved home network with a freshly
 * wired access point manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.iam.IamBackend;
import com.zenbetor.vicare.service.gateway.accesspoint.exception.AccessPointException;
import com.zenbetor.vicare.service.gateway.accesspoint.impl.LegacyAccessPointManager;
import com.zenbetor.vicare.service.wifi.impl.WiFiStateChangeReceiver;
import com.zenbetor.vicare.service.wifi.impl.WifiNetworkManager;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings;
import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Settings and answers read by built code. Weather, dashboard header: each hour of today's forecast
 * (HourlyForecast2, read by EverestBackend.getTodayWeatherForecast) takes chance of rain, precipitation, wind angle and
 * wind speed from their own keys, and a missing number reads as 0. Sign in: a sign-in against another
 * environment than the last one goes to that environment's identity service (IamBackend.setEnvironment rebuilds its
 * API on a change, as IamAuthManager.createSession calls it). Geofencing, the assistant's end: the collected
 * settings are sent only when the assistant collected something (GeofencingManagerImpl.pendingSync compares with
 * PendingGeofencingSettings.EMPTY field by field; a stored empty copy counts as nothing). Gateway access point
 * (WifiNetworkManager under LegacyAccessPointManager): a gateway network already saved under the same name in other
 * case is reused (and dropped again on leaving) rather than added twice; Wi-Fi that cannot be turned on fails the
 * attempt 2 s later (the retry reports an unknown Wi-Fi state).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SettingsAndAnswerRulesTest {
    /**
     * Gateway credentials shared by both Wi-Fi tests; the second value differs only in letter case
     * from the network name the reuse test saves, which is what makes that network count as the
     * same one.
     */
    private static final AccessPointCredentials GATEWAY = new AccessPointCredentials("81234567", "VITOCONNECT-4567");

    /**
     * Test body run inside the rule; it gets the rule instance so it can queue answers and take
     * recorded calls, and it may throw checked exceptions such as those from blockingGet.
     */
    interface Body {
        void run(BackendStandIn backend) throws Exception;
    }

    /** Runs body with the backend stand-in answering for host (as the @Rule of the other tests does). */
    private static void withBackend(String host, Body body) throws Throwable {
        // Built per call rather than as a @Rule field, because the host differs between tests
        // (Production for the forecast, Staging for the sign-in).
        BackendStandIn backend = new BackendStandIn(host);
        // apply wraps the statement with whatever the rule does around a test, and evaluate then
        // runs it; calling body.run directly would skip that. No test description is needed, so
        // Description.EMPTY is passed.
        backend.apply(new Statement() {
            @Override
            public void evaluate() throws Throwable {
                body.run(backend);
            }
        }, Description.EMPTY).evaluate();
    }

    @Test
    public void eachHourReadsItsNumbersFromTheirOwnKeysAndAMissingOneAsZero() throws Throwable {
        withBackend(new EnvironmentHostProvider().getPlatformValue(Environment.Production), backend -> {
            // The trampoline scheduler runs Rx work on the calling thread, so blockingGet returns
            // as soon as the queued answer is read.
            ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
            EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
            // The forecast call goes through a signed-in session, so the session must exist before
            // the EverestBackend is built.
            Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
            EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
            // The first hour carries every key. The second has only DateTime, so each of its
            // numbers must come from whatever the reader uses when a key is missing.
            backend.answer("{\"Date\":\"2026-12-16T00:00:00Z\",\"WeatherCode\":500,\"CurrentTemperature\":4.5,"
                    + "\"Forecast24h\":[{\"DateTime\":\"2026-12-16T12:00:00Z\",\"WeatherCode\":500,\"CurrentTemperature\":5.5,"
                    + "\"ChanceOfRain\":40,\"Precipitation\":1.25,\"WindAngle\":225,\"WindSpeed\":12.5},"
                    + "{\"DateTime\":\"2026-12-16T13:00:00Z\"}]}");

            // The answer must be queued before this call, since the request is made and answered
            // inside blockingGet.
            TodayWeatherForecast today = api.getTodayWeatherForecast(new ForecastLocation(48.1, 11.5), "inst-1").blockingGet();

            HourlyForecast noon = (HourlyForecast) today.hourlyForecasts.get(0);
            assertEquals(5.5f, noon.currentTemperature, 0f);
            assertEquals(40f, noon.chanceOfRain, 0f);
            // Precipitation and wind speed are doubles and the rest floats; delta 0 works because
            // 1.25 and 12.5 are exactly representable in binary.
            assertEquals(1.25, noon.precipitation, 0);
            assertEquals(225f, noon.windAngle, 0f);
            assertEquals(12.5, noon.windSpeed, 0);
            // The 13:00 entry had no number keys at all, so temperature, rain chance,
            // precipitation, wind angle and wind speed must all read 0.
            HourlyForecast bare = (HourlyForecast) today.hourlyForecasts.get(1);
            assertEquals(0f, bare.currentTemperature, 0f);
            assertEquals(0f, bare.chanceOfRain, 0f);
            assertEquals(0.0, bare.precipitation, 0);
            assertEquals(0f, bare.windAngle, 0f);
            assertEquals(0.0, bare.windSpeed, 0);
        });
    }

    @Test
    public void aSignInAgainstAnotherEnvironmentGoesToThatEnvironmentsIdentityService() throws Throwable {
        // The rule answers for the Staging host, and the recorded request's :authority is compared
        // with the same value at the end.
        String staging = new ApiConfig().getPlatformValue(Environment.Staging);
        withBackend(staging, backend -> {
            Context context = RuntimeEnvironment.getApplication();
            // Robolectric shadows AccountManager, so a stored session stays within this test's
            // process.
            AccountManager accountManager = AccountManager.get(context);
            ApiConfig apiConfig = new ApiConfig();
            // The identity backend starts on the build's default environment (Production).
            IamAuthManager manager = new IamAuthManager(new AndroidIamSessionStorage(accountManager, context.getPackageName(), "app"),
                    new AppAuthManager(context, apiConfig), new TimeProvider(), new ProcessHandler(), accountManager,
                    new IamBackend(new ProcessHandler(), new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE),
                            new EverestApiModule(apiConfig, new EnvironmentHostProvider())));
            // The ID token has three dot-separated parts; the middle one is the claims JSON with
            // sub user-1, base64url-encoded without padding, and the trailing part is an arbitrary
            // text.
            String idToken = "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding()
                    .encodeToString("{\"sub\":\"user-1\"}".getBytes(StandardCharsets.UTF_8)) + ".sig";
            // Queued before createSession, because the token request is sent and answered within
            // blockingGet on the trampoline scheduler.
            backend.answer("{\"access_token\":\"access-1\",\"token_type\":\"Bearer\",\"expires_in\":3600,"
                    + "\"refresh_token\":\"refresh-1\",\"id_token\":\"" + idToken + "\"}");

            // Staging is requested although the IamBackend was built for the default environment,
            // so the manager has to switch environments for this call to reach the Staging host.
            Session session = manager.createSession("anna@example.com", "secret", Environment.Staging, Session.Lifespan.PERSISTABLE)
                    .blockingGet();

            assertEquals(Environment.Staging, session.getEnvironment());
            RecordedRequest call = backend.takeCall();
            // The host the request was actually addressed to; a call that stayed on Production
            // would show the Production host here.
            assertEquals(staging, call.getHeader(":authority"));
            // The path is passed as the failure message, so a wrong path prints in full.
            assertTrue(call.getPath(), call.getPath().startsWith("/idp/v2/") && call.getPath().contains("grant_type=password"));
        });
    }

    @Test
    public void theCollectedSettingsAreSentOnlyWhenSomethingWasCollected() {
        // One entry per updateSettings2 call: the second argument turned into text.
        List<String> sent = new ArrayList<>();
        // What updateSettings2 answers with, so each sync completes as a successful send.
        GeofencingSettings saved = new GeofencingSettings(100, 48.1, 11.5, true, Collections.emptyList(), Collections.emptyList(), true);
        // Calls on the API are answered by method name; a handler that returns null for a method
        // the manager does use would surface as a failure here.
        GeofencingApi api = StandIns.standIn(GeofencingApi.class, (name, args) -> {
            if (name.equals("updateSettings2")) {
                sent.add(String.valueOf(args[1]));
                return Single.just(saved);
            }
            // getFences never emits, so no fence answer interferes with the syncs; other methods
            // get null.
            return name.equals("getFences") ? Single.never() : null;
        });
        // What the store gives back is a copy read from the preferences, not the EMPTY instance itself.
        GeofencingStorageContract store = StandIns.standIn(GeofencingStorageContract.class,
                (name, args) -> name.equals("getPendingGeofencingSettings") ? new PendingGeofencingSettings() : null);
        // SubscriptionController answers false to every call, and the three nulls are
        // collaborators this path is expected not to touch.
        GeofencingManagerImpl manager = new GeofencingManagerImpl("inst-1", api,
                StandIns.standIn(SubscriptionController.class, (name, args) -> false), store,
                new PausableLifecycle(new Handler(Looper.getMainLooper())) {
                }, null, null, null, StandIns.standIn(SingleSourceProvider.class, (name, args) -> null));

        // The store returns a fresh default PendingGeofencingSettings that equals EMPTY field by
        // field, so this sync must send nothing.
        manager.pendingSync().blockingAwait();
        assertEquals(Collections.emptyList(), sent);

        // Any one field collected is something to send.
        List<PendingGeofencingSettings> one = Arrays.asList(
                new PendingGeofencingSettings(false, null, null, null, null, null),
                new PendingGeofencingSettings(null, 250, null, null, null, null),
                new PendingGeofencingSettings(null, null, Collections.singletonList(new HeatingCircuitIdentifier(0, "0", "gw-1", "HC1")), null, null, null),
                new PendingGeofencingSettings(null, null, null, Collections.<DhwCirculationPumpIdentifier>emptyList(), null, null),
                new PendingGeofencingSettings(null, null, null, null, 48.1, null),
                new PendingGeofencingSettings(null, null, null, null, null, 11.5));
        // Each entry sets exactly one field. The fourth holds an empty list rather than null, and
        // it still counts as collected.
        for (PendingGeofencingSettings pending : one) {
            // Replaces what is pending with this entry, so each round starts from a single
            // collected field.
            manager.updatePendingSettings(pending);
            manager.pendingSync().blockingAwait();
            // Compares the last sent text with the entry's text; if nothing was sent, null is
            // compared and the assertion fails, naming the entry.
            assertEquals(pending.toString(), pending.toString(), sent.isEmpty() ? null : sent.get(sent.size() - 1));
            // After a successful send, pending settings are reset to EMPTY; if they were not, the
            // next round would start with this round's field already set.
            assertEquals("sent settings are no longer pending", PendingGeofencingSettings.EMPTY, manager.pendingSettings);
        }
        // Six entries, six sends: one per round and none from the first, empty sync.
        assertEquals(one.size(), sent.size());
    }

    @Test
    public void aGatewayNetworkSavedUnderTheSameNameInOtherCaseIsReusedAndDroppedOnLeaving() {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = context.getSystemService(WifiManager.class);
        // The home network is saved, so the configured list starts with one entry before the
        // gateway test adds its own.
        int homeId = onHomeNetwork(wifi);
        WifiConfiguration earlier = new WifiConfiguration();
        // WifiConfiguration SSIDs are stored in double quotes; this name matches the gateway's
        // only when letter case is ignored.
        earlier.SSID = "\"vitoconnect-4567\"";
        int earlierId = wifi.addNetwork(earlier);
        LegacyAccessPointManager accessPoint = accessPoint(context, wifi);

        // test() subscribes straight away, which starts the connection attempt.
        TestObserver<Void> connection = accessPoint.connect(GATEWAY).test();

        // Two entries, home and the earlier one; a third would mean the gateway was added again
        // despite the saved match.
        assertEquals("not added a second time", 2, wifi.getConfiguredNetworks().size());
        // The network enabled last is the earlier saved one, so the connection attempt reused it.
        assertEquals(earlierId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        // Leaving the gateway lets the connection complete and removes the reused network.
        accessPoint.disconnect();
        connection.assertComplete();
        // Only the home network remains, so the reused entry was dropped even though this manager
        // had not added it.
        assertEquals(1, wifi.getConfiguredNetworks().size());
        assertEquals(homeId, wifi.getConfiguredNetworks().get(0).networkId);
    }

    @Test
    public void wifiThatCannotBeTurnedOnFailsTheAttemptTwoSecondsLater() {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = context.getSystemService(WifiManager.class);
        onHomeNetwork(wifi);
        // Wi-Fi starts off, so connect has to try turning it on first.
        wifi.setWifiEnabled(false);
        // With Wi-Fi not modifiable, Robolectric ignores setWifiEnabled, so Wi-Fi stays off.
        shadowOf(wifi).setWifiModifiable(false); // airplane mode: turning Wi-Fi on is refused
        LegacyAccessPointManager accessPoint = accessPoint(context, wifi);

        TestObserver<Void> connection = accessPoint.connect(GATEWAY).test();

        // Advances the main looper's clock by 1999 ms; the failure must not have fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        connection.assertNotTerminated();
        // One more millisecond reaches 2000 ms, and the scheduled failure fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        connection.assertError(AccessPointException.class);
    }

    /**
     * Saves a network called Home and makes the connection info report it with supplicant state
     * COMPLETED, so the code under test sees the phone connected to it; returns its id.
     */
    private static int onHomeNetwork(WifiManager wifi) {
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"Home\"";
        int homeId = wifi.addNetwork(home);
        WifiInfo onHome = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(onHome).setNetworkId(homeId);
        shadowOf(onHome).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(onHome);
        return homeId;
    }

    /** As the wizard's connect step builds it. */
    private static LegacyAccessPointManager accessPoint(Context context, WifiManager wifi) {
        // One WiFiStateChangeReceiver is shared by the monitor and the network manager, so both
        // react to the same Wi-Fi state changes.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        WiFiStateChangeReceiver receiver = new WiFiStateChangeReceiver(context, wifi, connectivity);
        return new LegacyAccessPointManager(new WifiStateMonitor(wifi, receiver), new WifiNetworkManager(wifi, connectivity, receiver));
    }
}
