/*
 * Checks the one-time hot-water charge as an activatable feature fetched through the device data
 * repository. One queued answer holding only this feature feeds the fetch, which yields its active
 * state and command statuses. Switching it on is then checked against the recorded POST: its path,
 * its empty JSON body and its bearer header. Finally the activate action is executed directly, so
 * that a non-default result reason maps to an installation notice. Every answer is queued before
 * the call that uses it, and every recorded call is taken afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvActivatableFeature;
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
 * A quick action (here the hot-water one-time charge) is a device command: the feature read for the
 * session carries the commands the device offers, switching it on POSTs to the uri of its "activate" command
 * (not "deactivate") with the session's token, and the command's result is read from the answer's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DhwOneTimeChargeTest {
    /**
     * Production platform host, shared by the backend rule and the command uris below.
     */
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void switchingOnPostsTheActivateCommandAndReadsItsResult() throws Exception {
        // The trampoline scheduler keeps every request on the test thread, so blockingGet and
        // blockingAwait return only after the backend rule has answered.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // The repository is built on this session; the bearer token checked later is expected to
        // come from it.
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        // Base uri of the feature's commands; "activate" and "deactivate" are appended to it.
        String commands = "https://" + HOST + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/heating.dhw.oneTimeCharge/commands/";
        // The feature is inactive, its activate command is executable and its deactivate command
        // is not.
        backend.answer("{\"data\":[{\"feature\":\"heating.dhw.oneTimeCharge\",\"isEnabled\":true,\"isReady\":true,"
                + "\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{\"active\":{\"type\":\"boolean\",\"value\":false}},"
                + "\"commands\":{\"activate\":{\"uri\":\"" + commands + "activate\",\"name\":\"activate\",\"isExecutable\":true,\"params\":{}},"
                + "\"deactivate\":{\"uri\":\"" + commands + "deactivate\",\"name\":\"deactivate\",\"isExecutable\":false,\"params\":{}}}}]}");

        // Consumes the answer queued above and returns the parsed features in answer order.
        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet();
        // Takes the fetch request off the recorded calls, so the next takeCall returns the command
        // POST.
        backend.takeCall();

        // The answer holds one feature, so index 0 is the charge.
        EvActivatableFeature charge = (EvActivatableFeature) features.get(0);
        assertFalse(charge.isActive());
        // The two statuses are asked separately: for this JSON the command is supported but not
        // executable.
        assertTrue(charge.isCommandSuccessful(CommandStatus.IsSupported));
        assertFalse(charge.isCommandSuccessful(CommandStatus.IsExecutable));

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // Asking for true makes the request go to the activate command's uri.
        charge.createRequest(true).blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("POST /iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/heating.dhw.oneTimeCharge/commands/activate",
                call.getMethod() + " " + call.getPath());
        // The activate command has no params, so the body is an empty JSON object.
        assertEquals("{}", call.getBody().readUtf8());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        // A reason other than COMMAND_EXECUTION_SUCCESS, to check how the result's reason is
        // mapped.
        backend.answer("{\"data\":{\"code\":200,\"reason\":\"warning_parameters_changed\"}}");
        // Runs the activate action directly with an Activate payload and maps the answer's reason
        // to an installation notice.
        assertEquals(InstallationNotice.WARNING_PARAMETERS_CHANGED, EvCommand.Companion.execute(charge.actions().getActivateAction(),
                new EvActivatableFeature.Activate()).blockingGet().toCommandExecutionStatus());
        // Drains the recorded call so no request is left over.
        backend.takeCall();
    }
}
