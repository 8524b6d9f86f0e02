package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The dashboard's values change while it is open: the rules of the live-update channel under the features
 * repository (ApiSessionService.subscribe hands a FeatureListProvider to EverestLiveUpdateChannel.subscribeAdapter).
 * LiveFeatureUpdatesTest already shows one device subscription and one "feature" event reaching its callback; here:
 * a subscriber waits until the channel opens, its installation, gateway and device subjects are asked for, and a
 * later subscriber is patched into the open socket with the subjects of both, each once, and is told the socket
 * is connected; which socket events reach the callback ("installation-feature" too, undecodable and non-JSON
 * arguments left out, no empty batch, nothing after the subscriber left); and the reconnect decisions: a lost connected socket tells and pauses its subscribers
 * once and schedules a retry, a subscriber added during recovery waits for the retry, a failed connect tells the
 * subscribers that never saw a connection and schedules the next retry, events of a destroyed socket are dropped,
 * and the connection after failures counts as recovered and ends the recovery.
 * The sockets are real Socket.IO clients of a stand-in host that never acknowledges them; their connect, disconnect
 * and event callbacks are raised through the listeners the channel registered on them. The channel's scheduler and
 * the retry timer are test schedulers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveUpdateChannelRulesTest {
    private static final String FEATURE_EVENT = "{\"event\":\"feature-changed\",\"feature\":{\"feature\":\"heating.sensors.temperature.outside\","
            + "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:05:00.000Z\","
            + "\"properties\":{\"value\":{\"type\":\"number\",\"value\":6.5,\"unit\":\"celsius\"}},\"commands\":{}}}";
    private static final String NO_FEATURE_EVENT = "{\"event\":\"feature-changed\"}";

    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private final TestScheduler channelThread = new TestScheduler();
    private final TestScheduler retryTimer = new TestScheduler();
    private final SocketHost socketHost = new SocketHost();
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());
    private RetryState retryState;
    private EverestLiveUpdateChannel channel;
    private ApiSessionService repository;

    @Before
    public void buildTheChannel() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        retryState = new RetryState(retryTimer);
        channel = new EverestLiveUpdateChannel(new LiveUpdateSocketFactory(apiFactory, apiModule, session), retryState, channelThread);
        repository = new ApiSessionService(session, apiFactory, channel, new FeaturesService(new EnvironmentHostProvider()));
    }

    @After
    public void closeTheChannel() throws Exception {
        channel.close();
        socketHost.server.shutdown();
    }

    @Test
    public void subjectsAreAskedForOnceTheChannelOpensAndALaterSubscriberIsPatchedIn() throws Exception {
        repository.subscribe(recorder("A"), new DeviceDataRepository.Subscriptions(
                Collections.singleton(new DeviceDataRepository.InstallationSubscription("inst-1")),
                Collections.singleton(new DeviceDataRepository.GatewaySubscription("inst-1", "gw-1")), devices("0")));
        assertNull("a socket before the channel opened", channel.socketSubject);

        backend.answer(socketAnswer("socket-1"));
        channel.open();
        channelThread.triggerActions();
        RecordedRequest create = backend.takeCall();
        assertEquals("POST /live-updates/v1/iot", create.getMethod() + " " + create.getPath());
        assertEquals(Arrays.asList("installation-features inst-1 null 2", "gateway-features gw-1 null 2", "device-features 0 gw-1 2"),
                subjects(create));

        raise(currentSocket().listeners(Socket.EVENT_CONNECT));
        channelThread.triggerActions();
        backend.answer("{}");
        repository.subscribe(recorder("B"), new DeviceDataRepository.Subscriptions(Collections.emptySet(), Collections.emptySet(),
                devices("0", "1")));
        RecordedRequest patch = backend.takeCall();
        assertEquals("PATCH /live-updates/v1/iot/socket-1", patch.getMethod() + " " + patch.getPath());
        assertEquals(sorted("device-features 0 gw-1 2", "device-features 1 gw-1 2", "gateway-features gw-1 null 2",
                "installation-features inst-1 null 2"), sorted(subjects(patch).toArray(new String[0])));
        // Joining a connected socket, the patched-in subscriber is told it is connected (not as a recovery).
        for (int i = 0; i < 100 && heard.size() < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(Arrays.asList("A connected false", "B connected false"), heard);
    }

    @Test
    public void onlyWhatDecodesReachesAStillSubscribedCallback() throws Exception {
        Disposable subscription = openAndSubscribeDeviceZero();
        Socket socket = currentSocket();

        raise(socket.listeners("installation-feature"), new JSONObject(FEATURE_EVENT), new JSONObject(NO_FEATURE_EVENT), "noise");
        channelThread.triggerActions();
        assertEquals(Collections.singletonList("A updated [heating.sensors.temperature.outside]"), heard);

        // Nothing of the event decodes: no (empty) batch.
        raise(socket.listeners("feature"), new JSONObject(NO_FEATURE_EVENT));
        channelThread.triggerActions();
        assertEquals(1, heard.size());

        // Arrived while subscribed, delivered after the subscriber left: dropped.
        raise(socket.listeners("feature"), new JSONObject(FEATURE_EVENT));
        subscription.dispose();
        channelThread.triggerActions();
        assertEquals(1, heard.size());
        assertTrue(subscription.isDisposed());
    }

    @Test
    public void aLostSocketPausesItsSubscribersAndTheRetryReconnectsThemAsRecovered() throws Exception {
        Disposable subscription = openAndSubscribeDeviceZero();
        Socket first = currentSocket();
        List<Emitter.Listener> firstConnect = first.listeners(Socket.EVENT_CONNECT);
        raise(firstConnect);
        channelThread.triggerActions();
        assertEquals(Collections.singletonList("A connected false"), heard);

        // A connected socket is lost: told once, paused but still subscribed, one retry scheduled.
        raise(first.listeners(Socket.EVENT_DISCONNECT), "transport close");
        channelThread.triggerActions();
        assertEquals(Arrays.asList("A connected false", "A disconnected"), heard);
        assertFalse(subscription.isDisposed());
        assertEquals(1, retryState.getAttempts());

        // Subscribed during the recovery: no socket now, its subject is in the retry's subscription.
        repository.subscribe(recorder("B"), new DeviceDataRepository.Subscriptions(Collections.emptySet(), Collections.emptySet(), devices("1")));
        assertNull(channel.socketSubject);
        backend.answer(socketAnswer("socket-2"));
        retryTimer.triggerActions();
        RecordedRequest retry = backend.takeCall();
        assertEquals("POST /live-updates/v1/iot", retry.getMethod() + " " + retry.getPath());
        assertEquals(sorted("device-features 0 gw-1 2", "device-features 1 gw-1 2"), sorted(subjects(retry).toArray(new String[0])));
        Socket second = currentSocket();

        // The destroyed socket's late connect is ignored.
        raise(firstConnect);
        channelThread.triggerActions();
        assertEquals(2, heard.size());

        // The new socket fails to connect: both subscribers, never connected on it, are told; the next retry is scheduled.
        raise(second.listeners(Socket.EVENT_CONNECT_ERROR), new IOException("refused"));
        channelThread.triggerActions();
        assertEquals(sorted("A disconnected", "B disconnected"), sorted(heard.subList(2, heard.size()).toArray(new String[0])));
        assertEquals(2, retryState.getAttempts());

        backend.answer(socketAnswer("socket-3"));
        retryTimer.triggerActions();
        backend.takeCall();
        raise(currentSocket().listeners(Socket.EVENT_CONNECT));
        channelThread.triggerActions();
        assertEquals(sorted("A connected true", "B connected true"), sorted(heard.subList(4, heard.size()).toArray(new String[0])));
        assertEquals(0, retryState.getAttempts());
        assertNull(retryState.getRetryStartedAt());
    }

    private Disposable openAndSubscribeDeviceZero() throws Exception {
        channel.open();
        channelThread.triggerActions();
        backend.answer(socketAnswer("socket-1"));
        Disposable subscription = repository.subscribe(recorder("A"),
                new DeviceDataRepository.Subscriptions(Collections.emptySet(), Collections.emptySet(), devices("0")));
        backend.takeCall();
        return subscription;
    }

    /** The channel's socket, once the subscription call has answered (the call's answer arrives on the client's thread). */
    private Socket currentSocket() throws InterruptedException {
        for (int i = 0; i < 100 && channel.socketSubject != null && channel.socketSubject.getValue() == null; i++) {
            Thread.sleep(100);
        }
        return channel.socketSubject.getValue();
    }

    private String socketAnswer(String socketId) {
        return "{\"path\":\"/live-updates/socket.io\",\"url\":\"" + socketHost.url() + "\",\"socketId\":\"" + socketId + "\"}";
    }

    private static LinkedHashSet<DeviceDataRepository.DeviceSubscription> devices(String... ids) {
        LinkedHashSet<DeviceDataRepository.DeviceSubscription> devices = new LinkedHashSet<>();
        for (String id : ids) {
            devices.add(new DeviceDataRepository.DeviceSubscription("inst-1", "gw-1", id));
        }
        return devices;
    }

    /** Each subject of a subscription request as "type id gatewayId version" (a missing gateway id as null). */
    private static List<String> subjects(RecordedRequest request) throws IOException {
        List<String> subjects = new ArrayList<>();
        for (JsonNode subject : new ObjectMapper().readTree(request.getBody().readUtf8()).get("subscriptions")) {
            subjects.add(subject.get("type").asText() + " " + subject.get("id").asText() + " "
                    + (subject.hasNonNull("gatewayId") ? subject.get("gatewayId").asText() : "null") + " " + subject.get("version").asText());
        }
        return subjects;
    }

    private static List<String> sorted(String... values) {
        List<String> list = new ArrayList<>(Arrays.asList(values));
        Collections.sort(list);
        return list;
    }

    private static void raise(List<Emitter.Listener> listeners, Object... args) {
        for (Emitter.Listener listener : listeners) {
            listener.call(args);
        }
    }

    private LiveUpdateCallback recorder(String name) {
        return new LiveUpdateCallback() {
            @Override
            public void onConnected(boolean recovered) {
                heard.add(name + " connected " + recovered);
            }

            @Override
            public void onDisconnected() {
                heard.add(name + " disconnected");
            }

            @Override
            public void onLiveUpdated(ArrayList events) {
                List<String> names = new ArrayList<>();
                for (Object event : events) {
                    names.add(((ScheduledItem) event).getName());
                }
                heard.add(name + " updated " + names);
            }
        };
    }

    /**
     * Stand-in host of the live-update sockets: it opens the Engine.IO session (no upgrades, long ping interval) and
     * then only answers polls with noops, so a socket never connects or fails on its own during a test.
     */
    private static final class SocketHost extends Dispatcher {
        final MockWebServer server = new MockWebServer();

        SocketHost() {
            server.setDispatcher(this);
        }

        String url() {
            return server.url("/").toString();
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
            String body;
            if (request.getRequestUrl().queryParameter("sid") == null) {
                body = "0{\"sid\":\"eio-1\",\"upgrades\":[],\"pingInterval\":250000,\"pingTimeout\":200000,\"maxPayload\":1000000}";
            } else if ("POST".equals(request.getMethod())) {
                body = "ok";
            } else {
                Thread.sleep(1000);
                body = "6";
            }
            return new MockResponse().setHeader("Content-Type", "text/plain; charset=UTF-8").setBody(body);
        }
    }
}
