/*
 * Wires a MonetizationCacheInvalidator to the platform backend's live-update channel and a local
 * socket server that sends one system-notification event. The installation repository and the
 * cache provider are replaced by StandIns proxies: one gives a fixed gateway id, the other counts
 * every call on any cache. The steps run in a required order: the lifecycle is created before the
 * invalidator is built, the subscriber is attached before the lifecycle resumes, and the channel
 * is opened before resume. The test then waits for one event, closes the channel, and checks the
 * subscription request, the event's subtype and data, and a single cache reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.fasterxml.jackson.databind.JsonNode;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.liveupdate.MonetizationCacheInvalidator;
import com.zenbetor.viconnect.logic.liveupdate.SystemNotificationEvent;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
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
 * The store, plans and purchases on the live-update channel: the session's MonetizationCacheInvalidator,
 * built on the session's lifecycle once that is created (SessionGatewayLifecycle creates it before the gateway
 * component builds its managers), subscribes when the lifecycle resumes to the selected gateway's system notifications
 * through the platform backend (EverestBackend.subscribeLiveUpdates: a "system-notification" subject of the gateway,
 * POST live-updates/v1/iot); a "system-notification" event of subtype MONETIZATION_CHANGE (the subtype as
 * EverestSystemNotificationEvent reads it) clears the session's entity cache once and reaches the invalidator's
 * subscribers as a monetization change with its data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EventWiringRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private final Context context = RuntimeEnvironment.getApplication();
    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
    /**
     * This socket server, taken from LiveFeatureUpdatesTest, sends one "system-notification" event
     * whose subtype is MONETIZATION_CHANGE and whose data holds packageId "plus".
     */
    private final LiveFeatureUpdatesTest.SocketStandIn socketServer = new LiveFeatureUpdatesTest.SocketStandIn("system-notification",
            "{\"subtype\":\"MONETIZATION_CHANGE\",\"data\":{\"packageId\":\"plus\"}}");

    /**
     * Runs after each test even when an assertion fails, so the socket server never outlives its
     * test.
     */
    @After
    public void stopSocketServer() throws Exception {
        socketServer.stop();
    }

    @Test
    public void aMonetizationChangeOnTheLiveChannelClearsTheSessionCacheAndReachesTheSubscribers() throws Exception {
        Session session = backend.signIn(context, apiFactory, apiModule);
        EverestBackend platform = backend.everestBackend(apiFactory, apiModule, session);
        EverestLiveUpdateChannel channel = platform.getLiveUpdateChannel();
        // The queued answer gives the socket path, the local socket server's URL and a socket id.
        backend.answer("{\"path\":\"/live-updates/socket.io\",\"url\":\"" + socketServer.url() + "\",\"socketId\":\"socket-1\"}");
        // Only getGatewayId answers, with this id; every other call returns null. The id is then
        // expected inside the subscription body.
        InstallationRepository installations = StandIns.standIn(InstallationRepository.class,
                (name, args) -> name.equals("getGatewayId") ? "7123456789123456" : null);
        AtomicInteger resets = new AtomicInteger();
        // Every CacheProvider call returns a Cache whose every method increments resets, so resets
        // counts calls on any cache, and the test requires exactly one.
        CacheProvider caches = StandIns.standIn(CacheProvider.class,
                (name, args) -> StandIns.standIn(CacheProvider.Cache.class, (reset, none) -> resets.incrementAndGet()));
        SessionLifecycle lifecycle = new SessionLifecycle();
        // The lifecycle must already be created when the invalidator is built on it, matching the
        // order the session's lifecycle follows.
        lifecycle.create();
        MonetizationCacheInvalidator invalidator = new MonetizationCacheInvalidator(lifecycle, platform, installations, session, caches);
        BlockingQueue<SystemNotificationEvent> changes = new ArrayBlockingQueue<>(4);
        // The subscriber is attached before resume so the event cannot be missed.
        // ArrayBlockingQueue.add throws once the four slots are full.
        invalidator.systemNotifications.subscribe(changes::add);

        channel.open();
        // Resume is what makes the invalidator subscribe to the gateway's system notifications
        // through the open channel.
        lifecycle.resume();
        // poll waits up to ten seconds and returns null if nothing arrives; that null case is
        // reported by the assertNotNull below.
        SystemNotificationEvent change = changes.poll(10, TimeUnit.SECONDS);
        channel.close();

        RecordedRequest call = backend.takeCall();
        assertEquals("POST /live-updates/v1/iot", call.getMethod() + " " + call.getPath());
        String body = call.getBody().readUtf8();
        assertTrue(body, body.contains("\"id\":\"7123456789123456\",\"type\":\"system-notification\""));
        assertNotNull("no system notification reached the subscribers", change);
        assertEquals(SystemNotificationEvent.Subtype.MONETIZATION_CHANGE, change.subtype);
        // The event's data holds the JSON "data" object as a JsonNode.
        assertEquals("plus", ((JsonNode) change.data).get("packageId").asText());
        assertEquals("the session's cache is cleared once", 1, resets.get());
    }

    /** Created as the session's lifecycle (SessionGatewayLifecycle) creates itself, on the main looper. */
    private static final class SessionLifecycle extends PausableLifecycle {
        /**
         * The handler is bound to the main looper, which Robolectric runs on the test thread.
         */
        SessionLifecycle() {
            super(new Handler(Looper.getMainLooper()));
        }

        /**
         * Redeclaring the protected create in this nested class makes it callable from the test
         * class, which is in another package than PausableLifecycle.
         */
        @Override
        protected boolean create() {
            return super.create();
        }
    }
}
