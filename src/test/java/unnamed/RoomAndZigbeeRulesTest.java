package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvZigbeeCoordinatorFeature;
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel.ZigbeeType;
import com.zenbetor.viconnect.logic.installation.value.Duration;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingCapability;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The rules the room features and the Zigbee coordinator apply as the app reads them from the
 * features API (DeviceDataRepository.fetchDevices through EverestFeatureDeserializer; RoomSettingsTest and
 * ZigbeeDevicesTest cover the plain reading and the first commands).
 * A room (rooms.{}): the actor types of addActor's "enum" become device groups (fht, cs, airQualitySensor, trv, and
 * both rcSensor and remoteControllerSensor as a remote controller; unknown types left out), without that constraint
 * all five groups are allowed; a room without a type is the "" room type, one without properties "other"; assigning
 * or moving an actor sends its channel when it has one, else its heating circuit.
 * A room's manual mode (rooms.{}.heatingMode/coolingMode): the temperature range comes from setTemperature, else from
 * activate's temperature, else it is the perceived temperature alone; a duration outside activate's allowed durations
 * falls back to the first allowed one, and timed activation needs both a temperature and a duration parameter.
 * Room management (roomControl.roomManagement): the room types of add's "enum", known ones case-insensitively; a
 * room outside room control (rooms.others) is added with its name and one of add's heating circuits.
 * The Zigbee coordinator (device.zigbee.coordinator): each pairing state of the wire; type tags matched ignoring
 * case; a type the coordinator has no tag for is refused before any call; removing a device sends its id.
 * A room's heat-up speed (rooms.{}.configuration.heatUpSpeed): known speeds matched ignoring case and sent by their own
 * key, an unknown one kept as given; its capabilities (rooms.{}.operating.capabilities): heating and cooling with their
 * variant, duplicates collapsed, unknown tags kept; its CO2 target (rooms.{}.co2): the range from setConcentration.
 * A supply channel (rooms.features.supplyChannel{}): a heating circuit or, for unlisted kinds, unknown; switchable
 * only with setActive; its paired devices (.control): a device without a type has "".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RoomAndZigbeeRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    /**
     * Features path for inst-1, gw-1 and RoomControl-1; these are the ids fetch passes to
     * fetchDevices and sent passes on for commands, so the command URIs match what is fetched.
     */
    private static final String FEATURES = "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/RoomControl-1/features/";
    /**
     * Metadata shared by every feature; it ends in a comma because feature() writes the properties
     * or the commands straight after it.
     */
    private static final String META = "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"RoomControl-1\","
            + "\"timestamp\":\"2026-12-15T08:00:00.000Z\",";

    /**
     * Serves the answers the tests queue and records the calls made to HOST.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    /**
     * The trampoline scheduler runs the requests on the calling thread, so blockingGet and the
     * command Completables finish before the next assertion.
     */
    private final ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
    private final EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());

    @Test
    public void roomActorsTypesAndAssignmentFollowTheRoomsCommands() throws Exception {
        // rooms.3 (named Hall) gets addActor with a channel enum and seven actor types, doorbell
        // among them, plus moveActor; rooms.4 has no properties and an addActor without the
        // actor-type constraint.
        List<ScheduledItem> features = fetch(feature("rooms.3", "{\"name\":{\"type\":\"string\",\"value\":\"Hall\"},"
                        + "\"actors\":{\"type\":\"array\",\"value\":[]}}",
                command("rooms.3", "addActor", ACTOR_PARAMS.replace("CH", ",\"constraints\":{\"enum\":[\"ch-1\",\"ch-2\"]}"),
                        ",\"constraints\":{\"enum\":[\"fht\",\"cs\",\"airQualitySensor\",\"rcSensor\",\"trv\",\"remoteControllerSensor\",\"doorbell\"]}")
                        + "," + command("rooms.3", "moveActor", ACTOR_PARAMS.replace("CH", "")
                        + ",\"newRoomId\":{\"type\":\"number\",\"required\":true}", ""))
                + "," + feature("rooms.4", null, command("rooms.4", "addActor", ACTOR_PARAMS.replace("CH", ""), "")));
        // Items come back in the order of the data array: index 0 is rooms.3 and index 1 is
        // rooms.4.
        RoomDeviceFeature hall = (RoomDeviceFeature) features.get(0);
        RoomDeviceFeature unnamedRoom = (RoomDeviceFeature) features.get(1);

        // Seven tags give six groups: doorbell is left out, while rcSensor and
        // remoteControllerSensor each map to RemoteController, so the duplicate is kept in its
        // place.
        assertEquals(Arrays.asList(DeviceGroup.FhtChannel, DeviceGroup.ClimateSensor, DeviceGroup.CO2Sensor, DeviceGroup.RemoteController,
                DeviceGroup.Thermostat, DeviceGroup.RemoteController), hall.getDeviceGroups());
        // With no enum on addActor, all five groups come back in this fixed order.
        assertEquals(Arrays.asList(DeviceGroup.Thermostat, DeviceGroup.ClimateSensor, DeviceGroup.CO2Sensor, DeviceGroup.FhtChannel,
                DeviceGroup.RemoteController), unnamedRoom.getDeviceGroups());
        // The labels are the channel enum of addActor's channel parameter; no descriptions are
        // read from it.
        assertEquals(Arrays.asList("ch-1", "ch-2"), hall.getLabels());
        assertEquals(Collections.emptyList(), hall.getDescriptions());
        // A room that has properties but no type gives otherRoom; rooms.4, which has no properties
        // at all, gives other.
        assertEquals(RoomType.otherRoom, hall.getRoomType());
        assertEquals(RoomType.other, unnamedRoom.getRoomType());

        // With a channel, the actor's channel is sent in place of its heating circuit, so the
        // circuit number 1 must not appear.
        String channelSent = sent(hall.activateTab(new RoomActor("zb-7", 1, "ch-1")), "rooms.3", "addActor");
        assertTrue(channelSent, channelSent.contains("\"actorDeviceId\":\"zb-7\"") && channelSent.contains("\"channel\":\"ch-1\"")
                && !channelSent.contains("\"heatingCircuit\":1"));
        // With a null channel, heating circuit 2 is sent and no channel string appears.
        String circuitSent = sent(hall.activateTab(new RoomActor("zb-8", 2, null)), "rooms.3", "addActor");
        assertTrue(circuitSent, circuitSent.contains("\"heatingCircuit\":2") && !circuitSent.contains("\"channel\":\""));
        // Moving follows the same choice and adds the target room id 5 as newRoomId.
        String moved = sent(hall.moveTab(new RoomActor("zb-8", 2, null), 5), "rooms.3", "moveActor");
        assertTrue(moved, moved.contains("\"actorDeviceId\":\"zb-8\"") && moved.contains("\"heatingCircuit\":2")
                && moved.contains("\"newRoomId\":5") && !moved.contains("\"channel\":\""));
    }

    @Test
    public void manualModeRangeAndDurationFallBackInTheirOrder() throws Exception {
        // One activate command, reused for coolingMode through replace, allows 10 to 28 in steps
        // of 0.5 and durations 30, 60 and 120.
        String activate = command("rooms.3.heatingMode", "activate", "\"temperature\":{\"type\":\"number\",\"required\":false,\"constraints\":"
                + "{\"min\":10,\"max\":28,\"stepping\":0.5}},\"duration\":{\"type\":\"number\",\"required\":false,\"constraints\":"
                + "{\"enum\":[30,60,120]}}", "");
        // Three manual modes: heating with perceived 21 and duration 45, cooling with duration
        // 60.9, and rooms.4 heating with perceived 19.5 and no commands.
        List<ScheduledItem> features = fetch(
                feature("rooms.3.heatingMode", "{\"active\":{\"type\":\"boolean\",\"value\":true},\"perceivedTemperature\":{\"type\":\"number\","
                        + "\"value\":21,\"unit\":\"celsius\"},\"duration\":{\"type\":\"number\",\"value\":45}}", activate)
                + "," + feature("rooms.3.coolingMode", "{\"active\":{\"type\":\"boolean\",\"value\":false},\"duration\":{\"type\":\"number\","
                        + "\"value\":60.9}}", activate.replace("heatingMode", "coolingMode"))
                + "," + feature("rooms.4.heatingMode", "{\"active\":{\"type\":\"boolean\",\"value\":false},\"perceivedTemperature\":"
                        + "{\"type\":\"number\",\"value\":19.5,\"unit\":\"celsius\"},\"duration\":{\"type\":\"number\",\"value\":60}}", null));
        DurationSetting timed = (DurationSetting) features.get(0);
        DurationSetting allowed = (DurationSetting) features.get(1);
        DurationSetting fixed = (DurationSetting) features.get(2);

        // Without setTemperature, the range comes from activate's temperature constraint.
        assertEquals(new FloatConstraints(10f, 28f, 0.5f), timed.getConstraints());
        // With no commands there is no range to read, so it collapses to the perceived 19.5 at
        // both ends, with stepping 1.
        assertEquals(new FloatConstraints(19.5f, 19.5f, 1f), fixed.getConstraints());
        assertEquals(Arrays.asList(new Duration(30), new Duration(60), new Duration(120)), timed.getDurationConstraints().getValues());
        // 45 is not among 30, 60 and 120, so the first allowed duration, 30, is used.
        assertEquals(new Duration(30), timed.getDuration());
        // 60.9 is read as 60, which is allowed, so it is kept.
        assertEquals(new Duration(60), allowed.getDuration());
        // With no activate command there are no allowed durations, and no duration is given.
        assertNull(fixed.getDuration());
        // The second check accepts timed activation because activate has both a temperature and a
        // duration parameter; the first check gives false on the same feature, and the second is
        // false for rooms.4, which has no commands.
        assertTrue(timed.isCommandAccepted2(CommandStatus.IsExecutable));
        assertFalse(timed.isCommandAccepted(CommandStatus.IsExecutable));
        assertFalse(fixed.isCommandAccepted2(CommandStatus.IsSupported));

        // The body holds temperature first, then duration.
        assertEquals("{\"temperature\":22.5,\"duration\":60}", sent(timed.scheduleFor(22.5f, new Duration(60)), "rooms.3.heatingMode", "activate"));
    }

    @Test
    public void roomManagementOffersTheAddCommandsRoomTypesAndCircuits() throws Exception {
        // The name parameter shared by both add commands, bounded to 1 to 20 characters.
        String name = "\"name\":{\"type\":\"string\",\"required\":true,\"constraints\":{\"minLength\":1,\"maxLength\":20}},";
        // roomManagement has rooms 1 and 3 enabled and an add command whose type enum mixes cases;
        // rooms.others has an add command with heating circuits 0 and 2.
        List<ScheduledItem> features = fetch(feature("roomControl.roomManagement", "{\"enabled\":{\"type\":\"array\",\"value\":[1,3]}}",
                command("roomControl.roomManagement", "add", name + "\"type\":{\"type\":\"string\",\"required\":true,\"constraints\":"
                        + "{\"enum\":[\"kitchen\",\"Bathroom\",\"sauna\"]}}", ""))
                + "," + feature("rooms.others", "{\"enabled\":{\"type\":\"array\",\"value\":[7]}}", command("rooms.others", "add", name
                        + "\"heatingCircuit\":{\"type\":\"number\",\"required\":true,\"constraints\":{\"enum\":[0,2]}}", "")));
        RoomTypeProvider management = (RoomTypeProvider) features.get(0);
        InstallationSource others = (InstallationSource) features.get(1);

        // kitchen matches directly, Bathroom matches bathroom ignoring case, and sauna is unknown,
        // so it becomes its own RoomType.
        assertEquals(Arrays.asList(RoomType.kitchen, RoomType.bathroom, new RoomType("sauna")), management.getRoomTypes());
        // The room ids are the enabled array as given.
        assertEquals(Arrays.asList(1, 3), management.getRoomIds());
        // The name bounds in the order the room-control model builds its IntConstraints: minimum first.
        assertEquals(1, management.getMaxRoomCount());
        assertEquals(20, management.activeRooms());
        // The type is sent by the known type's own key, bathroom, not by the enum's spelling
        // Bathroom.
        assertEquals("{\"name\":\"Bath\",\"type\":\"bathroom\"}",
                sent(management.getRoomOf("Bath", management.getRoomTypes().get(1)), "roomControl.roomManagement", "add"));
        // A room outside room control is added to one of add's heating circuits.
        assertEquals(Arrays.asList(0, 2), others.getDeviceIds());
        // The body holds the name first, then the chosen circuit from add's enum.
        assertEquals("{\"name\":\"Cellar\",\"heatingCircuit\":2}", sent(others.getValueFor(2, "Cellar"), "rooms.others", "add"));
    }

    @Test
    public void theCoordinatorMapsEachPairingStateAndRefusesUntaggedTypes() throws Exception {
        // Each pair is a wire text and the name of the ZigbeeStatus it must map to, for example
        // "Invalid format" to InvalidFormat.
        String[][] states = {{"Disabled", "Disabled"}, {"Initiating", "Initiating"}, {"Learning", "Learning"}, {"Timeout", "Timeout"},
                {"Invalid format", "InvalidFormat"}, {"Zigbee error", "GenericError"}, {"Already paired", "AlreadyPaired"}, {"unknown", "Unknown"}};
        // Builds eight status entries, zb-0 to zb-7, each carrying the wire text at its own index;
        // the comma goes before every entry but the first.
        StringBuilder status = new StringBuilder();
        for (int i = 0; i < states.length; i++) {
            status.append(i == 0 ? "" : ",").append("{\"device\":\"zb-").append(i).append("\",\"value\":\"").append(states[i][0]).append("\"}");
        }
        // The coordinator has a 120-second timeout, the status array, addDevice with the type tags
        // TRV and repeater, and removeDevice.
        EvZigbeeCoordinatorFeature coordinator = (EvZigbeeCoordinatorFeature) fetch(feature("device.zigbee.coordinator",
                "{\"timeout\":{\"type\":\"number\",\"value\":120,\"unit\":\"seconds\"},\"status\":{\"type\":\"array\",\"value\":[" + status + "]}}",
                command("device.zigbee.coordinator", "addDevice", "\"id\":{\"type\":\"string\",\"required\":true},\"ic\":{\"type\":\"string\","
                        + "\"required\":true},\"type\":{\"type\":\"string\",\"required\":true,\"constraints\":{\"enum\":[\"TRV\",\"repeater\"]}}", "")
                        + "," + command("device.zigbee.coordinator", "removeDevice", "\"id\":{\"type\":\"string\",\"required\":true}", ""))).get(0);

        // Statuses are looked up by device id, and the wire text is the failure message.
        for (int i = 0; i < states.length; i++) {
            assertEquals(states[i][0], ZigbeeStatus.valueOf(states[i][1]), coordinator.getStatuses().get("zb-" + i));
        }
        // The type tags are matched ignoring case: TRV gives Thermostat and repeater gives
        // Repeater.
        assertEquals(Arrays.asList(ZigbeeType.Thermostat, ZigbeeType.Repeater), coordinator.getZigbeeTypes());
        // Every command helper marks its command isExecutable true, so the executable check holds
        // here.
        assertTrue(coordinator.isCommandSuccessful(CommandStatus.IsExecutable));
        // RemoteControl has no tag in addDevice's enum, and the exception comes from the call
        // itself rather than from a Completable, so no answer needs to be queued.
        try {
            coordinator.addCoordinator("zb-9", "IC-1", ZigbeeType.RemoteControl);
            fail("a remote control has no coordinator tag");
        } catch (UnsupportedCaseException expected) {
            // refused before any call
        }
        // removeDevice's body carries only the device id.
        assertEquals("{\"id\":\"zb-2\"}", sent(coordinator.unpairDevice("zb-2"), "device.zigbee.coordinator", "removeDevice"));
    }

    @Test
    public void pairedChannelDevicesKeepTheirOrderAndAMissingTypeIsEmpty() throws Exception {
        // The supply channel's control lists one device with a type and one without, and allows
        // moveActor to channels hc1 and hc2.
        PairedDevicesFeature control = (PairedDevicesFeature) fetch(feature("rooms.features.supplyChannel0.control",
                "{\"devices\":{\"type\":\"array\",\"value\":[{\"actorDeviceId\":\"zb-1\",\"actorDeviceType\":\"trv\"},{\"actorDeviceId\":\"zb-2\"}]}}",
                command("rooms.features.supplyChannel0.control", "moveActor", "\"actorDeviceId\":{\"type\":\"string\",\"required\":true},"
                        + "\"channel\":{\"type\":\"string\",\"required\":false,\"constraints\":{\"enum\":[\"hc1\",\"hc2\"]}}", ""))).get(0);

        // The devices keep the wire order, and the missing type reads as an empty string.
        assertEquals(Arrays.asList(new PairedChannelDevice("zb-1", "trv"), new PairedChannelDevice("zb-2", "")), control.getDevices());
        // The allowed channels come from moveActor's channel enum, in their listed order.
        assertEquals(Arrays.asList("hc1", "hc2"), control.getMoveActorChannelConstraint());
        // The body carries the actor id and the chosen channel.
        String moved = sent(control.moveActor("zb-2", "hc2"), "rooms.features.supplyChannel0.control", "moveActor");
        assertTrue(moved, moved.contains("\"actorDeviceId\":\"zb-2\"") && moved.contains("\"channel\":\"hc2\""));
    }

    @Test
    public void roomSpeedCapabilitiesChannelsAndCo2TargetAreReadByTheirTags() throws Exception {
        // Five features are built: a heat-up speed with FAST and a three-value enum, capabilities
        // with a duplicate and an unknown tag, a writable heating circuit with setActive, an
        // unlisted floorHeating channel with no commands, and a CO2 reading of 812.7 with
        // setConcentration.
        List<ScheduledItem> features = fetch(feature("rooms.3.configuration.heatUpSpeed", "{\"value\":{\"type\":\"string\",\"value\":\"FAST\"}}",
                        command("rooms.3.configuration.heatUpSpeed", "setValue", "\"value\":{\"type\":\"string\",\"required\":true,"
                                + "\"constraints\":{\"enum\":[\"verySlow\",\"Normal\",\"turbo\"]}}", ""))
                + "," + feature("rooms.3.operating.capabilities", "{\"value\":{\"type\":\"array\",\"value\":[\"heating\",\"cooling\",\"heating\","
                        + "\"dehumidify\"]}}", null)
                + "," + feature("rooms.features.supplyChannel0", "{\"type\":{\"type\":\"string\",\"value\":\"heatingCircuit\"},"
                        + "\"id\":{\"type\":\"string\",\"value\":\"1\"},\"writable\":{\"type\":\"boolean\",\"value\":true}}",
                        command("rooms.features.supplyChannel0", "setActive", "\"active\":{\"type\":\"boolean\",\"required\":true}", ""))
                + "," + feature("rooms.features.supplyChannel1", "{\"type\":{\"type\":\"string\",\"value\":\"floorHeating\"},"
                        + "\"id\":{\"type\":\"string\",\"value\":\"2\"}}", null)
                + "," + feature("rooms.3.co2", "{\"concentration\":{\"type\":\"number\",\"value\":812.7,\"unit\":\"ppm\"}}",
                        command("rooms.3.co2", "setConcentration", "\"concentration\":{\"type\":\"number\",\"required\":true,"
                                + "\"constraints\":{\"min\":400,\"max\":1500,\"stepping\":50}}", "")));
        // The casts follow the order of the five features in the answer.
        EnumCommandProvider speed = (EnumCommandProvider) features.get(0);
        EvFeature capabilities = (EvFeature) features.get(1);
        ChannelValue circuit = (ChannelValue) features.get(2);
        ChannelValue unlisted = (ChannelValue) features.get(3);
        ValueConstraintsSource co2 = (ValueConstraintsSource) features.get(4);

        // Known speeds are matched ignoring case and keep their own key; an unknown one keeps the raw value.
        assertEquals("fast", speed.getValue().getMode());
        // verySlow and Normal are known speeds, so Normal becomes normal, while turbo is unknown
        // and kept as given.
        assertEquals(Arrays.asList("verySlow", "normal", "turbo"), Arrays.asList(speed.getOperatingModes().get(0).getMode(),
                speed.getOperatingModes().get(1).getMode(), speed.getOperatingModes().get(2).getMode()));
        // The chosen speed is sent by its own key, normal, not by the enum's Normal.
        assertEquals("{\"value\":\"normal\"}", sent(speed.createSetModeCommand(speed.getOperatingModes().get(1)),
                "rooms.3.configuration.heatUpSpeed", "setValue"));

        // Of the four tags, the repeated heating collapses, which leaves heating, cooling and
        // dehumidify.
        assertEquals(3, capabilities.getElements().size());
        assertTrue(capabilities.getElements().contains(RoomOperatingCapability.HEATING));
        assertTrue(capabilities.getElements().contains(RoomOperatingCapability.COOLING));
        // Heating carries the heating variant; the unknown dehumidify tag keeps its title and has
        // no variant.
        for (RoomOperatingCapability capability : capabilities.getElements()) {
            if (capability.equals(RoomOperatingCapability.HEATING)) {
                assertEquals(TemperatureLevel.Variant.Heating, capability.getVariant());
            } else if (!capability.equals(RoomOperatingCapability.COOLING)) {
                assertEquals("dehumidify", capability.getTitle());
                assertNull(capability.getVariant());
            }
        }

        // The type heatingCircuit maps to HeatingCircuit, and the id stays the string "1".
        assertEquals(ChannelType.HeatingCircuit, circuit.getType());
        assertEquals("1", circuit.getId());
        // writable is true and setActive is present, so the channel is both writable and
        // switchable.
        assertTrue(circuit.isWritable() && circuit.isSwitchable());
        // floorHeating is not a listed kind, so it gives Unknown; with no writable property and no
        // setActive, it is neither writable nor switchable.
        assertEquals(ChannelType.Unknown, unlisted.getType());
        assertFalse(unlisted.isWritable() || unlisted.isSwitchable());
        // setActive sends only the active flag.
        assertEquals("{\"active\":false}", sent(circuit.createCommand(false), "rooms.features.supplyChannel0", "setActive"));

        // The concentration 812.7 is read as the whole number 812.
        assertEquals(812, co2.getValue());
        // Minimum, maximum and stepping come from setConcentration's constraints.
        assertEquals(Arrays.asList(400, 1500, 50), Arrays.asList(co2.getConstraints().getMin(), co2.getConstraints().getMax(),
                co2.getConstraints().getStepping()));
        // The chosen target, 1000 within 400 to 1500, is sent as the concentration.
        assertEquals("{\"concentration\":1000}", sent(co2.getItem(1000), "rooms.3.co2", "setConcentration"));
    }

    /**
     * CH sits inside the channel parameter just after required false: replacing it with "" closes
     * the parameter as written, and replacing it with a constraints entry adds a channel enum.
     */
    private static final String ACTOR_PARAMS = "\"actorDeviceId\":{\"type\":\"string\",\"required\":true},"
            + "\"heatingCircuit\":{\"type\":\"number\",\"required\":false},\"channel\":{\"type\":\"string\",\"required\":false CH}";

    /**
     * Properties are left out when null, giving a feature without properties; the commands object
     * is always written, even when empty.
     */
    private static String feature(String name, String properties, String commands) {
        return "{\"feature\":\"" + name + "\"," + META + (properties == null ? "" : "\"properties\":" + properties + ",")
                + "\"commands\":{" + (commands == null ? "" : commands) + "}}";
    }

    /**
     * Builds one entry of a feature's commands object; constraints is written after params inside
     * the entry, so it must be empty or begin with a comma.
     */
    private static String command(String feature, String name, String params, String constraints) {
        return "\"" + name + "\":{\"uri\":\"https://" + HOST + FEATURES + feature + "/commands/" + name + "\",\"name\":\"" + name
                + "\",\"isExecutable\":true,\"params\":{" + params + "}" + constraints + "}";
    }

    /**
     * The answer must be queued before fetchDevices runs, and the one recorded call is taken
     * afterwards so it is not mistaken for a command's call in sent.
     */
    private List<ScheduledItem> fetch(String features) throws Exception {
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        backend.answer("{\"data\":[" + features + "]}");
        List<ScheduledItem> read = repository.fetchDevices("inst-1", "gw-1", "RoomControl-1", Collections.emptySet()).blockingGet();
        backend.takeCall();
        return read;
    }

    /**
     * Every command belongs to RoomControl-1, the device the features were fetched for.
     */
    private String sent(Completable command, String feature, String name) throws Exception {
        return backend.sent(command, "RoomControl-1", feature, name);
    }
}
