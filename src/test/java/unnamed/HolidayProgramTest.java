/*
 * Runs one test through the features repository against the BackendStandIn rule: it signs in,
 * fetches a device's features from a JSON answer holding two holiday features, then checks the
 * parsed program and the two command requests it sends. Each request is preceded by backend.answer
 * and followed by backend.takeCall, so the fetch, schedule and unschedule steps must stay in this
 * order for each takeCall to see the request it checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import io.reactivex.schedulers.Schedulers;
import java.time.Instant;
import java.util.Collections;
import java.util.Date;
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
 * The holiday program is read from its feature: its first and last day are ISO dates taken as the start
 * of that day in UTC, an active program without both days is refused, and whether it may end on its first day
 * comes from the schedule command's "end" constraint. Booking a period sends the schedule command with the UTC
 * days of its start and end; cancelling sends the unschedule command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HolidayProgramTest {
    /**
     * The Production host is used both by the backend rule and in the expected URLs, so the two
     * always agree.
     */
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);

    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    @Test
    public void theHolidayPeriodIsReadBookedAndCancelled() throws Exception {
        // The trampoline scheduler runs Rx work on the calling thread, so blockingGet and
        // blockingAwait finish before the next line.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        DeviceDataRepository repository = backend.featuresRepository(apiFactory, apiModule, session);
        // %1$s takes the feature name: it fills the command URIs inside the feature JSON and later
        // builds the expected uri.
        String base = "https://" + HOST + "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/%1$s/commands/";
        String feature = "{\"feature\":\"%1$s\",\"isEnabled\":true,\"isReady\":true,\"gatewayId\":\"gw-1\",\"deviceId\":\"0\","
                + "\"timestamp\":\"2026-12-15T08:00:00.000Z\",\"properties\":{\"active\":{\"type\":\"boolean\",\"value\":true},"
                + "\"start\":{\"type\":\"string\",\"value\":\"2026-12-20\"},\"end\":{\"type\":\"string\",\"value\":\"%2$s\"}},\"commands\":{"
                + "\"schedule\":{\"uri\":\"" + base + "schedule\",\"name\":\"schedule\",\"isExecutable\":true,\"params\":{"
                + "\"start\":{\"type\":\"string\",\"required\":true},\"end\":{\"type\":\"string\",\"required\":true,\"constraints\":{\"sameDayAllowed\":false}}}},"
                + "\"unschedule\":{\"uri\":\"" + base + "unschedule\",\"name\":\"unschedule\",\"isExecutable\":true,\"params\":{}}}}";
        // Both features share one template: the first ends on 2026-12-27, while the circuit one is
        // active with an empty end day and is refused, which is why only one feature comes back.
        backend.answer("{\"data\":[" + String.format(feature, "heating.operating.programs.holiday", "2026-12-27") + ","
                + String.format(feature, "heating.circuits.0.operating.programs.holiday", "") + "]}");

        List<ScheduledItem> features = repository.fetchDevices("inst-1", "gw-1", "0", Collections.emptySet()).blockingGet();
        // This takes the fetch request, so the next takeCall sees the schedule command.
        backend.takeCall();

        assertEquals(1, features.size());
        EvHolidayFeature holiday = (EvHolidayFeature) features.get(0);
        assertTrue(holiday.isActive());
        assertEquals(Date.from(Instant.parse("2026-12-20T00:00:00Z")), holiday.getDepartureDate());
        assertEquals(Date.from(Instant.parse("2026-12-27T00:00:00Z")), holiday.getReturnDate());
        // This is false because the template sets sameDayAllowed to false on the schedule
        // command's end parameter.
        assertFalse(holiday.isSameDayAllowed());

        String uri = String.format(base, "heating.operating.programs.holiday");
        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // Only the UTC day is sent: 2027-01-02T15:30Z becomes "2027-01-02", and 23:59:59 on the
        // 9th still gives "2027-01-09", not the next day.
        holiday.getScheduleFor(Date.from(Instant.parse("2027-01-02T15:30:00Z")), Date.from(Instant.parse("2027-01-09T23:59:59Z"))).blockingAwait();
        RecordedRequest call = backend.takeCall();
        // getPath holds only the path, so the host is put in front to compare whole URLs.
        assertEquals("POST " + uri + "schedule", call.getMethod() + " https://" + HOST + call.getPath());
        assertEquals("{\"start\":\"2027-01-02\",\"end\":\"2027-01-09\"}", call.getBody().readUtf8());

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // Awaiting getLatestResult is what sends the unschedule command, as the request taken next
        // shows.
        holiday.getLatestResult().blockingAwait();
        call = backend.takeCall();
        assertEquals("POST " + uri + "unschedule", call.getMethod() + " https://" + HOST + call.getPath());
        assertEquals("{}", call.getBody().readUtf8());
    }
}
