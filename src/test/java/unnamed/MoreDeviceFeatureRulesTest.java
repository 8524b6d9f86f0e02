package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvTcuEthernetConfigFeature;
import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel;
import com.zenbetor.viconnect.logic.installation.value.DevicePowerBalance;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.FuelCellOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.network.IpAssignmentType;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.time.DayOfWeek;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Device features the session's features mapper reads by their registered names (EverestFeatureDeserializer) and
 * whose readers sit on a screen's path. Hot water: the hygiene program ("heating.dhw.hygiene",
 * HygieneProgramPresenter) reads enabled from its own flag, can be switched only through the commands offered and
 * switches on through "enable"; the circulation schedule days ("heating.dhw.pumps.circulation.schedule.days",
 * WeeklyScheduleFeature) send a day's trigger with its English short name to triggerOncePerWeek, refuse a day the
 * weekday enum does not offer, send the daily trigger to triggerDaily, start at 12:00 without properties, take the
 * minute and hour steps from the weekly command (else 10 and 1) and are not read at all with a day name that is no
 * short English name. Heating circuit (HeatingCircuit2): the reduced/normal program's range comes from
 * setTemperature, without it it is pinned to the temperature (NaN without one); the comfort program's range comes
 * from setTemperature, then activate, else is pinned, it takes a new target through activate only when activate has
 * a temperature and sends it as "temperature" there, as "targetTemperature" to setTemperature. Ventilation:
 * the permanent mode offers setLevel's levels without standby (none without the command) and sends the level's tag.
 * Fuel cell (FuelCellFeature): the active mode is matched without regard to case, an unknown one is kept, the modes
 * come from setMode. Secondary generator prices (SecondaryHeatGeneratorFeature): the price and its range
 * from setTariff's "price", NaN and no range without them. Leak sensor (LeakageSensorImpl): the
 * status is matched without regard to case, an unknown one is none. Energy management (PowerBalanceFeature,
 * HemsFeature, NumberUnitFeature2): the received balances are the current (consuming) ones, the delivered the forecast
 * (producing) ones, a balance type is matched by its backend name (unknown: Unknown), no list is empty; the KPI gives
 * autarky with its own unit as power and self-consumption as energy; the thermal cockpit gives the thermal output,
 * gas input and electricity input as minimum, maximum and step. Gateway LAN (FeatureObserver,
 * "device.network.defaultMode"): "dhcp" and "staticIP" are the assignment types, any other mode is Unknown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MoreDeviceFeatureRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    private static final String HYGIENE = "heating.dhw.hygiene";
    private static final String DAYS = "heating.dhw.pumps.circulation.schedule.days";
    private static final String REDUCED = "heating.circuits.0.operating.programs.reduced";
    private static final String COMFORT = "heating.circuits.0.operating.programs.comfort";
    private static final String ACTIVE = "\"active\":{\"type\":\"boolean\",\"value\":true}";
    private static final String TEMPERATURE = "\"temperature\":{\"type\":\"number\",\"value\":21.5,\"unit\":\"celsius\"}";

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
    public void hygieneProgramReadsItsEnabledFlagAndSwitchesOnlyThroughOfferedCommands() throws Exception {
        ProgramToggleFeature hygiene = (ProgramToggleFeature) read(HYGIENE,
                "\"active\":{\"type\":\"boolean\",\"value\":false},\"enabled\":{\"type\":\"boolean\",\"value\":true}",
                command(HYGIENE, "enable", ""));
        assertTrue(hygiene.isEnabled());
        assertTrue(hygiene.canEnable(CommandStatus.IsSupported));
        assertFalse(hygiene.canDisable(CommandStatus.IsSupported));
        assertEquals("{}", sent(hygiene.enable(), HYGIENE, "enable"));

        assertFalse(((ProgramToggleFeature) read(HYGIENE, null, "")).isEnabled());
    }

    @Test
    public void circulationDaysSendEachTriggerToItsOwnCommandAndRefuseDaysNotOffered() throws Exception {
        String commands = command(DAYS, "triggerOncePerWeek", param("weekday", "string", true, "\"enum\":[\"Mon\",\"Wed\"]") + ","
                + param("startHour", "number", true, "\"min\":0,\"max\":22,\"stepping\":2") + ","
                + param("startMinute", "number", true, "\"min\":0,\"max\":45,\"stepping\":15")) + ","
                + command(DAYS, "triggerDaily", param("startHour", "number", true, "\"min\":0,\"max\":23,\"stepping\":1") + ","
                + param("startMinute", "number", true, "\"min\":0,\"max\":50,\"stepping\":10"));
        CommandScheduleSource days = (CommandScheduleSource) read(DAYS, "\"weekdays\":{\"type\":\"array\",\"value\":[\"Sat\"]},"
                + "\"startHour\":{\"type\":\"number\",\"value\":6},\"startMinute\":{\"type\":\"number\",\"value\":30}", commands);
        assertEquals(6, days.getStepCount());
        assertEquals(30, days.getPriority());
        assertTrue(days.getActiveDays().contains(DayOfWeek.SATURDAY));
        assertEquals(15, days.getStartHour());
        assertEquals(2, days.getEndHour());
        assertEquals(new ObjectMapper().readTree("{\"weekday\":\"Wed\",\"startHour\":7,\"startMinute\":40}"),
                new ObjectMapper().readTree(sent(days.getTimeSlot(DayOfWeek.WEDNESDAY, 7, 40), DAYS, "triggerOncePerWeek")));
        days.getTimeSlot(DayOfWeek.FRIDAY, 7, 40).test().assertError(IllegalArgumentException.class);
        assertEquals("{\"startHour\":5,\"startMinute\":20}", sent(days.getRange(5, 20), DAYS, "triggerDaily"));

        CommandScheduleSource bare = (CommandScheduleSource) read(DAYS, null, "");
        assertEquals(12, bare.getStepCount());
        assertEquals(0, bare.getPriority());
        assertEquals(10, bare.getStartHour());
        assertEquals(1, bare.getEndHour());
        assertTrue(bare.getActiveDays().isEmpty());
        bare.getTimeSlot(DayOfWeek.MONDAY, 7, 40).test().assertError(IllegalArgumentException.class);

        assertNull(read(DAYS, "\"weekdays\":{\"type\":\"array\",\"value\":[\"Monday\"]}", commands));
    }

    @Test
    public void temperatureProgramRangeComesFromSetTemperatureElseIsPinnedToTheTemperature() throws Exception {
        CompositeInterface reduced = (CompositeInterface) read(REDUCED, ACTIVE + "," + TEMPERATURE,
                command(REDUCED, "setTemperature", param("targetTemperature", "number", true, "\"min\":10,\"max\":30,\"stepping\":0.5")));
        assertEquals(new FloatConstraints(10f, 30f, 0.5f), reduced.getConstraints());
        assertEquals(Float.valueOf(21.5f), reduced.getTargetValue());
        assertTrue(reduced.isCommandAccepted(CommandStatus.IsSupported));
        assertEquals("{\"targetTemperature\":18.0}", sent(reduced.toRange(18f), REDUCED, "setTemperature"));

        CompositeInterface fixed = (CompositeInterface) read(REDUCED, ACTIVE + "," + TEMPERATURE, "");
        assertEquals(new FloatConstraints(21.5f, 21.5f, 1f), fixed.getConstraints());
        assertFalse(fixed.isCommandAccepted(CommandStatus.IsSupported));
        CompositeInterface bare = (CompositeInterface) read(REDUCED, null, "");
        assertTrue(Float.isNaN(bare.getConstraints().getMin()));
        assertEquals(Unit.Celsius, bare.getUnit());
    }

    @Test
    public void comfortProgramRangeComesFromSetTemperatureThenActivateAndItsTargetGoesThroughActivate() throws Exception {
        String setTemperature = command(COMFORT, "setTemperature", param("targetTemperature", "number", true, "\"min\":10,\"max\":30,\"stepping\":0.5"));
        String activate = command(COMFORT, "activate", param("temperature", "number", false, "\"min\":5,\"max\":25,\"stepping\":1"));
        ListenerTarget both = (ListenerTarget) read(COMFORT, ACTIVE + "," + TEMPERATURE, setTemperature + "," + activate);
        assertEquals(new FloatConstraints(10f, 30f, 0.5f), both.getConstraints());
        assertTrue(both.isAccepted(CommandStatus.IsSupported));
        assertEquals("{\"temperature\":22.0}", sent(both.setTargetValue(22f), COMFORT, "activate"));
        assertEquals("{\"targetTemperature\":23.0}", sent(both.toRange(23f), COMFORT, "setTemperature"));

        assertEquals(new FloatConstraints(5f, 25f, 1f), ((ListenerTarget) read(COMFORT, ACTIVE + "," + TEMPERATURE, activate)).getConstraints());
        ListenerTarget plain = (ListenerTarget) read(COMFORT, ACTIVE + "," + TEMPERATURE, command(COMFORT, "activate", ""));
        assertEquals(new FloatConstraints(21.5f, 21.5f, 1f), plain.getConstraints());
        assertFalse(plain.isAccepted(CommandStatus.IsSupported));
    }

    @Test
    public void ventilationPermanentModeOffersSetLevelsLevelsWithoutStandbyAndSendsTheTag() throws Exception {
        String name = "ventilation.operating.modes.permanent";
        VentilationFlowControl permanent = (VentilationFlowControl) read(name, ACTIVE, command(name, "setLevel",
                param("level", "string", true, "\"enum\":[\"standby\",\"levelOne\",\"levelTwo\"]")));
        assertEquals(Arrays.asList(VentilationFlowLevel.levelOne, VentilationFlowLevel.levelTwo), permanent.getFlowLevels());
        assertEquals("{\"level\":\"levelTwo\"}", sent(permanent.requestFlowLevel(VentilationFlowLevel.levelTwo), name, "setLevel"));
        assertTrue(((VentilationFlowControl) read(name, ACTIVE, "")).getFlowLevels().isEmpty());
    }

    @Test
    public void fuelCellActiveModeIsMatchedWithoutCaseAndKeepsAnUnknownMode() throws Exception {
        String name = "heating.fuelCell.operating.modes.active";
        String setMode = command(name, "setMode", param("mode", "string", true, "\"enum\":[\"ecological\",\"party\"]"));
        EvFuelCellActiveModeFeature known = (EvFuelCellActiveModeFeature) read(name, "\"value\":{\"type\":\"string\",\"value\":\"Economical\"}", setMode);
        assertEquals(FuelCellOperatingMode.economical, known.getValue());
        assertEquals(Arrays.asList(FuelCellOperatingMode.ecological, FuelCellOperatingMode.party), known.getOperatingModes());
        assertEquals("boost", ((EvFuelCellActiveModeFeature) read(name, "\"value\":{\"type\":\"string\",\"value\":\"boost\"}", setMode))
                .getValue().getMode());
        assertNull(((EvFuelCellActiveModeFeature) read(name, null, setMode)).getValue());
    }

    @Test
    public void secondaryGeneratorPriceAndRangeComeFromSetTariff() throws Exception {
        String name = "heating.secondaryHeatGenerator.electricity.price.low";
        FloatValueCommandView price = (FloatValueCommandView) read(name, "\"value\":{\"type\":\"number\",\"value\":0.25,\"unit\":\"celsius\"}",
                command(name, "setTariff", param("price", "number", true, "\"min\":0,\"max\":2,\"stepping\":0.01")));
        assertEquals(0.25f, price.getCurrentValue(), 0f);
        assertEquals(new FloatConstraints(0f, 2f, 0.01f), price.getConstraints());
        assertTrue(price.isCommandPending(CommandStatus.IsSupported));

        FloatValueCommandView bare = (FloatValueCommandView) read(name, null, "");
        assertTrue(Float.isNaN(bare.getCurrentValue()));
        assertNull(bare.getConstraints());
        assertFalse(bare.isCommandPending(CommandStatus.IsSupported));
    }

    @Test
    public void leakSensorStatusIsMatchedWithoutCaseAndAnUnknownOneIsNone() throws Exception {
        String name = "water.leakDetection.sensors.leakage.0";
        LeakageSensorState sensor = (LeakageSensorState) read(name,
                "\"status\":{\"type\":\"string\",\"value\":\"notConnected\"},\"value\":{\"type\":\"boolean\",\"value\":true}", "");
        assertEquals(LeakageSensorModel.Status.NotConnected, sensor.getStatus());
        assertEquals(Boolean.TRUE, sensor.hasLeakage());
        assertNull(((LeakageSensorState) read(name, "\"status\":{\"type\":\"string\",\"value\":\"flooded\"}", "")).getStatus());
    }

    @Test
    public void powerBalanceReadsReceivedAsCurrentDeliveredAsForecastAndTypesByTheirBackendName() throws Exception {
        HemsStatusSource balance = (HemsStatusSource) read("ems.power.balance",
                "\"calculationStatus\":{\"type\":\"string\",\"value\":\"adjusted\"},"
                        + "\"received\":{\"type\":\"array\",\"value\":[{\"type\":\"heatpump\",\"unit\":\"watt\",\"value\":800},"
                        + "{\"type\":\"vehicleChargingStation\",\"unit\":\"watt\",\"value\":3000},{\"type\":\"sauna\",\"unit\":\"watt\",\"value\":5}]},"
                        + "\"delivered\":{\"type\":\"array\",\"value\":[{\"type\":\"photovoltaic\",\"unit\":\"kilowatt\",\"value\":2.5}]}", "");
        assertEquals(HemsCalculationStatus.Adjusted, balance.getHemsStatus());
        assertEquals(Arrays.asList(new DevicePowerBalance(800f, Unit.Watt, DevicePowerBalance.Type.Heatpump),
                new DevicePowerBalance(3000f, Unit.Watt, DevicePowerBalance.Type.VehicleChargingStation),
                new DevicePowerBalance(5f, Unit.Watt, DevicePowerBalance.Type.Unknown)), balance.getCurrentPowerBalances());
        assertEquals(Collections.singletonList(new DevicePowerBalance(2.5f, Unit.Kilowatt, DevicePowerBalance.Type.Photovoltaic)),
                balance.getForecastPowerBalances());

        HemsStatusSource bare = (HemsStatusSource) read("ems.power.balance", null, "");
        assertTrue(bare.getCurrentPowerBalances().isEmpty());
        assertTrue(bare.getForecastPowerBalances().isEmpty());
    }

    @Test
    public void kpiAndThermalCockpitPutEachFigureInItsOwnSlot() throws Exception {
        HemsCalculation kpi = (HemsCalculation) read("ems.kpi", "\"calculationStatus\":{\"type\":\"string\",\"value\":\"discarded\"},"
                + "\"autarky\":{\"type\":\"number\",\"value\":63,\"unit\":\"percent\"},"
                + "\"selfConsumption\":{\"type\":\"number\",\"value\":4.5,\"unit\":\"kilowattHour\"}", "");
        assertEquals(HemsCalculationStatus.Discarded, kpi.getCalculationStatus());
        assertEquals(Float.valueOf(63f), kpi.getPower());
        assertEquals(Unit.Percentage, kpi.getUnit());
        assertEquals(Float.valueOf(4.5f), kpi.getEnergy());

        NumberUnitSource2 cockpit = (NumberUnitSource2) read("thermal.cockpit",
                "\"electricityInput\":{\"type\":\"number\",\"value\":1.2,\"unit\":\"kilowatt\"},"
                        + "\"gasInput\":{\"type\":\"number\",\"value\":9,\"unit\":\"kilowatt\"},"
                        + "\"thermalOutput\":{\"type\":\"number\",\"value\":8.1,\"unit\":\"kilowatt\"}", "");
        assertEquals(new NumberUnit<>(8.1f, Unit.Kilowatt), cockpit.getMinimum());
        assertEquals(new NumberUnit<>(9f, Unit.Kilowatt), cockpit.getMaximum());
        assertEquals(new NumberUnit<>(1.2f, Unit.Kilowatt), cockpit.getStep());
    }

    @Test
    public void ethernetModeReadsDhcpAndStaticIpAndAnyOtherModeAsUnknown() throws Exception {
        String name = "device.network.defaultMode";
        String addresses = ",\"address\":{\"type\":\"string\",\"value\":\"192.168.1.20\"},\"mask\":{\"type\":\"string\",\"value\":\"255.255.255.0\"}";
        EvTcuEthernetConfigFeature fixed = (EvTcuEthernetConfigFeature) read(name, mode("staticIP") + addresses, "");
        assertEquals(IpAssignmentType.StaticIp, fixed.getIpAssignment());
        assertEquals("192.168.1.20", fixed.getAddress());
        assertEquals("255.255.255.0", fixed.getMask());
        assertEquals(IpAssignmentType.DHCP, ((EvTcuEthernetConfigFeature) read(name, mode("dhcp"), "")).getIpAssignment());
        assertEquals(IpAssignmentType.Unknown, ((EvTcuEthernetConfigFeature) read(name, mode("pppoe"), "")).getIpAssignment());
    }

    private static String mode(String mode) {
        return "\"mode\":{\"type\":\"string\",\"value\":\"" + mode + "\"}";
    }

    private ScheduledItem read(String name, String properties, String commands) throws Exception {
        return BackendStandIn.feature(service, "0", name, properties, commands);
    }

    private String command(String feature, String name, String params) {
        return backend.command("0", feature, name, params);
    }

    private static String param(String name, String type, boolean required, String constraints) {
        return "\"" + name + "\":{\"type\":\"" + type + "\",\"required\":" + required + ",\"constraints\":{" + constraints + "}}";
    }

    /** Runs the command against the stand-in backend, checks it reached the feature's named command and returns the body. */
    private String sent(Completable command, String feature, String name) throws Exception {
        return backend.sent(command, "0", feature, name);
    }
}
