package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * An air conditioner's active mode is read from its feature (the current mode and the modes offered by
 * the setMode command's "mode" enum, matched without regard to case; a mode the app does not know keeps its
 * tag), and choosing a mode sends the setMode command: a POST to the command's uri naming the mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AirConditioningModeTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void theModesAreReadAndAChosenModeIsSent() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        ApiSessionService repository = backend.featuresRepository(apiFactory, apiModule, session);
        String uri = "https://" + HOST + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/airConditioning.operating.mode/commands/setMode";
        // Read with the session's mapper as its feature class: the registry maps this name to EvAirConditioningSilentOutdoorUnitFeature (names scrambled by the shrinker).
        AirConditioningActiveModeFeature feature = repository.mapper.readValue("{\"feature\":\"airConditioning.operating.mode\","
                + "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\","
                + "\"properties\":{\"value\":{\"type\":\"string\",\"value\":\"Cooling\"}},\"commands\":{\"setMode\":{\"uri\":\"" + uri + "\","
                + "\"name\":\"setMode\",\"isExecutable\":true,\"params\":{\"mode\":{\"type\":\"string\",\"required\":true,"
                + "\"constraints\":{\"enum\":[\"cooling\",\"heating\",\"fanOnly\",\"turbo\"]}}}}}}", AirConditioningActiveModeFeature.class);

        assertEquals(AirConditioningOperatingMode.Cooling.INSTANCE, feature.getValue());
        assertEquals(Arrays.asList(AirConditioningOperatingMode.Cooling.INSTANCE, AirConditioningOperatingMode.Heating.INSTANCE,
                AirConditioningOperatingMode.FanOnly.INSTANCE, new AirConditioningOperatingMode.Unknown("turbo")), feature.getOperatingModes());
        assertTrue(feature.canExecute(CommandStatus.IsExecutable));

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        feature.createSetModeRequest(AirConditioningOperatingMode.FanOnly.INSTANCE).blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("POST " + uri, call.getMethod() + " https://" + HOST + call.getPath());
        assertEquals("{\"mode\":\"fanOnly\"}", call.getBody().readUtf8());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
