package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceType;
import io.reactivex.schedulers.Schedulers;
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
 * Gateway settings: a gateway's new name is sent as its description by PUT on the installation-gateways
 * API of the signed-in session (installation id, then gateway serial, then the name), and the gateway the backend
 * answers becomes the app's gateway: its description, group from the gateway type, and devices with their
 * online status, type and roles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GatewayNameTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theNewNameIsSentAsTheGatewaysDescription() throws Exception {
        // The trampoline scheduler runs each step on the calling thread, so blockingGet returns
        // without waiting on background threads.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // Device 0 reports "ONLINE" in capitals and has a boiler role, while device 1 reports
        // "disconnected" and has no roles, so both status mappings are covered.
        backend.answer("{\"data\":{\"serial\":\"gw-1\",\"version\":\"2.1\",\"description\":\"Cellar\",\"autoUpdate\":true,"
                + "\"aggregatedStatus\":\"WorksProperly\",\"gatewayType\":\"SA180Lan\",\"devices\":["
                + "{\"id\":\"0\",\"status\":\"ONLINE\",\"deviceType\":\"heating\",\"roles\":[\"type:boiler\"]},"
                + "{\"id\":\"1\",\"status\":\"disconnected\",\"deviceType\":\"heating\"}]}}");

        // The returned gateway is built from the answer, not from the arguments; both carry
        // "Cellar" here.
        Gateway gateway = api.updateGatewayData("inst-1", "gw-1", "Cellar").blockingGet();

        RecordedRequest call = backend.takeCall();
        // The installation id comes before the gateway serial in the path.
        assertEquals("PUT /iot/v2/equipment/installations/inst-1/gateways/gw-1", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
        assertEquals("{\"description\":\"Cellar\"}", call.getBody().readUtf8());
        assertEquals("gw-1", gateway.getSerial());
        assertEquals("Cellar", gateway.getDescription());
        // The answer's gatewayType "SA180Lan" yields the E3Lan group.
        assertEquals(GatewayGroup.E3Lan, gateway.getGatewayGroup());
        Device boiler = gateway.getDevices().get(0);
        // "ONLINE" becomes Online and, below, "disconnected" becomes Offline.
        assertEquals(Device.Status.Online, boiler.getStatus());
        assertEquals(DeviceType.Heating, boiler.getType());
        // The role string "type:boiler" becomes GasBoiler.
        assertEquals(Collections.singleton(DeviceRole.GasBoiler), boiler.getRoles());
        assertEquals(Device.Status.Offline, gateway.getDevices().get(1).getStatus());
        // Device 1 has no roles, so the gateway's roles are exactly the boiler's.
        assertEquals(Collections.singleton(DeviceRole.GasBoiler), gateway.getDeviceRoles());
    }
}
