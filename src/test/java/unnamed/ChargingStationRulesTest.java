package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The EV charging station's rules beyond its smart-mode availability (DeviceFeatureRulesTest) and the settings
 * that ChargingStationTest reads and sends, as the session's features mapper reads the features by their registered
 * names. A charging mode is matched to green, mixed or smart without regard to case, and a mode the app does not know
 * is kept under its own name, outside the known modes; the charging session reads its energy with unit and its "time"
 * as the duration, and nothing without properties.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChargingStationRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    private ApiSessionService service;

    @Before
    public void signIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        service = backend.featuresRepository(apiFactory, apiModule, session);
    }

    @Test
    public void chargingModesAreMatchedWithoutRegardToCaseAndAnUnknownModeIsKept() throws Exception {
        SmartModeAvailabilityProvider mode = (SmartModeAvailabilityProvider) read("vcs.charging.mode",
                "\"value\":{\"type\":\"string\",\"value\":\"SMART\"}", "\"setMode\":{\"uri\":\"https://" + HOST
                        + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/vcs-1/features/vcs.charging.mode/commands/setMode\","
                        + "\"name\":\"setMode\",\"isExecutable\":true,\"params\":{\"mode\":{\"type\":\"string\",\"required\":true,"
                        + "\"constraints\":{\"enum\":[\"Green\",\"boost\"]}}}}");
        OperatingModeSource2 modes = (OperatingModeSource2) mode;

        assertSame(VehicleChargingStationChargingMode.smart, modes.getValue());
        List<OperatingMode> offered = modes.getOperatingModes();
        assertSame(VehicleChargingStationChargingMode.green, offered.get(0));
        assertEquals("boost", offered.get(1).getMode());
        assertFalse(VehicleChargingStationChargingMode.modes.contains(offered.get(1)));
    }

    @Test
    public void theChargingSessionReadsItsEnergyAndItsTimeAsDuration() throws Exception {
        DurationValue session = (DurationValue) read("vcs.session.charging", "\"energy\":{\"type\":\"number\",\"value\":12.5,"
                + "\"unit\":\"kilowattHour\"},\"time\":{\"type\":\"number\",\"value\":95,\"unit\":\"minute\"}", "");
        assertEquals(new NumberUnit<>(12.5f, Unit.KilowattHour), session.getNumberUnit());
        assertEquals(Integer.valueOf(95), session.getDuration());

        DurationValue none = (DurationValue) read("vcs.session.charging", "", "");
        assertNull(none.getNumberUnit());
        assertNull(none.getDuration());
    }

    private ScheduledItem read(String name, String properties, String commands) throws Exception {
        return BackendStandIn.feature(service, "vcs-1", name, properties, commands);
    }
}
