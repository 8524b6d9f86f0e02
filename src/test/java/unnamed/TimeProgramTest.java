package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.common.date.WeekDay;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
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
 * A time program (here a heating circuit's) is read from its schedule feature: the week's entries become
 * blocks at the levels chosen by the feature's name, the editing limits come from the setSchedule command's
 * constraints; an edited program is sent as the setSchedule command, a POST to the command's uri whose
 * "newSchedule" lists each day's entries with their times, mode and position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TimeProgramTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void aTimeProgramIsReadAndAnEditedOneIsSent() throws Exception {
        // The trampoline scheduler runs the Rx work on the test thread, so each blockingGet
        // returns once the single answered call is done.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        String uri = "https://" + HOST + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/heating.circuits.0.heating.schedule/commands/setSchedule";
        // The feature's constraints map onto the schedule type: overlapAllowed true, maxEntries 4,
        // resolution 10, defaultMode reduced, modes normal and comfort.
        backend.answer("{\"data\":[{\"feature\":\"heating.circuits.0.heating.schedule\",\"isEnabled\":true,\"isReady\":true,"
                + "\"gatewayId\":\"gw-1\",\"deviceId\":\"0\",\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{"
                + "\"active\":{\"type\":\"boolean\",\"value\":true},\"entries\":{\"type\":\"Schedule\",\"value\":{"
                + "\"mon\":[{\"mode\":\"normal\",\"start\":\"05:30\",\"end\":\"07:00\",\"position\":0}],"
                + "\"sat\":[{\"mode\":\"comfort\",\"start\":\"08:30\",\"end\":\"12:00\",\"position\":1}]}}},"
                + "\"commands\":{\"setSchedule\":{\"uri\":\"" + uri + "\",\"name\":\"setSchedule\",\"isExecutable\":true,"
                + "\"params\":{\"newSchedule\":{\"type\":\"Schedule\",\"required\":true,\"constraints\":{\"modes\":[\"normal\",\"comfort\"],"
                + "\"maxEntries\":4,\"resolution\":10,\"defaultMode\":\"reduced\",\"overlapAllowed\":true}}}}}}]}");

        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet();
        backend.takeCall();

        ScheduleRequester feature = (ScheduleRequester) features.get(0);
        Schedule schedule = feature.getSchedule();
        assertEquals(new ScheduleType(true, 4, 10, HeatingScheduleLevel.reduced,
                Arrays.asList(HeatingScheduleLevel.normal, HeatingScheduleLevel.comfort)), schedule.getType());
        assertEquals(Collections.singletonList(block("05:30", "07:00", HeatingScheduleLevel.normal)), schedule.getBlocks(WeekDay.Monday));
        // Saturday's entry came with position 1 and keeps that key in the sparse map instead of
        // being moved down to 0.
        assertEquals(Collections.singletonMap(1, block("08:30", "12:00", HeatingScheduleLevel.comfort)), schedule.getSparseBlocks(WeekDay.Saturday));

        ScheduleBlockBuilder edited = schedule.toBuilder();
        // Wednesday has no entries, so the new block takes the lowest free slot, 0, which is the
        // position the sent body gives it.
        edited.addBlock(WeekDay.Wednesday, block("06:00", "06:30", HeatingScheduleLevel.normal));
        // The answer has to be queued before the command is built and awaited, or the POST would
        // find nothing to reply with.
        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        assertEquals(200, (int) feature.buildSetScheduleCommand(edited.build()).blockingGet().getCode());

        RecordedRequest call = backend.takeCall();
        // Method and full url are joined so that a single comparison checks the verb, the host and
        // the whole command path.
        assertEquals("POST " + uri, call.getMethod() + " https://" + HOST + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
        ObjectMapper json = new ObjectMapper();
        // Comparing parsed JSON trees ignores key order and spacing; every weekday is sent, an
        // empty day as [], and the unchanged Monday and Saturday entries go back with their
        // original positions.
        assertEquals(json.readTree("{\"newSchedule\":{\"mon\":[{\"start\":\"05:30\",\"end\":\"07:00\",\"mode\":\"normal\",\"position\":0}],"
                + "\"tue\":[],\"wed\":[{\"start\":\"06:00\",\"end\":\"06:30\",\"mode\":\"normal\",\"position\":0}],\"thu\":[],\"fri\":[],"
                + "\"sat\":[{\"start\":\"08:30\",\"end\":\"12:00\",\"mode\":\"comfort\",\"position\":1}],\"sun\":[]}}"), json.readTree(call.getBody().readUtf8()));
    }

    /**
     * Builds an expected block from "HH:mm" start and end strings at the given level.
     */
    private static ScheduleBlock block(String start, String end, HeatingScheduleLevel level) {
        return new ScheduleBlock(Time.Factory.INSTANCE.parse(start), Time.Factory.INSTANCE.parse(end), level);
    }
}
