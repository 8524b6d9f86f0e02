package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.installation.value.AccessLevel;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;
import io.reactivex.schedulers.Schedulers;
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
 * The installations to switch between are read, with their gateways, from the installations API of
 * the signed-in session and become the app's installations (name, gateways, status, access level, time zone;
 * a missing name becomes empty and a missing geolocation gives UTC).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InstallationListTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theInstallationsAreReadWithTheirGateways() throws Exception {
        // The trampoline scheduler runs the Rx work on the calling thread, so the chain below runs
        // without handing off to another thread.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The session from signIn supplies the bearer token that the last assertion expects
        // ("access-1").
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // The first installation is complete; the second has an empty address and no description
        // or gateways, so it drives the fallbacks checked for the second installation.
        backend.answer("{\"data\":[{\"id\":\"101\",\"description\":\"Home\",\"address\":{\"street\":\"Main St\",\"city\":\"Munich\","
                + "\"geolocation\":{\"latitude\":48.1,\"longitude\":11.5,\"timeZone\":\"Europe/Berlin\"}},"
                + "\"gateways\":[{\"serial\":\"gw-1\",\"version\":\"1.2\",\"aggregatedStatus\":\"WorksProperly\",\"gatewayType\":\"Lancard\"}],"
                + "\"registeredAt\":\"2026-12-15T07:00:00.000Z\",\"aggregatedStatus\":\"WorksProperly\",\"ownershipType\":\"Residential\","
                + "\"accessLevel\":\"Owner\",\"withoutViCareUser\":false},"
                + "{\"id\":\"102\",\"address\":{},\"registeredAt\":\"2026-12-15T07:00:00.000Z\",\"aggregatedStatus\":\"Offline\","
                + "\"ownershipType\":\"Residential\",\"accessLevel\":\"FamilyMember\",\"withoutViCareUser\":false}]}");

        List<Installation> installations = api.getInstallations().blockingGet();

        Installation home = installations.get(0);
        assertEquals("101", home.getId());
        assertEquals("Home", home.getDescription());
        assertEquals(AccessLevel.Owner, home.getAccessLevel());
        // The time zone is taken from the address's geolocation, not from the device.
        assertEquals("Europe/Berlin", home.getTimeZone().getID());
        Gateway gateway = home.getGateways().get(0);
        assertEquals("gw-1", gateway.getSerial());
        // The JSON field "version" is what appears as the gateway's firmware version.
        assertEquals("1.2", gateway.getFirmwareVersion());
        Installation other = installations.get(1);
        // A missing description becomes an empty string rather than null.
        assertEquals("", other.getDescription());
        assertEquals(AggregatedStatus.Offline, other.getAggregatedStatus());
        assertEquals(AccessLevel.FamilyMember, other.getAccessLevel());
        // An address without geolocation yields UTC.
        assertEquals("UTC", other.getTimeZone().getID());
        // A missing gateways array gives an empty list, not null.
        assertTrue(other.getGateways().isEmpty());
        RecordedRequest call = backend.takeCall();
        // The query includeGateways=true is what brings the gateways into the same reply, so no
        // second request is made.
        assertEquals("GET /iot/v2/equipment/installations/?includeGateways=true", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
