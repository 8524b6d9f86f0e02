/*
 * Checks how the hot-water hysteresis feature reads its two sides from one JSON document and
 * writes each side through its own command. The same JSON is mapped twice, once with a switch-off
 * property and once without, straight through the service's object mapper. Both mapped features
 * then run against the backend rule. Each write has its answer queued before the call and its
 * recorded request taken afterwards, so the queue and the checks stay in step. The last step shows
 * the feature without a switch-off value failing locally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotExecutableException;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The hot-water hysteresis setting reads its switch-on and switch-off values and each side's range from
 * the "hysteresis" constraints of its own command; a new switch-on value is sent as {"hysteresis": v} to the
 * switch-on command and a new switch-off value to the switch-off command. Without a switch-off value the device
 * offers only the switch-on side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DhwHysteresisTest {
    /**
     * Production platform host; the backend rule is built on it and the command uris in the JSON
     * embed it, so writes through those uris are recorded by the rule.
     */
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    /**
     * JUnit creates a new rule for each test instance, so queued answers and recorded calls never
     * carry over between tests.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void bothSidesAreReadWithTheirRangesAndEachValueGoesToItsOwnCommand() throws Exception {
        // The trampoline scheduler runs work on the calling thread, so blockingAwait returns only
        // after the request has reached the backend rule.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // Sign-in must come first, because the features service below is built on this session.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        ApiSessionService service = backend.featuresRepository(apiFactory, apiModule, session);
        // Shared command path; each command's name is appended to it, both in the JSON uris and in
        // the expected request lines.
        String path = "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/heating.dhw.temperature.hysteresis/commands/";
        // The literal OFF inside the properties object is replaced below. One feature gets a
        // switchOffValue property of 1.5 and the other gets nothing, so both keep the same two
        // commands.
        String json = "{\"feature\":\"heating.dhw.temperature.hysteresis\",\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\","
                + "\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{\"switchOnValue\":{\"type\":\"number\",\"value\":5,\"unit\":\"celsius\"}"
                + "OFF},\"commands\":{\"setHysteresisSwitchOnValue\":{\"uri\":\"https://" + HOST + path + "setHysteresisSwitchOnValue\",\"name\":\"setHysteresisSwitchOnValue\","
                + "\"isExecutable\":true,\"params\":{\"hysteresis\":{\"type\":\"number\",\"required\":true,\"constraints\":{\"min\":1,\"max\":10,\"stepping\":0.5}}}},"
                + "\"setHysteresisSwitchOffValue\":{\"uri\":\"https://" + HOST + path + "setHysteresisSwitchOffValue\",\"name\":\"setHysteresisSwitchOffValue\","
                + "\"isExecutable\":true,\"params\":{\"hysteresis\":{\"type\":\"number\",\"required\":true,\"constraints\":{\"min\":0,\"max\":2.5,\"stepping\":0.5}}}}}}";
        // Bound to the class directly: no FeatureRegistry name has DhwHysteresisFeature's type (FloatSettingAccessor).
        DhwHysteresisFeature hysteresis = service.mapper.readValue(
                json.replace("OFF", ",\"switchOffValue\":{\"type\":\"number\",\"value\":1.5,\"unit\":\"celsius\"}"), DhwHysteresisFeature.class);
        // This copy still lists setHysteresisSwitchOffValue among its commands but has no
        // switchOffValue property.
        DhwHysteresisFeature onlyOn = service.mapper.readValue(json.replace("OFF", ""), DhwHysteresisFeature.class);

        // getMinimum gives the switch-on value 5 and getMaximum the switch-off value 1.5. No order
        // between the two is checked.
        assertEquals(5f, hysteresis.getMinimum(), 0f);
        assertEquals(1.5f, hysteresis.getMaximum(), 0f);
        // Each side's range comes from the hysteresis parameter of its own command: switch-on is 1
        // to 10, switch-off is 0 to 2.5, both in 0.5 steps.
        assertEquals(new FloatConstraints(1f, 10f, 0.5f), hysteresis.getConstraints());
        assertEquals(new FloatConstraints(0f, 2.5f, 0.5f), hysteresis.getDefaultConstraints());
        // Without a switch-off value the switch-on side still reads normally. The switch-off value
        // and range are null even though the command is present.
        assertEquals(new FloatConstraints(1f, 10f, 0.5f), onlyOn.getConstraints());
        assertNull(onlyOn.getMaximum());
        assertNull(onlyOn.getDefaultConstraints());

        // The answer is queued before the write, because blockingAwait consumes it synchronously.
        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // createValueRequest writes the switch-on side.
        hysteresis.createValueRequest(6.5f).blockingAwait();
        RecordedRequest on = backend.takeCall();
        assertEquals("POST " + path + "setHysteresisSwitchOnValue", on.getMethod() + " " + on.getPath());
        assertEquals("{\"hysteresis\":6.5}", on.getBody().readUtf8());
        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // createSetRequest writes the switch-off side, and the float 2 is serialised as 2.0 in the
        // body.
        hysteresis.createSetRequest(2f).blockingAwait();
        RecordedRequest off = backend.takeCall();
        assertEquals("POST " + path + "setHysteresisSwitchOffValue", off.getMethod() + " " + off.getPath());
        assertEquals("{\"hysteresis\":2.0}", off.getBody().readUtf8());
        // Without a switch-off value the switch-off command is not offered: nothing reaches the backend.
        onlyOn.createSetRequest(2f).test().assertError(CommandNotExecutableException.class);
    }
}
