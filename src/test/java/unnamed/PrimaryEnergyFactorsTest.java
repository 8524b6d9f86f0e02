package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * System settings, primary-energy factors: the secondary heat generator's energy factors are read from
 * the device's features as settable values with the range of their "setEnergyFactor" command's "factor"
 * constraints; a factor without that command is fixed at its value. A new factor is sent as {"factor": v}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PrimaryEnergyFactorsTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void theFactorsAreReadWithTheirRangesAndANewFactorIsSent() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        // This path serves as the command's URI in the answer and as the expected POST path at the
        // end; changing one without the other breaks the last check but one.
        String path = "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/heating.secondaryHeatGenerator.electricity.energyFactor/commands/setEnergyFactor";
        // The electricity factor carries a setEnergyFactor command with factor constraints 0.5–3
        // in steps of 0.1, while the fossil factor has an empty commands object.
        backend.answer("{\"data\":[{\"feature\":\"heating.secondaryHeatGenerator.electricity.energyFactor\",\"isEnabled\":true,\"isReady\":true,"
                + "\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{\"value\":{\"type\":\"number\",\"value\":1.8}},"
                + "\"commands\":{\"setEnergyFactor\":{\"uri\":\"https://" + HOST + path + "\",\"name\":\"setEnergyFactor\",\"isExecutable\":true,"
                + "\"params\":{\"factor\":{\"type\":\"number\",\"required\":true,\"constraints\":{\"min\":0.5,\"max\":3,\"stepping\":0.1}}}}}},"
                + "{\"feature\":\"heating.secondaryHeatGenerator.fossil.energyFactor\",\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\","
                + "\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{\"value\":{\"type\":\"number\",\"value\":1.1}},\"commands\":{}}]}");

        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet();

        backend.takeCall();
        assertEquals(2, features.size());
        FloatSettingValue electricity = (FloatSettingValue) features.get(0);
        FloatSettingValue fossil = (FloatSettingValue) features.get(1);
        assertEquals(1.8f, electricity.getCurrentValue(), 0f);
        assertEquals(new FloatConstraints(0.5f, 3f, 0.1f), electricity.getConstraints());
        assertTrue(electricity.hasCommandStatus(CommandStatus.IsExecutable));
        // Without a command, the range collapses to the value itself: min 1.1, max 1.1, stepping
        // 1.
        assertEquals(new FloatConstraints(1.1f, 1.1f, 1f), fossil.getConstraints());
        // With no command at all, not even IsSupported is set, let alone IsExecutable.
        assertFalse(fossil.hasCommandStatus(CommandStatus.IsSupported));

        // This answer must be queued before setValue, which blocks on the reply.
        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // 2.4 lies inside 0.5–3 and on a 0.1 step.
        electricity.setValue(2.4f).blockingAwait();
        RecordedRequest call = backend.takeCall();
        assertEquals("POST " + path, call.getMethod() + " " + call.getPath());
        // The body holds only the command's "factor" parameter, with the float written as 2.4.
        assertEquals("{\"factor\":2.4}", call.getBody().readUtf8());
    }
}
