package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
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
 * A room's details and settings are read from its features (the room: name, type, actors, the name's
 * length bounds from setName; its manual mode: the room temperature and the range from setTemperature), and each
 * setting is sent as its own command: renaming to setName {"name"}, the type to setType {"type"} (the type's wire
 * name), removing an actor to removeActor {"actorDeviceId"}, a manual temperature to setTemperature {"targetTemperature"}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RoomSettingsTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    /**
     * Path prefix shared by the command URIs advertised in the answer and by the URIs the test
     * expects to be posted.
     */
    private static final String FEATURES = "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/RoomControl-1/features/";

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void theRoomIsReadAndEachSettingIsSentAsItsCommand() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // Sign-in comes first because the repository is built with the session it returns.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        // Fields common to both features, spliced into each feature object; the trailing comma
        // lets "properties" follow directly.
        String meta = "\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"RoomControl-1\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",";
        // Command base of rooms.3; the answer advertises its command uris built from this, so each
        // command is expected to be posted there.
        String room = "https://" + HOST + FEATURES + "rooms.3/commands/";
        // Two features: rooms.3 with name, type, one actor and three commands, then
        // rooms.3.heatingMode with perceivedTemperature 20.5 and a setTemperature range of 8 to 30
        // in steps of 0.5.
        backend.answer("{\"data\":[{\"feature\":\"rooms.3\"," + meta + "\"properties\":{\"name\":{\"type\":\"string\",\"value\":\"Kitchen\"},"
                + "\"type\":{\"type\":\"string\",\"value\":\"kitchen\"},\"actors\":{\"type\":\"array\",\"value\":[{\"deviceId\":\"zigbee-7\",\"channel\":\"ch-1\"}]}},"
                + "\"commands\":{\"setName\":{\"uri\":\"" + room + "setName\",\"name\":\"setName\",\"isExecutable\":true,\"params\":{\"name\":"
                + "{\"type\":\"string\",\"required\":true,\"constraints\":{\"minLength\":1,\"maxLength\":20}}}},"
                + "\"setType\":{\"uri\":\"" + room + "setType\",\"name\":\"setType\",\"isExecutable\":true,\"params\":{\"type\":{\"type\":\"string\",\"required\":true}}},"
                + "\"removeActor\":{\"uri\":\"" + room + "removeActor\",\"name\":\"removeActor\",\"isExecutable\":true,\"params\":{\"actorDeviceId\":"
                + "{\"type\":\"string\",\"required\":true}}}}},{\"feature\":\"rooms.3.heatingMode\"," + meta + "\"properties\":{\"active\":{\"type\":\"boolean\","
                + "\"value\":true},\"perceivedTemperature\":{\"type\":\"number\",\"value\":20.5,\"unit\":\"celsius\"}},\"commands\":{\"setTemperature\":{\"uri\":\""
                + "https://" + HOST + FEATURES + "rooms.3.heatingMode/commands/setTemperature\",\"name\":\"setTemperature\",\"isExecutable\":true,\"params\":"
                + "{\"targetTemperature\":{\"type\":\"number\",\"required\":true,\"constraints\":{\"min\":8,\"max\":30,\"stepping\":0.5}}}}}}]}");

        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "RoomControl-1", Collections.emptySet()).blockingGet();
        // Removes the fetch request so that the first takeCall in assertSent sees the first
        // command's request.
        backend.takeCall();

        // The test relies on the features keeping the order of the answer's data array: the room
        // at index 0, the heating mode at 1.
        RoomDeviceFeature kitchen = (RoomDeviceFeature) features.get(0);
        assertEquals("Kitchen", kitchen.getTitle());
        assertEquals(RoomType.kitchen, kitchen.getRoomType());
        // The actor in the answer has no name, so the middle argument is null.
        assertEquals(Collections.singletonList(new RoomActor("zigbee-7", null, "ch-1")), kitchen.getTabs());
        // 1 and 20 are setName's minLength and maxLength.
        assertEquals(1, kitchen.getSize());
        assertEquals(20, kitchen.getCount());
        DurationSetting manual = (DurationSetting) features.get(1);
        // The expected 20.5 is the answer's perceivedTemperature; no target property is sent.
        assertEquals(20.5f, manual.getTargetValue(), 0f);
        assertEquals(new FloatConstraints(8f, 30f, 0.5f), manual.getConstraints());

        assertSent(kitchen.findByName("Kitchen 2"), room + "setName", "{\"name\":\"Kitchen 2\"}");
        assertSent(kitchen.changeRoomType(RoomType.bathroom), room + "setType", "{\"type\":\"bathroom\"}");
        assertSent(kitchen.removeTab(kitchen.getTabs().get(0)), room + "removeActor", "{\"actorDeviceId\":\"zigbee-7\"}");
        assertSent(manual.toRange(22.5f), "https://" + HOST + FEATURES + "rooms.3.heatingMode/commands/setTemperature", "{\"targetTemperature\":22.5}");
    }

    /**
     * Queues a success answer, waits for the command, then checks the single request it made.
     */
    private void assertSent(Completable command, String uri, String body) throws InterruptedException {
        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        command.blockingAwait();
        RecordedRequest call = backend.takeCall();
        // The recorded path has no scheme or host, so both are put back in front to compare with
        // the absolute uri.
        assertEquals("POST " + uri, call.getMethod() + " https://" + HOST + call.getPath());
        // The body is compared as an exact string, so key order and number format, such as 22.5,
        // must match.
        assertEquals(body, call.getBody().readUtf8());
    }
}
