package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import com.zenbetor.viconnect.backend.platform.demo.DemoFeatureBackend;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EverestCommandResult;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * In demo mode the device features come from the app's assets through the demo backend (no network), and a
 * feature's command is answered by the demo backend itself: every command succeeds at once (code 200,
 * COMMAND_EXECUTION_SUCCESS) and leaves the demo data as it was, so the next read shows the recorded value again.
 * Built as ServiceFactory12 kind 1 builds it (not in the build yet): locator, live-update channel, features service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DemoCommandTest {
    private final DemoFeatureBackend demo = new DemoFeatureBackend(
            new DemoResourcesLocator(RuntimeEnvironment.getApplication(), new AppBuildConfiguration()),
            new DemoLiveUpdateChannel(Schedulers.trampoline(), Schedulers.trampoline()),
            new FeaturesService(new EnvironmentHostProvider()));

    @Test
    public void aDemoCommandSucceedsWithoutChangingTheDemoData() throws Exception {
        HeatingActiveModeFeature mode = readMode();
        assertEquals("dhwAndHeating", mode.getValue().getMode());
        assertEquals("demo://installations/demo/gateways/7123456789123456/devices/0/features/"
                + "heating.circuits.0.operating.modes.active/commands/setMode", mode.getCommand().getUri());

        EverestCommandResult result = EvCommand.Companion.execute(mode.getCommand(), new SetModeRequest("standby")).blockingGet();
        assertEquals(new EverestCommandResult(200, InstallationNotice.COMMAND_EXECUTION_SUCCESS.code), result);
        mode.createSetModeRequest(mode.getOperatingModes().get(0)).blockingAwait();

        assertEquals("dhwAndHeating", readMode().getValue().getMode());
    }

    // The demo backend reads on the io scheduler and answers on the main looper, which the test thread runs.
    private HeatingActiveModeFeature readMode() throws Exception {
        Single<ScheduledItem> read = demo.fetchDeviceSingle("demo", "7123456789123456", "0",
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingModesActive.getByIndex(0));
        TestObserver<ScheduledItem> observer = read.test();
        while (observer.valueCount() == 0 && observer.errorCount() == 0) {
            Thread.sleep(5);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertNoErrors();
        return (HeatingActiveModeFeature) observer.values().get(0);
    }
}
