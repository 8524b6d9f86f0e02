package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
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
 * A circuit's heating curve is read from its feature (slope and shift from the properties, the limits
 * and steps the user may choose from the setCurve command's constraints, a whole-number limit read as a float),
 * and a changed curve is sent as one setCurve command: a POST to the command's uri carrying slope and shift
 * together.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HeatingCurveTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void theCurveIsReadWithItsLimitsAndSentAsOneSetCurveCommand() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        ApiSessionService repository = backend.featuresRepository(apiFactory, apiModule, session);
        String uri = "https://" + HOST + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/heating.circuits.0.heating.curve/commands/setCurve";
        // Read with the session's mapper as its feature class: the registry maps this name to EvSimpleDeviceFeature (names scrambled by the shrinker).
        HeatingCurveFeature curve = repository.mapper.readValue("{\"feature\":\"heating.circuits.0.heating.curve\",\"isEnabled\":true,"
                + "\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{"
                + "\"slope\":{\"type\":\"number\",\"value\":1.4},\"shift\":{\"type\":\"number\",\"value\":-2}},"
                + "\"commands\":{\"setCurve\":{\"uri\":\"" + uri + "\",\"name\":\"setCurve\",\"isExecutable\":true,\"params\":{"
                + "\"slope\":{\"type\":\"number\",\"required\":true,\"constraints\":{\"min\":0.2,\"max\":3.5,\"stepping\":0.1}},"
                + "\"shift\":{\"type\":\"number\",\"required\":true,\"constraints\":{\"min\":-13,\"max\":40,\"stepping\":1}}}}}}",
                HeatingCurveFeature.class);

        assertEquals(1.4f, curve.getSlope(), 0f);
        assertEquals(-2f, curve.getShift(), 0f);
        assertEquals(new FloatConstraints(0.2f, 3.5f, 0.1f), curve.getSlopeConstraints());
        assertEquals(new FloatConstraints(-13f, 40f, 1f), curve.getShiftConstraints());
        assertTrue(curve.canApply(CommandStatus.IsExecutable));

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        curve.createCommand(1.5f, 3f).blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("POST " + uri, call.getMethod() + " https://" + HOST + call.getPath());
        assertEquals("{\"slope\":1.5,\"shift\":3.0}", call.getBody().readUtf8());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
