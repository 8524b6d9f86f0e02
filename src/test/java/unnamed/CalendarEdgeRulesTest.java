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
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePoint;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Job 32 (edit time programs): the end of the day in a time program. The device writes a phase that runs to
 * midnight as "24:00"; EvScheduleFeature.create, as the session's features mapper reads the program, keeps it as
 * Time.END_OF_DAY (24:00, not 00:00 of the same day), so the phase spans to the end of the day, the day's switch
 * points stop at its start (no point at 24:00 and none wrapping to 00:00), and setSchedule sends "24:00" back
 * unchanged. A whole day is 00:00 to 24:00.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CalendarEdgeRulesTest {
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    private static final String FEATURES = "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/";
    private static final String HEATING = "heating.circuits.0.heating.schedule";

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
    public void aPhaseToMidnightIsReadAndSentAs2400() throws Exception {
        String week = "{\"mon\":[" + entry("00:00", "06:00", "normal", 0) + "," + entry("22:00", "24:00", "normal", 1) + "],"
                + "\"tue\":[],\"wed\":[],\"thu\":[],\"fri\":[],\"sat\":[],\"sun\":[" + entry("00:00", "24:00", "comfort", 0) + "]}";
        ScheduleRequester feature = (ScheduleRequester) BackendStandIn.feature(service, "0", HEATING,
                "\"active\":{\"type\":\"boolean\",\"value\":true},\"entries\":{\"type\":\"Schedule\",\"value\":" + week + "}",
                setSchedule("[\"normal\",\"comfort\"]", "reduced"));
        Schedule schedule = feature.getSchedule();

        Time midnight = Time.Factory.parse("00:00");
        assertEquals(Arrays.asList(new ScheduleBlock(midnight, Time.Factory.parse("06:00"), HeatingScheduleLevel.normal),
                new ScheduleBlock(Time.Factory.parse("22:00"), Time.END_OF_DAY, HeatingScheduleLevel.normal)), schedule.getBlocks(WeekDay.Monday));
        assertEquals(Arrays.asList(new SchedulePoint(midnight, HeatingScheduleLevel.normal),
                new SchedulePoint(Time.Factory.parse("06:00"), HeatingScheduleLevel.reduced),
                new SchedulePoint(Time.Factory.parse("22:00"), HeatingScheduleLevel.normal)), schedule.getPoints(WeekDay.Monday));
        assertEquals(Collections.singletonList(new ScheduleBlock(midnight, Time.END_OF_DAY, HeatingScheduleLevel.comfort)),
                schedule.getBlocks(WeekDay.Sunday));

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        feature.buildSetScheduleCommand(schedule).blockingGet();
        RecordedRequest call = backend.takeCall();
        assertEquals("POST " + FEATURES + HEATING + "/commands/setSchedule", call.getMethod() + " " + call.getPath());
        ObjectMapper json = new ObjectMapper();
        assertEquals(json.readTree("{\"newSchedule\":" + week + "}"), json.readTree(call.getBody().readUtf8()));
    }

    private static String entry(String start, String end, String mode, int position) {
        return "{\"start\":\"" + start + "\",\"end\":\"" + end + "\",\"mode\":\"" + mode + "\",\"position\":" + position + "}";
    }

    private static String setSchedule(String modes, String defaultMode) {
        return "\"setSchedule\":{\"uri\":\"https://" + HOST + FEATURES + HEATING + "/commands/setSchedule\",\"name\":\"setSchedule\",\"isExecutable\":true,"
                + "\"params\":{\"newSchedule\":{\"type\":\"Schedule\",\"required\":true,\"constraints\":{\"modes\":" + modes + ","
                + "\"maxEntries\":4,\"resolution\":10,\"defaultMode\":\"" + defaultMode + "\",\"overlapAllowed\":true}}}}";
    }
}
