/*
 * Drives the level selection feature from one end to the other against a local HTTP backend held
 * by a JUnit rule. The test signs in, fetches the device features through the repository, checks
 * the parsed level control and then sends a level. Each backend.answer queues one response, and
 * each backend.takeCall returns the next recorded request. Answers must therefore be queued before
 * the call that reads them, and calls are taken in the order they were made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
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
 * A ventilation unit's level selection is read from its feature (the current level from the properties,
 * the levels offered from the setLevel command's "level" enum, standby left out), and choosing a level sends
 * the setLevel command: a POST to the command's uri naming the level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VentilationLevelTest {
    /**
     * HOST is resolved once for the production environment and is shared by the rule and the
     * expected command uri. This lets the absolute uri in the feature answer be compared with the
     * path the backend records.
     */
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void theLevelsAreReadAndAChosenLevelIsSent() throws Exception {
        // The trampoline scheduler runs the Rx work on the calling thread, so blockingGet and
        // blockingAwait return as soon as the queued answer has been read.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        String uri = "https://" + HOST + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/ventilation.levelSelection/commands/setLevel";
        // The answer gives levelTwo as the current level and a setLevel enum of four values. The
        // expected list below has three entries because standby is dropped: four values in, three
        // levels out.
        backend.answer("{\"data\":[{\"feature\":\"ventilation.levelSelection\",\"isEnabled\":true,\"isReady\":true,"
                + "\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{"
                + "\"level\":{\"type\":\"string\",\"value\":\"levelTwo\"}},\"commands\":{\"setLevel\":{\"uri\":\"" + uri + "\","
                + "\"name\":\"setLevel\",\"isExecutable\":true,\"params\":{\"level\":{\"type\":\"string\",\"required\":true,"
                + "\"constraints\":{\"enum\":[\"standby\",\"levelOne\",\"levelTwo\",\"levelThree\"]}}}}}}]}");

        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet();
        // The fetch request is taken off the queue here, so that the next takeCall returns the
        // setLevel request and not this one.
        backend.takeCall();

        VentilationFlowControl2 ventilation = (VentilationFlowControl2) features.get(0);
        assertEquals(VentilationFlowLevel.levelTwo, ventilation.getCurrentFlowLevel());
        assertEquals(Arrays.asList(VentilationFlowLevel.levelOne, VentilationFlowLevel.levelTwo, VentilationFlowLevel.levelThree),
                ventilation.getFlowLevels());
        assertTrue(ventilation.isCommandSuccessful(CommandStatus.IsExecutable));

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        ventilation.setFlowLevel(VentilationFlowLevel.levelThree).blockingAwait();

        RecordedRequest call = backend.takeCall();
        // The recorded request holds only the path, so the scheme and host are put in front of it
        // to compare it with the full command uri.
        assertEquals("POST " + uri, call.getMethod() + " https://" + HOST + call.getPath());
        assertEquals("{\"level\":\"levelThree\"}", call.getBody().readUtf8());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
