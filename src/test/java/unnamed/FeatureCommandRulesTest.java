package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotExecutableException;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Feature commands as the session's features mapper reads them by their registered names (EverestFeatureDeserializer)
 * and as the features send them to the command's uri. Heating circuit (job 23): the circuit's active mode offers
 * setMode's "mode" enum, sends the chosen mode's tag as {"mode": ...}, and with "isExecutable": false may not run
 * (it is still supported) and refuses to send. Device settings (jobs 61/62): a device's assigned heating circuit
 * ("device.heatingCircuitId") is its "value" and is changed by assignHeatingCircuit's {"value": index}, not at all
 * without that command; the device clock ("device.dateTime.command") is set by setTime's {"value": text}; the screen
 * ("device.screen") takes its range from setBrightness's "brightness" and sends {"brightness": ...}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeatureCommandRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    private static final String MODE = "heating.circuits.0.operating.modes.active";
    private static final String CIRCUIT = "device.heatingCircuitId";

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
    public void circuitModeSendsTheChosenTagToSetModeAndNothingWhenSetModeIsNotExecutable() throws Exception {
        String setMode = command(MODE, "setMode", param("mode", "string", "\"enum\":[\"standby\",\"dhw\",\"dhwAndHeating\"]"));
        String value = "\"value\":{\"type\":\"string\",\"value\":\"dhw\"}";
        ResultListener mode = (ResultListener) read(MODE, value, setMode);
        assertEquals(Arrays.asList(HeatingOperatingMode.standby, HeatingOperatingMode.dhw, HeatingOperatingMode.dhwAndHeating),
                mode.getOperatingModes());
        assertEquals(HeatingOperatingMode.dhw, mode.getValue());
        assertTrue(mode.canExecute(CommandStatus.IsExecutable));
        assertEquals("{\"mode\":\"dhwAndHeating\"}", sent(mode.setMode(HeatingOperatingMode.dhwAndHeating), MODE, "setMode"));

        ResultListener locked = (ResultListener) read(MODE, value, setMode.replace("\"isExecutable\":true", "\"isExecutable\":false"));
        assertFalse(locked.canExecute(CommandStatus.IsExecutable));
        assertTrue(locked.canExecute(CommandStatus.IsSupported));
        locked.setMode(HeatingOperatingMode.standby).test().assertError(CommandNotExecutableException.class);
    }

    @Test
    public void assignedCircuitIsItsValueAndIsChangedOnlyThroughAssignHeatingCircuit() throws Exception {
        String value = "\"value\":{\"type\":\"number\",\"value\":1}";
        CommandIndexedEntry circuit = (CommandIndexedEntry) read(CIRCUIT, value,
                command(CIRCUIT, "assignHeatingCircuit", param("value", "number", "\"min\":0,\"max\":3,\"stepping\":1")));
        assertEquals(Integer.valueOf(1), circuit.getIndex());
        assertTrue(circuit.canApply(CommandStatus.IsExecutable));
        assertEquals("{\"value\":2}", sent(circuit.getEntryAt(2), CIRCUIT, "assignHeatingCircuit"));

        assertFalse(((CommandIndexedEntry) read(CIRCUIT, value, "")).canApply(CommandStatus.IsSupported));
    }

    @Test
    public void deviceClockAndScreenSendTheirValuesUnderTheirCommandsParameterNames() throws Exception {
        FeatureWriter clock = (FeatureWriter) read("device.dateTime.command", null,
                command("device.dateTime.command", "setTime", param("value", "string", "")));
        assertTrue(clock.isCompleted(CommandStatus.IsExecutable));
        assertEquals("{\"value\":\"2026-12-15T09:30:00\"}", sent(clock.createAction("2026-12-15T09:30:00"), "device.dateTime.command", "setTime"));

        IntValueControl2 screen = (IntValueControl2) read("device.screen", "\"brightness\":{\"type\":\"number\",\"value\":60,\"unit\":\"percent\"}",
                command("device.screen", "setBrightness", param("brightness", "number", "\"min\":10,\"max\":100,\"stepping\":10")));
        assertEquals(Integer.valueOf(60), screen.getValue());
        assertEquals(new IntConstraints(10, 100, 10), screen.getConstraints());
        assertTrue(screen.isExecutable(CommandStatus.IsExecutable));
        assertEquals("{\"brightness\":80}", sent(screen.getItem(80), "device.screen", "setBrightness"));
    }

    private ScheduledItem read(String name, String properties, String commands) throws Exception {
        return BackendStandIn.feature(service, "0", name, properties, commands);
    }

    private String command(String feature, String name, String params) {
        return backend.command("0", feature, name, params);
    }

    private static String param(String name, String type, String constraints) {
        return "\"" + name + "\":{\"type\":\"" + type + "\",\"required\":true,\"constraints\":{" + constraints + "}}";
    }

    /** Runs the command against the stand-in backend, checks it reached the feature's named command and returns the body. */
    private String sent(Completable command, String feature, String name) throws Exception {
        return backend.sent(command, "0", feature, name);
    }
}
