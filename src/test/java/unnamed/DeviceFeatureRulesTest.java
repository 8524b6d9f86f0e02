package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.feature.registry.specialized.AirConditioningStandbyTimerMode;
import com.zenbetor.viconnect.logic.installation.model.BoilerModel;
import com.zenbetor.viconnect.logic.installation.model.VentilationSensorOverrideModeModel.AirFlowVolumeState;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingModifier;
import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingReason;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingDemand;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingReason;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.vehiclechargingstation.SmartModeAvailability;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The decisions inside the device features as the session's features mapper reads them by
 * their registered names (EverestFeatureDeserializer). Ventilation: the sensor-driven limits offer for the
 * lower and the upper bound the levels of that bound's own setLevels enum without standby and send both bounds
 * by name; the operating state keeps a demand or reason it does not know by its tag and reads a missing one as
 * "empty"; the filter runtime gives the remaining hours as its upper limit, the overdue hours as its lower limit
 * and the operating hours as its step; a sensor override "nothing" is the normal state, a missing or unknown state
 * is unknown. Air conditioning: the operating state matches demand, reason and modifiers without regard to
 * case, an unknown reason is Unknown and unknown modifiers are dropped; the standby timer's mode is matched
 * without regard to case (unknown: none), its range comes from setTimer's "value" and a mode is sent with its
 * minutes; the power limit's range comes from setValue, without which there is no range and no command.
 * Hot water: the status "on"/"off" is on/off, no status is unknown. Boiler diagnostics: the operating
 * phase reads the "filltimeIgnition" spelling and an unknown phase as Unknown. Charging station: each
 * smart-mode availability of the backend becomes the app's, an unknown one Unknown. Heating circuit: the
 * three temperature levels are offered only with copyLevels, all three must be given and empty room lists are
 * left out of the command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceFeatureRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    /**
     * Set by signIn before each test and used by every read, so no test may run without that
     * setup.
     */
    private ApiSessionService service;

    /**
     * Because of the trampoline scheduler, every request the service makes completes on the test
     * thread before the call that started it returns.
     */
    @Before
    public void signIn() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        service = backend.featuresRepository(apiFactory, apiModule, session);
    }

    @Test
    public void ventilationSensorDrivenLimitsOfferEachBoundsOwnLevelsAndSendBothBounds() throws Exception {
        // Both level properties and the two commands are given; the lower bound's enum includes
        // standby but the upper bound's does not.
        VentilationFlowSource limits = (VentilationFlowSource) read("ventilation.light",
                "\"minimumLevel\":{\"type\":\"string\",\"value\":\"levelOne\"},\"maximumLevel\":{\"type\":\"string\",\"value\":\"levelThree\"}",
                command("ventilation.light", "setLevels", param("minimumLevel", "\"enum\":[\"standby\",\"levelOne\",\"levelTwo\"]") + ","
                        + param("maximumLevel", "\"enum\":[\"levelThree\",\"levelFour\"]")) + "," + command("ventilation.light", "setDefaultLevels", ""));

        // The default level is expected from minimumLevel's value and the current level from
        // maximumLevel's value.
        assertEquals(VentilationFlowLevel.levelOne, limits.getDefaultLevel());
        assertEquals(VentilationFlowLevel.levelThree, limits.getCurrentLevel());
        // The lower bound offers its enum with standby removed: [standby, levelOne, levelTwo]
        // becomes [levelOne, levelTwo].
        assertEquals(Arrays.asList(VentilationFlowLevel.levelOne, VentilationFlowLevel.levelTwo), limits.getSelectableLevels());
        // The upper bound offers its own enum unchanged, not a merge with the lower one.
        assertEquals(Arrays.asList(VentilationFlowLevel.levelThree, VentilationFlowLevel.levelFour), limits.getAllLevels());
        // Both bounds go into one setLevels body by their enum names, lower as minimumLevel and
        // upper as maximumLevel.
        assertSent(limits.getLevelRange(VentilationFlowLevel.levelTwo, VentilationFlowLevel.levelFour), "ventilation.light", "setLevels",
                "{\"minimumLevel\":\"levelTwo\",\"maximumLevel\":\"levelFour\"}");
        // setDefaultLevels takes no params, so its body is the empty object.
        assertSent(limits.getFlowState(), "ventilation.light", "setDefaultLevels", "{}");

        // Without setLevels in the commands string there is nothing to offer, even though both
        // current levels are still read.
        VentilationFlowSource fixed = (VentilationFlowSource) read("ventilation.light",
                "\"minimumLevel\":{\"type\":\"string\",\"value\":\"levelOne\"},\"maximumLevel\":{\"type\":\"string\",\"value\":\"levelThree\"}", "");
        assertTrue(fixed.getSelectableLevels().isEmpty());
        assertTrue(fixed.getAllLevels().isEmpty());
    }

    @Test
    public void ventilationOperatingStateKeepsUnknownTagsAndReadsMissingOnesAsEmpty() throws Exception {
        // The demand is written "Ventilation" yet maps to the ventilation constant, while the
        // reason "nightCooling" has no constant.
        VentilationState state = (VentilationState) read("ventilation.operating.programs.active",
                "\"level\":{\"type\":\"string\",\"value\":\"levelTwo\"},\"demand\":{\"type\":\"string\",\"value\":\"Ventilation\"},"
                        + "\"reason\":{\"type\":\"string\",\"value\":\"nightCooling\"}", "");
        assertEquals(VentilationFlowLevel.levelTwo, state.getFlowLevel());
        assertEquals(VentilationOperatingDemand.ventilation, state.getOperatingDemand());
        // An unknown reason is kept as a value holding its tag, so equality with a newly built
        // reason of the same tag is expected.
        assertEquals(new VentilationOperatingReason("nightCooling"), state.getOperatingReason());

        // With no properties at all, level, demand and reason each fall back to the tag "empty".
        VentilationState empty = (VentilationState) read("ventilation.operating.programs.active", "", "");
        assertEquals("empty", empty.getFlowLevel().name());
        assertEquals(new VentilationOperatingDemand("empty"), empty.getOperatingDemand());
        assertEquals(new VentilationOperatingReason("empty"), empty.getOperatingReason());
    }

    @Test
    public void ventilationFilterRuntimeGivesRemainingOverdueAndOperatingHours() throws Exception {
        // Remaining hours are fractional here to show how they are cut to an integer.
        LimitRange filter = (LimitRange) read("ventilation.filter.runtime",
                "\"operatingHours\":{\"type\":\"number\",\"value\":4000,\"unit\":\"hour\"},\"remainingHours\":{\"type\":\"number\",\"value\":380.6,"
                        + "\"unit\":\"hour\"},\"overdueHours\":{\"type\":\"number\",\"value\":12,\"unit\":\"hour\"}", "");
        // 380.6 becomes 380, not 381, so the fraction is truncated rather than rounded.
        assertEquals(Integer.valueOf(380), filter.getUpperLimit());
        assertEquals(Integer.valueOf(12), filter.getLowerLimit());
        assertEquals(Integer.valueOf(4000), filter.getStep());

        // Only remainingHours is given, so there is no overdue figure to become the lower limit.
        LimitRange notDue = (LimitRange) read("ventilation.filter.runtime",
                "\"remainingHours\":{\"type\":\"number\",\"value\":100,\"unit\":\"hour\"}", "");
        assertEquals(Integer.valueOf(100), notDue.getUpperLimit());
        assertNull(notDue.getLowerLimit());
    }

    @Test
    public void ventilationSensorOverrideReadsNothingAsNormalAndAnUnknownStateAsUnknown() throws Exception {
        String active = "\"active\":{\"type\":\"boolean\",\"value\":true}";
        // The state "nothing" with a value of 120 is the normal case, and the value is kept.
        AirFlowVolumeSource normal = (AirFlowVolumeSource) read("ventilation.sensorOverride",
                active + ",\"state\":{\"type\":\"string\",\"value\":\"nothing\"},\"value\":{\"type\":\"number\",\"value\":120}", "");
        assertEquals(AirFlowVolumeState.NOTHING, normal.getState());
        // 120 is exact as a double, so a zero delta is enough.
        assertEquals(120.0, normal.getValue().doubleValue(), 0);
        assertEquals(AirFlowVolumeState.DECREASED, ((AirFlowVolumeSource) read("ventilation.sensorOverride",
                active + ",\"state\":{\"type\":\"string\",\"value\":\"decreased\"}", "")).getState());
        // An unknown state "boosted" is read without a value property, and the value then stays
        // null.
        AirFlowVolumeSource odd = (AirFlowVolumeSource) read("ventilation.sensorOverride",
                active + ",\"state\":{\"type\":\"string\",\"value\":\"boosted\"}", "");
        assertEquals(AirFlowVolumeState.UNKNOWN, odd.getState());
        assertNull(odd.getValue());
        // A missing state property is read as UNKNOWN as well, not as NOTHING.
        assertEquals(AirFlowVolumeState.UNKNOWN, ((AirFlowVolumeSource) read("ventilation.sensorOverride", active, "")).getState());
    }

    @Test
    public void airConditioningStateMatchesWithoutCaseAndDropsWhatItDoesNotKnow() throws Exception {
        // Demand, reason and modifiers are given in mixed case; "turbo" is not among the expected
        // modifiers.
        AirConditioningDevice state = (AirConditioningDevice) read("airConditioning.operating.state",
                "\"demand\":{\"type\":\"string\",\"value\":\"COOLING\"},\"reason\":{\"type\":\"string\",\"value\":\"StandBy\"},"
                        + "\"modifier\":{\"type\":\"array\",\"value\":[\"ECOMODE\",\"turbo\",\"silentOdu\"]}", "");
        assertEquals(AirConditioningOperatingMode.Cooling.INSTANCE, state.getOperatingMode());
        assertEquals(AirConditioningOperatingReason.StandBy.INSTANCE, state.getReason());
        // Only the two known modifiers remain, compared as a set so that their order does not
        // matter.
        assertEquals(new HashSet<>(Arrays.asList(AirConditioningOperatingModifier.EcoMode.INSTANCE, AirConditioningOperatingModifier.SilentOdu.INSTANCE)),
                state.getModifiers());

        // "schedule" and "overheat" match no known demand or reason, and no modifier property is
        // given.
        AirConditioningDevice odd = (AirConditioningDevice) read("airConditioning.operating.state",
                "\"demand\":{\"type\":\"string\",\"value\":\"schedule\"},\"reason\":{\"type\":\"string\",\"value\":\"overheat\"}", "");
        // The unknown mode still carries the raw demand string, while the unknown reason is a
        // single shared instance.
        assertEquals("schedule", odd.getOperatingMode().getMode());
        assertTrue(odd.getOperatingMode() instanceof AirConditioningOperatingMode.Unknown);
        assertEquals(AirConditioningOperatingReason.Unknown.INSTANCE, odd.getReason());
        assertTrue(odd.getModifiers().isEmpty());
    }

    @Test
    public void airConditioningStandbyTimerReadsModeAndRangeAndSendsTheModeWithItsMinutes() throws Exception {
        // The timer mode is all upper case, and the timer value carries an empty unit.
        String properties = "\"active\":{\"type\":\"boolean\",\"value\":true},\"timerOn\":{\"type\":\"boolean\",\"value\":true},"
                + "\"timerMode\":{\"type\":\"string\",\"value\":\"DELAYEDPOWERON\"},\"timerValue\":{\"type\":\"number\",\"value\":90,\"unit\":\"\"}";
        // TimerParams and ActiveParams declare no required property, so these params come as not required (see EvCommand.matchesType).
        String setActive = command("airConditioning.standbyTimer", "setActive", "\"active\":{\"type\":\"boolean\",\"required\":false}");
        // setTimer's value param is built by param, which marks it required, so replace flips it
        // to not required to match the other params.
        AirConditioningStandbyTimer timer = (AirConditioningStandbyTimer) read("airConditioning.standbyTimer", properties,
                setActive + "," + command("airConditioning.standbyTimer", "setTimer", "\"mode\":{\"type\":\"string\",\"required\":false},"
                        + param("value", "\"min\":30,\"max\":720,\"stepping\":30").replace("\"required\":true", "\"required\":false")));
        // "DELAYEDPOWERON" matching DelayedPowerOn shows the mode is compared without regard to
        // case.
        assertEquals(AirConditioningStandbyTimerMode.DelayedPowerOn, timer.getMode());
        assertTrue(timer.isTimerEnabled());
        // The range is the setTimer value param's min 30, max 720 and stepping 30.
        assertEquals(new IntConstraints(30, 720, 30), timer.getTimerConstraints());
        assertTrue(timer.isCommandSuccessful2(CommandStatus.IsExecutable));
        // The mode is sent by its camel-case wire name together with the minutes; 120 sits inside
        // 30..720 on a 30 step.
        assertSent(timer.setMode(AirConditioningStandbyTimerMode.DelayedShutDown, 120), "airConditioning.standbyTimer", "setTimer",
                "{\"mode\":\"delayedShutDown\",\"value\":120}");

        // "sleep" is no known timer mode, and only setActive is offered, with no setTimer.
        AirConditioningStandbyTimer noTimer = (AirConditioningStandbyTimer) read("airConditioning.standbyTimer",
                properties.replace("DELAYEDPOWERON", "sleep"), setActive);
        // An unknown mode reads as null, not as a mode value.
        assertNull(noTimer.getMode());
        assertNull(noTimer.getTimerConstraints());
        // Having setActive alone is expected to make isCommandSuccessful2 report false for
        // IsSupported.
        assertFalse(noTimer.isCommandSuccessful2(CommandStatus.IsSupported));
    }

    @Test
    public void airConditioningPowerLimitHasARangeAndACommandOnlyWithSetValue() throws Exception {
        // The watt unit string maps to Unit.Watt, and the range is taken from setValue's value
        // param.
        IntValueControl limit = (IntValueControl) read("airConditioning.light", "\"value\":{\"type\":\"number\",\"value\":1500,\"unit\":\"watt\"}",
                command("airConditioning.light", "setValue", param("value", "\"min\":500,\"max\":3000,\"stepping\":100")));
        assertEquals(new NumberUnit<>(1500, Unit.Watt), limit.getNumberUnit());
        assertEquals(new IntConstraints(500, 3000, 100), limit.getConstraints());
        assertTrue(limit.canExecute(CommandStatus.IsExecutable));

        // Same value but no setValue, so no range is expected and the command cannot even be
        // supported.
        IntValueControl fixed = (IntValueControl) read("airConditioning.light", "\"value\":{\"type\":\"number\",\"value\":1500,\"unit\":\"watt\"}", "");
        assertNull(fixed.getConstraints());
        assertFalse(fixed.canExecute(CommandStatus.IsSupported));
    }

    @Test
    public void hotWaterStatusIsOnOffOrUnknown() throws Exception {
        String active = "\"active\":{\"type\":\"boolean\",\"value\":true}";
        assertEquals(Boolean.TRUE, ((ToggleState) read("heating.dhw", active + ",\"status\":{\"type\":\"string\",\"value\":\"on\"}", "")).isEnabled2());
        assertEquals(Boolean.FALSE, ((ToggleState) read("heating.dhw", active + ",\"status\":{\"type\":\"string\",\"value\":\"off\"}", "")).isEnabled2());
        // Without a status property the result is null, which is distinct from FALSE.
        assertNull(((ToggleState) read("heating.dhw", active, "")).isEnabled2());
    }

    @Test
    public void boilerOperatingPhaseReadsItsWireNamesAndAnUnknownPhase() throws Exception {
        // The wire spelling "filltimeIgnition" has a lower-case t and still maps to
        // FillTimeIgnition.
        assertEquals(BoilerModel.OperatingPhase.FillTimeIgnition, ((BoilerOperatingState) read("heating.boiler.operating.phase",
                "\"value\":{\"type\":\"string\",\"value\":\"filltimeIgnition\"}", "")).getOperatingPhase());
        assertEquals(BoilerModel.OperatingPhase.StandBy, ((BoilerOperatingState) read("heating.boiler.operating.phase",
                "\"value\":{\"type\":\"string\",\"value\":\"standby\"}", "")).getOperatingPhase());
        // An unrecognised phase gives the Unknown constant.
        assertEquals(BoilerModel.OperatingPhase.Unknown, ((BoilerOperatingState) read("heating.boiler.operating.phase",
                "\"value\":{\"type\":\"string\",\"value\":\"pelletRefill\"}", "")).getOperatingPhase());
        // A missing value gives null, not Unknown.
        assertNull(((BoilerOperatingState) read("heating.boiler.operating.phase", "", "")).getOperatingPhase());
    }

    @Test
    public void chargingStationSmartModeAvailabilityBecomesTheAppsAvailability() throws Exception {
        // Each pair is wire name then enum constant name; "comingSoon" has no constant of its own
        // and is expected as Unknown.
        String[][] cases = {{"available", "Available"}, {"lockedWithPV", "LockedWithPV"}, {"lockedWithoutPV", "LockedWithoutPV"},
                {"noSubscription", "NoSubscription"}, {"comingSoon", "Unknown"}};
        for (String[] c : cases) {
            SmartModeAvailabilityProvider mode = (SmartModeAvailabilityProvider) read("vcs.charging.mode", "\"value\":{\"type\":\"string\","
                    + "\"value\":\"smart\"},\"smartModeAvailability\":{\"type\":\"string\",\"value\":\"" + c[0] + "\"}", "");
            // valueOf throws if a constant name is absent, and the wire name is the failure
            // message, so a failing case names itself.
            assertEquals(c[0], SmartModeAvailability.valueOf(c[1]), mode.getSmartModeAvailability());
        }
        // Without the smartModeAvailability property the result is null, not Unknown.
        assertNull(((SmartModeAvailabilityProvider) read("vcs.charging.mode", "\"value\":{\"type\":\"string\",\"value\":\"smart\"}", ""))
                .getSmartModeAvailability());
    }

    @Test
    public void heatingCircuitLevelsAreOfferedWithCopyLevelsAndNeedAllThreeLevels() throws Exception {
        // Circuit 0 is used, and the same name is needed for both the read and the command.
        String feature = "heating.circuits.0.temperature.levels";
        String level = "{\"type\":\"number\",\"required\":true}";
        // No properties are given; the copyLevels command alone declares the three required levels
        // and two optional room lists.
        RoomTemperatureLevelsSource levels = (RoomTemperatureLevelsSource) read(feature, "", command(feature, "copyLevels",
                "\"normal\":" + level + ",\"reduced\":" + level + ",\"comfort\":" + level + ",\"rooms\":{\"type\":\"array\",\"required\":false},"
                        + "\"roomsOther\":{\"type\":\"array\",\"required\":false}"));
        assertEquals(new HashSet<>(Arrays.asList(RoomTemperatureLevel.NORMAL, RoomTemperatureLevel.REDUCED, RoomTemperatureLevel.COMFORT)),
                levels.getTemperatureLevels());

        HashMap<RoomTemperatureLevel, Float> temperatures = new HashMap<>();
        temperatures.put(RoomTemperatureLevel.NORMAL, 20f);
        temperatures.put(RoomTemperatureLevel.REDUCED, 17f);
        // With COMFORT missing, the failure arrives as an IllegalArgumentException error of the
        // returned Completable and is not thrown.
        levels.toCommandResult(temperatures, new ArrayList<>(), new ArrayList<>()).test().assertError(IllegalArgumentException.class);
        temperatures.put(RoomTemperatureLevel.COMFORT, 22.5f);
        // Floats are written with a decimal point (20 becomes 20.0), and the empty roomsOther list
        // is left out of the body while rooms ["3"] is kept.
        assertSent(levels.toCommandResult(temperatures, new ArrayList<>(Collections.singletonList("3")), new ArrayList<>()), feature, "copyLevels",
                "{\"normal\":20.0,\"reduced\":17.0,\"comfort\":22.5,\"rooms\":[\"3\"]}");

        // Without copyLevels no temperature levels are offered.
        assertTrue(((RoomTemperatureLevelsSource) read(feature, "", "")).getTemperatureLevels().isEmpty());
    }

    /**
     * Every feature read in this class belongs to device "0".
     */
    private ScheduledItem read(String name, String properties, String commands) throws Exception {
        return BackendStandIn.feature(service, "0", name, properties, commands);
    }

    /**
     * Builds one command entry for device "0"; entries are joined with commas by the callers.
     */
    private String command(String feature, String name, String params) {
        return backend.command("0", feature, name, params);
    }

    /**
     * An enum constraint makes the param a string, any other constraint a number, and it is always
     * marked required. For example, param("value", "\"min\":500") yields "value" with type number,
     * required true and constraints {"min":500}.
     */
    private static String param(String name, String constraints) {
        return "\"" + name + "\":{\"type\":\"" + (constraints.startsWith("\"enum\"") ? "string" : "number") + "\",\"required\":true,"
                + "\"constraints\":{" + constraints + "}}";
    }

    /**
     * The body is compared as an exact string, so key order and number formatting must match as
     * well.
     */
    private void assertSent(Completable command, String feature, String name, String body) throws Exception {
        assertEquals(body, backend.sent(command, "0", feature, name));
    }
}
