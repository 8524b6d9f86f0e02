/*
 * Reads a Zigbee coordinator feature through the features repository and then runs its addDevice
 * command, both against BackendStandIn. The features answer carries mixed-case device ids, a
 * fractional timeout and one unknown type tag, so the assertions cover lower-casing, rounding and
 * filtering. The command call is then checked for method, path, JSON body and bearer header.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvZigbeeCoordinatorFeature;
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel.ZigbeeType;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Room control and Zigbee devices. The gateway's Zigbee coordinator feature gives the pairing state of
 * each device (keyed by lower-case device id), the pairing timeout and the device types the addDevice command
 * accepts (unknown type tags left out); pairing a device sends addDevice to the command's URI with id, install
 * code and the coordinator's tag of the type (a thermostat is "trv").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ZigbeeDevicesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    private final Context context = RuntimeEnvironment.getApplication();
    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());

    @Test
    public void theCoordinatorReadsPairingStatesAndPairsAThermostat() throws Exception {
        Session session = backend.signIn(context, apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        // The same path is put into the feature's command URI and used in the expected call line,
        // so the test proves the command is sent to the URI the feature supplied.
        String path = "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/device.zigbee.coordinator/commands/addDevice";
        backend.answer("{\"data\":[{\"feature\":\"device.zigbee.coordinator\","
                + "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\","
                + "\"properties\":{\"timeout\":{\"type\":\"number\",\"value\":119.6,\"unit\":\"seconds\"},\"status\":{\"type\":\"array\",\"value\":["
                + "{\"device\":\"ZB-01\",\"value\":\"Learning failed\"},{\"device\":\"zb-02\",\"value\":\"OK\"}]}},"
                + "\"commands\":{\"addDevice\":{\"name\":\"addDevice\",\"uri\":\"https://" + HOST + path + "\",\"isExecutable\":true,\"params\":{"
                + "\"id\":{\"type\":\"string\",\"required\":true},\"ic\":{\"type\":\"string\",\"required\":true},"
                + "\"type\":{\"type\":\"string\",\"required\":true,\"constraints\":{\"enum\":[\"trv\",\"cs\",\"doorbell\"]}}}}}}]}");

        EvZigbeeCoordinatorFeature coordinator = (EvZigbeeCoordinatorFeature) repository
                .fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet().get(0);
        // Drains the features request so that the next takeCall returns the command call.
        backend.takeCall();

        // The feature sent "ZB-01", so finding it under "zb-01" shows the keys are lower-cased.
        assertEquals(ZigbeeStatus.LearningFailed, coordinator.getStatuses().get("zb-01"));
        assertEquals(ZigbeeStatus.Ok, coordinator.getStatuses().get("zb-02"));
        // The timeout was 119.6 seconds; 120 means it is rounded to the nearest whole number,
        // where truncation would give 119.
        assertEquals(Integer.valueOf(120), coordinator.getChannel());
        // The enum was trv, cs, doorbell: trv and cs map to Thermostat and ClimateSensor in that
        // order, and doorbell has no type, so it is left out.
        assertEquals(Arrays.asList(ZigbeeType.Thermostat, ZigbeeType.ClimateSensor), coordinator.getZigbeeTypes());
        // The addDevice command was sent with isExecutable true.
        assertTrue(coordinator.isPairDone(CommandStatus.IsExecutable));

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // blockingAwait waits for the command to finish, so the queued success answer must already
        // be waiting.
        coordinator.addCoordinator("zb-03", "IC-1234", ZigbeeType.Thermostat).blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("POST " + path, call.getMethod() + " " + call.getPath());
        // Thermostat goes out as the coordinator's tag "trv", next to the id and install code
        // exactly as given.
        assertEquals("{\"id\":\"zb-03\",\"ic\":\"IC-1234\",\"type\":\"trv\"}", call.getBody().readUtf8());
        // The command carries the session's token as a bearer header, as calls made through the
        // client do.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
