/*
 * One test covers both reading and sending. It queues a features answer with the mode and current
 * features, fetches it, and parses the state-of-charge JSON directly with repository.mapper. Each
 * command is then checked by assertSent, which queues a success answer before awaiting the
 * Completable, so a response is waiting when the request arrives. The recorded method, URL and
 * body are compared with the command URI given in the feature JSON.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode;
import com.zenbetor.viconnect.logic.installation.value.vehiclechargingstation.SmartModeAvailability;
import io.reactivex.Completable;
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
 * An EV charging station's settings are read from its features (the charging mode and the modes offered
 * by setMode, smart charging "unavailable" read as not available; the current limit and its range from setValue;
 * the state-of-charge limit and its range from setValue) and each change is sent as its command: the mode as
 * setMode {"mode"}, the current limit as setValue {"value"}, the state of charge as setValue {"value"}.
 * (No feature name reaches EvVehicleChargingStationStateOfChargeFeature in the build's registry, so that
 * feature's JSON is read with the session's mapper as its class.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChargingStationTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    /**
     * The prefix for every command URI written into the feature JSON; assertSent uses it again to
     * build the URL it expects.
     */
    private static final String FEATURES = "https://" + HOST + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/vcs-1/features/";

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void theStationSettingsAreReadAndEachChangeIsSentAsItsCommand() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        ApiSessionService repository = backend.featuresRepository(apiFactory, apiModule, session);
        // meta has no "commands" field, because each feature appends its own commands object after
        // its properties.
        String meta = "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"vcs-1\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",";
        // The string ends at "constraints":, so each use appends its own min/max/stepping object
        // and the closing braces.
        String setValue = "\"name\":\"setValue\",\"isExecutable\":true,\"params\":{\"value\":{\"type\":\"number\",\"required\":true,\"constraints\":";
        backend.answer("{\"data\":[{\"feature\":\"vcs.charging.mode\"," + meta + "\"properties\":{\"value\":{\"type\":\"string\",\"value\":\"green\"},"
                + "\"smartModeAvailability\":{\"type\":\"string\",\"value\":\"unavailable\"}},\"commands\":{\"setMode\":{\"uri\":\"" + FEATURES
                + "vcs.charging.mode/commands/setMode\",\"name\":\"setMode\",\"isExecutable\":true,\"params\":{\"mode\":{\"type\":\"string\",\"required\":true,"
                + "\"constraints\":{\"enum\":[\"green\",\"mixed\",\"smart\"]}}}}}},{\"feature\":\"vcs.charging.current\"," + meta + "\"properties\":{\"value\":"
                + "{\"type\":\"number\",\"value\":16,\"unit\":\"ampere\"}},\"commands\":{\"setValue\":{\"uri\":\"" + FEATURES + "vcs.charging.current/commands/setValue\","
                + setValue + "{\"min\":6,\"max\":32,\"stepping\":1}}}}}}]}");

        // Index 0 is the mode feature and index 1 the current feature, following the order of the
        // data array.
        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "vcs-1", Collections.emptySet()).blockingGet();
        backend.takeCall();
        // readValue takes a single feature object, not wrapped in "data", and maps it straight to
        // the given class.
        StateOfChargeFeature stateOfCharge = repository.mapper.readValue("{\"feature\":\"vcs.stateOfCharge\"," + meta + "\"properties\":{\"value\":"
                + "{\"type\":\"number\",\"value\":80,\"unit\":\"percent\"}},\"commands\":{\"setValue\":{\"uri\":\"" + FEATURES + "vcs.stateOfCharge/commands/setValue\","
                + setValue + "{\"min\":20,\"max\":100,\"stepping\":10}}}}}}", EvVehicleChargingStationStateOfChargeFeature.class);

        EvVehicleChargingStationActiveModeFeature mode = (EvVehicleChargingStationActiveModeFeature) features.get(0);
        assertEquals(VehicleChargingStationChargingMode.green, mode.getValue());
        // The offered modes come from the enum in setMode's params, in that order, as the known
        // mode constants.
        assertEquals(Arrays.asList(VehicleChargingStationChargingMode.green, VehicleChargingStationChargingMode.mixed,
                VehicleChargingStationChargingMode.smart), mode.getOperatingModes());
        // The property value "unavailable" is read as NotAvailable.
        assertEquals(SmartModeAvailability.NotAvailable, mode.getSmartModeAvailability());
        ValueSetting current = (ValueSetting) features.get(1);
        assertEquals(new NumberUnit<>(16, Unit.Ampere), current.getValue());
        // min 6, max 32 and stepping 1 become IntConstraints(6, 32, 1); for state of charge, 20,
        // 100 and 10 map the same way.
        assertEquals(new IntConstraints(6, 32, 1), current.getConstraints());
        assertEquals(new NumberUnit<>(80, Unit.Percentage), stateOfCharge.getValue());
        assertEquals(new IntConstraints(20, 100, 10), stateOfCharge.getStateOfChargeConstraints());

        assertSent(mode.createSetModeRequest(VehicleChargingStationChargingMode.mixed), "vcs.charging.mode/commands/setMode", "{\"mode\":\"mixed\"}");
        // current is cast to the feature class to call getOption; option 10 is sent as
        // {"value":10}.
        assertSent(((EvVehicleChargingStationCurrentFeature) current).getOption(10), "vcs.charging.current/commands/setValue", "{\"value\":10}");
        assertSent(stateOfCharge.setStateOfCharge(90), "vcs.stateOfCharge/commands/setValue", "{\"value\":90}");
    }

    /**
     * Each call consumes one queued answer and one recorded request, so calls must come in the
     * same order as the commands are awaited.
     */
    private void assertSent(Completable command, String uri, String body) throws InterruptedException {
        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        command.blockingAwait();
        RecordedRequest call = backend.takeCall();
        // getPath holds only the path, so the scheme and HOST are put back in front to compare it
        // with FEATURES + uri.
        assertEquals("POST " + FEATURES + uri, call.getMethod() + " https://" + HOST + call.getPath());
        assertEquals(body, call.getBody().readUtf8());
    }
}
