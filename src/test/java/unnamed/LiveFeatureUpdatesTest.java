/*
 * Signs in to the backend rule, builds the features repository and queues the backend's answer so
 * the live-update subscription points at a local MockWebServer that plays the socket server. The
 * test then opens the channel, subscribes one device and takes the first update from a blocking
 * queue. It checks that update, the recorded subscription request and the socket's handshake path.
 * SocketStandIn answers the client's Engine.IO polling: a handshake, then the namespace connect
 * acknowledgement and one event once the client asks to connect, then noops.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The dashboard's values change while it is open. Subscribing to a device's features through the session's
 * repository (ApiSessionService on the live-update channel of LiveUpdateChannelFactory kinds 0 and 6) creates a
 * live-update subscription on the backend (POST live-updates/v1/iot with the device subject), opens the returned
 * Socket.IO socket, and each "feature" event on it reaches the callback as the typed feature with its new value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveFeatureUpdatesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The trampoline scheduler runs work scheduled on it on the thread that schedules it rather
     * than on a pool.
     */
    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
    /**
     * The event carries an outside temperature of 6.5 celsius with status "connected", the values
     * asserted at the end of the test.
     */
    private final SocketStandIn socketServer = new SocketStandIn("feature", "{\"event\":\"feature-changed\",\"feature\":"
            + "{\"feature\":\"heating.sensors.temperature.outside\",\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\","
            + "\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:05:00.000Z\",\"properties\":{\"value\":{\"type\":\"number\","
            + "\"value\":6.5,\"unit\":\"celsius\"},\"status\":{\"type\":\"string\",\"value\":\"connected\"}},\"commands\":{}}}");

    @After
    public void stopSocketServer() throws Exception {
        // stop first counts down the connect latch, so a poll blocked in dispatch is released
        // before the server shuts down.
        socketServer.stop();
    }

    @Test
    public void aFeatureEventOfTheSubscribedDeviceReachesTheCallbackAsItsTypedFeature() throws Exception {
        Session session = backend.signIn(context, apiFactory, apiModule);
        ApiSessionService repository = backend.featuresRepository(apiFactory, apiModule, session);
        EverestLiveUpdateChannel channel = repository.liveUpdateChannel;
        // Queued before the channel opens, so the subscription POST is answered with this socket
        // URL and path. The client then polls the local server under that path, which is why
        // handshakePath is checked below.
        backend.answer("{\"path\":\"/live-updates/socket.io\",\"url\":\"" + socketServer.url() + "\",\"socketId\":\"socket-1\"}");
        // Only the first update is polled. add throws IllegalStateException once four batches are
        // waiting.
        BlockingQueue<ArrayList<?>> updates = new ArrayBlockingQueue<>(4);

        channel.open();
        Disposable subscription = repository.subscribe(updates::add, new DeviceDataRepository.Subscriptions(Collections.emptySet(),
                Collections.emptySet(), Collections.singleton(new DeviceDataRepository.DeviceSubscription("inst-1", "gw-1", "0"))));
        // Returns null after ten seconds without an update, which assertNotNull below reports.
        ArrayList<?> update = updates.poll(10, TimeUnit.SECONDS);
        // Releasing the subscription and channel before asserting keeps a failing assertion from
        // leaving them running.
        subscription.dispose();
        channel.close();

        RecordedRequest call = backend.takeCall();
        assertEquals("POST /live-updates/v1/iot", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
        // One subject for the one subscribed device: id "0" on gateway "gw-1", type
        // device-features, version "2".
        assertEquals("{\"subscriptions\":[{\"id\":\"0\",\"type\":\"device-features\",\"gatewayId\":\"gw-1\",\"version\":\"2\"}]}",
                call.getBody().readUtf8());
        assertEquals("/live-updates/socket.io/", socketServer.handshakePath);
        assertNotNull("no live update reached the callback", update);
        assertEquals(1, update.size());
        ScheduledItem feature = (ScheduledItem) update.get(0);
        assertEquals("heating.sensors.temperature.outside", feature.getName());
        Sensor sensor = ((SensorSource) feature).getSensor();
        assertEquals(6.5f, sensor.getValue(), 0f);
        assertEquals(Sensor.Status.Connected, sensor.getStatus());
    }

    /**
     * Stand-in for the live-update socket server, speaking only what the client's Engine.IO polling transport and
     * Socket.IO namespace need: the open packet (no upgrades, so the client stays on polling), the namespace connect
     * acknowledgement once the client asked for it, one "feature" event, then noops.
     */
    static final class SocketStandIn extends Dispatcher {
        /**
         * Engine.IO joins several packets in one polling payload with the record separator
         * character.
         */
        private static final char SEPARATOR = '\u001e';
        private final MockWebServer server = new MockWebServer();
        private final String name;
        private final String event;
        /**
         * Counted down when the client posts a "40" namespace connect packet, or by stop.
         */
        private final CountDownLatch connectAsked = new CountDownLatch(1);
        /**
         * Volatile because MockWebServer calls dispatch on its own threads.
         */
        private volatile boolean eventSent;
        volatile String handshakePath;

        SocketStandIn(String name, String event) {
            this.name = name;
            this.event = event;
            server.setDispatcher(this);
        }

        String url() {
            return server.url("/").toString();
        }

        void stop() throws Exception {
            connectAsked.countDown();
            server.shutdown();
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
            String path = request.getRequestUrl().encodedPath();
            // A request without an sid query parameter is the handshake. The "0" open packet lists
            // no upgrades, so the client keeps polling.
            if (request.getRequestUrl().queryParameter("sid") == null) {
                handshakePath = path;
                return text("0{\"sid\":\"eio-1\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000,\"maxPayload\":1000000}");
            }
            // A POST carries client packets. Each separated packet is checked for the connect
            // request before the POST is acknowledged.
            if ("POST".equals(request.getMethod())) {
                for (String packet : request.getBody().readUtf8().split(String.valueOf(SEPARATOR))) {
                    if (packet.startsWith("40")) {
                        connectAsked.countDown();
                    }
                }
                return text("ok");
            }
            // The first poll after the connect request gets the namespace acknowledgement and the
            // event together, as in 40{"sid":"io-1"}, separator, 42["feature",{...}]. If no
            // connect arrives within ten seconds, the poll falls through to a noop.
            if (!eventSent && connectAsked.await(10, TimeUnit.SECONDS)) {
                eventSent = true;
                return text("40{\"sid\":\"io-1\"}" + SEPARATOR + "42[\"" + name + "\"," + event + "]");
            }
            // The half-second delay before each noop "6" keeps the client's poll loop from
            // spinning.
            Thread.sleep(500);
            return text("6");
        }

        private static MockResponse text(String body) {
            return new MockResponse().setHeader("Content-Type", "text/plain; charset=UTF-8").setBody(body);
        }
    }
}
