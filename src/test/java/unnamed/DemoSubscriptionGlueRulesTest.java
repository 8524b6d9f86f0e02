package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.viconnect.backend.platform.demo.DemoFeatureBackend;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Job 5 (demo mode): a live-update subscription of the demo backend (DemoFeatureBackend.subscribe) puts its
 * subscriber on the demo channel; disposing the returned handle takes that subscriber, and only that one, off the
 * channel and reports it disposed, and a second dispose changes nothing.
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
        DeviceDataRepository.Subscriptions none = new DeviceDataRepository.Subscriptions(
                Collections.emptySet(), Collections.emptySet(), Collections.emptySet());
        Disposable first = demo.subscribe(events -> { }, none);
        Disposable second = demo.subscribe(events -> { }, none);
        assertFalse(first.isDisposed());
        assertEquals(2, channel.adapters.size());

        first.dispose();
        first.dispose();
        assertTrue(first.isDisposed());
        assertFalse(second.isDisposed());
        assertEquals(1, channel.adapters.size());
    }
}
