/*
 * Drives the demo backend's live-update subscriptions through a DemoLiveUpdateChannel whose two
 * schedulers are both trampolines, so each subscribe, dispose and setTime acts on the test thread
 * before the next line runs. The first test counts the channel's adapters to see which subscriber
 * a dispose removes. The second gives the backend a MeasurementDataSource that answers readRecords
 * and queryRecords. It then moves the paused channel to one time and counts what reaches the
 * subscriber.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.viconnect.backend.platform.demo.DemoFeatureBackend;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Demo mode: a live-update subscription of the demo backend (DemoFeatureBackend.subscribe) puts its
 * subscriber on the demo channel; disposing the returned handle takes that subscriber, and only that one, off the
 * channel and reports it disposed, and a second dispose changes nothing. The simulation paused (stop) and set to a
 * time (setTime) delivers to the subscriber the events its recorded loop holds for that time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DemoSubscriptionGlueRulesTest {

    @Test
    public void disposingADemoSubscriptionTakesOnlyItsSubscriberOffTheChannel() {
        DemoLiveUpdateChannel channel = new DemoLiveUpdateChannel(Schedulers.trampoline(), Schedulers.trampoline());
        DemoFeatureBackend demo = new DemoFeatureBackend(
                new DemoResourcesLocator(RuntimeEnvironment.getApplication(), new AppBuildConfiguration()),
                channel, new FeaturesService(new EnvironmentHostProvider()));
        // With all three sets empty, the subscriber is still put on the channel, as the count of
        // two below shows.
        DeviceDataRepository.Subscriptions none = new DeviceDataRepository.Subscriptions(
                Collections.emptySet(), Collections.emptySet(), Collections.emptySet());
        Disposable first = demo.subscribe(events -> { }, none);
        Disposable second = demo.subscribe(events -> { }, none);
        assertFalse(first.isDisposed());
        // Each subscribe adds one adapter, so two calls give two.
        assertEquals(2, channel.adapters.size());

        first.dispose();
        // A second dispose must leave the count at one; if it removed another adapter, the second
        // subscriber would be taken off too.
        first.dispose();
        assertTrue(first.isDisposed());
        assertFalse(second.isDisposed());
        assertEquals(1, channel.adapters.size());
    }

    @Test
    public void theEventsOfATimeSetWhilePausedReachTheSubscriber() {
        DemoLiveUpdateChannel channel = new DemoLiveUpdateChannel(Schedulers.trampoline(), Schedulers.trampoline());
        DemoLiveUpdateLoop loop = new DemoLiveUpdateLoop("liveUpdates/loop/60s", 60L, Collections.singletonList(10L));
        // One outside-temperature event for device 0 of gateway gw-1, the device the subscription
        // below names.
        String event = "{\"feature\":\"heating.sensors.temperature.outside\",\"gatewayId\":\"gw-1\","
                + "\"deviceId\":\"0\",\"isEnabled\":true,\"isReady\":true,\"timestamp\":\"2026-01-01T08:00:00.000Z\","
                + "\"properties\":{\"value\":{\"type\":\"number\",\"value\":4.5,\"unit\":\"celsius\"}},"
                + "\"commands\":{}}";
        // One recorded loop of the device, 60 s long, with events at 10 s.
        MeasurementDataSource recordings = StandIns.standIn(MeasurementDataSource.class, (name, args) -> {
            // readRecords lists the recorded loops; here there is only the one.
            if (name.equals("readRecords")) {
                return new ArrayList<>(Collections.singletonList(loop));
            }
            if (name.equals("queryRecords")) {
                ArrayList<TextSource> events = new ArrayList<>();
                // args[4] is read as the queried time. Only 10 yields the event, so any other time
                // the channel queries returns an empty list and delivers nothing.
                if ((Long) args[4] == 10L) {
                    events.add(() -> event);
                }
                return events;
            }
            // Every other method of the data source answers null.
            return null;
        });
        // This constructor takes the recordings directly instead of the demo locator used in the
        // first test.
        DemoFeatureBackend demo = new DemoFeatureBackend(recordings, channel,
                new FeaturesService(new EnvironmentHostProvider()));
        DeviceDataRepository.Subscriptions device = new DeviceDataRepository.Subscriptions(Collections.emptySet(),
                Collections.emptySet(), Collections.singleton(new DeviceDataRepository.DeviceSubscription("demo", "gw-1", "0")));
        List<Object> delivered = new ArrayList<>();
        // Delivered lists are merged into one, so its size counts events, not deliveries.
        demo.subscribe(events -> delivered.addAll(events), device);

        // Pausing first means only setTime moves the simulation, and with trampoline schedulers
        // the events for 10 s arrive before setTime returns.
        channel.stop();
        channel.setTime(10L);
        // Exactly the single event recorded at 10 s, delivered once.
        assertEquals(1, delivered.size());
    }
}
