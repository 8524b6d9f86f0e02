package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotExecutableException;
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModel;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.drycontact.ConsumptionStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationBypassWorkingMode;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.concurrent.Callable;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Device settings and system settings: the settings features as the session's features mapper reads
 * them by their registered names (EverestFeatureDeserializer). Device settings: the water softener's
 * remaining salt days are taken only in days (another unit drops the feature, no properties leave no value); a dry
 * contact's status is consuming, standby or nothing, anything else or nothing at all Unknown (its power limitation:
 * PowerLimitationRulesTest); a device is renamed by setName's {"name": ...} within the name length limits of that
 * command, without which there are no limits and no renaming. System settings: the secondary heat
 * generator offers the modes of setMode's "mode" enum in order, known ones matched without regard to case and an unknown one kept by its tag, sends
 * {"mode": ...} and offers nothing without setMode; its status reads each wire name, an unknown one as Unknown and
 * a missing one as none. The ventilation bypass mode matches open/closed/automatic without regard to case and
 * sends {"mode": ...}; the bypass working mode offers setValue's "value" enum and sends {"value": ...}.
 * Commands of further features, each sent to the command's uri: the heating circuit's active mode offers
 * setMode's "mode" enum, sends the chosen mode's tag as {"mode": ...}, and with "isExecutable": false may not run (it
 * is still supported) and refuses to send; a device's assigned heating circuit ("device.heatingCircuitId")
 * is its "value" and is changed by assignHeatingCircuit's {"value": index}, not at all without that command;
 * the device clock ("device.dateTime.command") is set by setTime's {"value": text}; the screen ("device.screen") takes
 * its range from setBrightness's "brightness" and sends {"brightness": ...}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceAndSystemSettingsRulesTest {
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
    public void waterSoftenerRemainingSaltIsTakenOnlyInDays() throws Exception {
        String feature = "water.softener.salt.level.days";
        RemainingDaysSource days = (RemainingDaysSource) read(feature,
                "\"remaining\":{\"type\":\"number\",\"value\":42,\"unit\":\"days\"}", "");
        assertEquals(new NumberUnit<>(42f, Unit.Days), days.getRemaining());
        assertNull(read(feature, "\"remaining\":{\"type\":\"number\",\"value\":42,\"unit\":\"hour\"}", ""));
        assertNull(((RemainingDaysSource) read(feature, null, "")).getRemaining());
    }

    @Test
    public void dryContactStatusIsConsumingStandbyNothingOrUnknown() throws Exception {
        String[][] cases = {{"consuming", "Consuming"}, {"standby", "Standby"}, {"nothing", "Nothing"}, {"switching", "Unknown"}};
        for (String[] c : cases) {
            ConsumptionStatusProvider status = (ConsumptionStatusProvider) read("dryContact.status",
                    "\"status\":{\"type\":\"string\",\"value\":\"" + c[0] + "\"}", "");
            assertEquals(c[0], ConsumptionStatus.valueOf(c[1]), status.getConsumptionStatus());
        }
        assertEquals(ConsumptionStatus.Unknown, ((ConsumptionStatusProvider) read("dryContact.status", null, "")).getConsumptionStatus());
    }

    @Test
    public void aDeviceIsRenamedWithinTheLimitsOfSetName() throws Exception {
        String name = "\"name\":{\"type\":\"string\",\"value\":\"Boiler\"}";
        NameFeature device = (NameFeature) read("device.name", name, command("device.name", "setName",
                "\"name\":{\"type\":\"string\",\"required\":true,\"constraints\":{\"minLength\":1,\"maxLength\":40}}"));
        assertEquals("Boiler", device.getNameValue());
        assertEquals(1, device.getMinNameLength());
        assertEquals(40, device.getMaxNameLength());
        assertTrue(device.isAvailable(CommandStatus.IsExecutable));
        assertSent(() -> device.setName("Cellar boiler"), "device.name", "setName", "{\"name\":\"Cellar boiler\"}");

        NameFeature fixed = (NameFeature) read("device.name", name, "");
        assertEquals(0, fixed.getMinNameLength());
        assertEquals(0, fixed.getMaxNameLength());
        assertFalse(fixed.isAvailable(CommandStatus.IsSupported));
    }

    @Test
    public void secondaryHeatGeneratorOffersTheModesOfSetModeAndSendsTheChosenMode() throws Exception {
        String feature = "heating.secondaryHeatGenerator.operating.modes.active";
        ScreenContract6 generator = (ScreenContract6) read(feature, "\"value\":{\"type\":\"string\",\"value\":\"ECOLOGICAL\"}",
                command(feature, "setMode", "\"mode\":{\"type\":\"string\",\"required\":true,"
                        + "\"constraints\":{\"enum\":[\"economical\",\"Fixed\",\"boost\"]}}"));
        assertEquals(Arrays.asList(SecondaryHeatGeneratorMode.economical, SecondaryHeatGeneratorMode.fixed, new SecondaryHeatGeneratorMode("boost")),
                generator.getOperatingModes());
        assertEquals(SecondaryHeatGeneratorMode.ecological, generator.getValue());
        assertTrue(generator.canExecute(CommandStatus.IsExecutable));
        assertSent(() -> generator.setMode(SecondaryHeatGeneratorMode.economical), feature, "setMode", "{\"mode\":\"economical\"}");

        ScreenContract6 fixed = (ScreenContract6) read(feature, null, "");
        assertTrue(fixed.getOperatingModes().isEmpty());
        assertNull(fixed.getValue());
        assertFalse(fixed.canExecute(CommandStatus.IsSupported));
    }

    @Test
    public void secondaryHeatGeneratorStatusReadsItsWireNames() throws Exception {
        String[][] cases = {{"nothing", "Nothing"}, {"on", "On"}, {"off", "Off"}, {"standby", "Standby"}, {"heating", "Heating"},
                {"false", "False"}, {"error", "Unknown"}};
        for (String[] c : cases) {
            SecondaryHeatGeneratorStatusHolder status = (SecondaryHeatGeneratorStatusHolder) read("heating.secondaryHeatGenerator.status",
                    "\"value\":{\"type\":\"string\",\"value\":\"" + c[0] + "\"}", "");
            assertEquals(c[0], SecondaryHeatGeneratorModel.Status.valueOf(c[1]), status.getStatus());
        }
        assertNull(((SecondaryHeatGeneratorStatusHolder) read("heating.secondaryHeatGenerator.status", null, "")).getStatus());
    }

    @Test
    public void ventilationBypassModesAreMatchedAndSentByTheirOwnCommands() throws Exception {
        String active = "ventilation.bypass.operating.modes.active";
        ContentSource bypass = (ContentSource) read(active, "\"value\":{\"type\":\"string\",\"value\":\"Automatic\"}",
                command(active, "setMode", "\"mode\":{\"type\":\"string\",\"required\":true,"
                        + "\"constraints\":{\"enum\":[\"open\",\"CLOSED\",\"partly\"]}}"));
        assertEquals(BypassOperatingMode.automatic, bypass.getValue());
        assertEquals(Arrays.asList(BypassOperatingMode.open, BypassOperatingMode.closed, new BypassOperatingMode("partly")),
                bypass.getOperatingModes());
        assertSent(() -> bypass.setMode(BypassOperatingMode.closed), active, "setMode", "{\"mode\":\"closed\"}");

        String working = "ventilation.bypass.workingMode";
        PickerValueHolder workingMode = (PickerValueHolder) read(working, "\"value\":{\"type\":\"string\",\"value\":\"Smooth\"}",
                command(working, "setValue", "\"value\":{\"type\":\"string\",\"required\":true,"
                        + "\"constraints\":{\"enum\":[\"smooth\",\"DYNAMIC\",\"eco\"]}}"));
        assertEquals(VentilationBypassWorkingMode.smooth, workingMode.getValue());
        assertEquals(Arrays.asList(VentilationBypassWorkingMode.smooth, VentilationBypassWorkingMode.dynamic,
                new VentilationBypassWorkingMode("eco")), workingMode.getOperatingModes());
        assertTrue(workingMode.canExecute(CommandStatus.IsExecutable));
        assertSent(() -> workingMode.setMode(VentilationBypassWorkingMode.dynamic), working, "setValue", "{\"value\":\"dynamic\"}");
        assertTrue(((PickerValueHolder) read(working, null, "")).getOperatingModes().isEmpty());
    }

    /** properties null: the feature comes without a "properties" object. */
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

    /** The command is made only once the answer waits: the features client sends it as soon as it is made (HotSingles.makeHot). */
    private void assertSent(Callable<Completable> command, String feature, String name, String body) throws Exception {
        assertEquals(body, backend.sent(command, "0", feature, name));
    }

    private static String param(String name, String type, String constraints) {
        return "\"" + name + "\":{\"type\":\"" + type + "\",\"required\":true,\"constraints\":{" + constraints + "}}";
    }

    /** Runs the command against the stand-in backend, checks it reached the feature's named command and returns the body. */
    private String sent(Completable command, String feature, String name) throws Exception {
        return backend.sent(command, "0", feature, name);
    }
}
