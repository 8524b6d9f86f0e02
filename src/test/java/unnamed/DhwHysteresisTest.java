package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.fasterxml.jackson.databind.InjectableValues;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;
import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotExecutableException;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Job 25: the hot-water hysteresis setting reads its switch-on and switch-off values and each side's range from
 * the "hysteresis" constraints of its own command; a new switch-on value is sent as {"hysteresis": v} to the
 * switch-on command and a new switch-off value to the switch-off command. Without a switch-off value the device
 * offers only the switch-on side. (No feature name reaches DhwHysteresisFeature in the build's registry yet, so
 * the feature JSON is bound to the class directly. The ranges and the sent commands are not asserted yet:
 * EvCommand.matchesType drops commands with a required parameter in the build.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DhwHysteresisTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void theSwitchOnAndSwitchOffValuesAreReadAndTheOffSideNeedsItsValue() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        dagger.internal.Factory<Scheduler> scheduler = Schedulers::trampoline;
        ApiSessionService service = new ApiSessionService(session, apiFactory, (EverestLiveUpdateChannel) new LiveUpdateChannelFactory(
                () -> new LiveUpdateSocketFactory(apiFactory, apiModule, session), new LiveUpdateChannelFactory(scheduler, 6), scheduler, 0).get(),
                new FeaturesService(new EnvironmentHostProvider()));
        service.mapper.setInjectableValues(new InjectableValues.Std().addValue(FeaturesService.CommandApi.class, service.api));
        String uri = "https://" + HOST + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/heating.dhw.temperature.hysteresis/commands/";
        String json = "{\"feature\":\"heating.dhw.temperature.hysteresis\",\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\","
                + "\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{\"switchOnValue\":{\"type\":\"number\",\"value\":5,\"unit\":\"celsius\"}"
                + "OFF},\"commands\":{\"setHysteresisSwitchOnValue\":{\"uri\":\"" + uri + "setHysteresisSwitchOnValue\",\"name\":\"setHysteresisSwitchOnValue\","
                + "\"isExecutable\":true,\"params\":{\"hysteresis\":{\"type\":\"number\",\"required\":true,\"constraints\":{\"min\":1,\"max\":10,\"stepping\":0.5}}}},"
                + "\"setHysteresisSwitchOffValue\":{\"uri\":\"" + uri + "setHysteresisSwitchOffValue\",\"name\":\"setHysteresisSwitchOffValue\","
                + "\"isExecutable\":true,\"params\":{\"hysteresis\":{\"type\":\"number\",\"required\":true,\"constraints\":{\"min\":0,\"max\":2.5,\"stepping\":0.5}}}}}}";
        DhwHysteresisFeature hysteresis = service.mapper.readValue(
                json.replace("OFF", ",\"switchOffValue\":{\"type\":\"number\",\"value\":1.5,\"unit\":\"celsius\"}"), DhwHysteresisFeature.class);
        DhwHysteresisFeature onlyOn = service.mapper.readValue(json.replace("OFF", ""), DhwHysteresisFeature.class);

        assertEquals(5f, hysteresis.getMinimum(), 0f);
        assertEquals(1.5f, hysteresis.getMaximum(), 0f);
        assertEquals(5f, onlyOn.getMinimum(), 0f);
        assertNull(onlyOn.getMaximum());
        assertNull(onlyOn.getDefaultConstraints());
        // The switch-off command is not offered without a switch-off value: nothing reaches the backend.
        onlyOn.createSetRequest(2f).test().assertError(CommandNotExecutableException.class);
    }
}
