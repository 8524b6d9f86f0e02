/*
 * Reads time-program features through the signed-in features service from property and setSchedule
 * JSON built here, then checks the levels, blocks and points the program holds and the request
 * body sent back. Before each test, signIn builds the service that every read call uses. Each send
 * first sets a success reply with backend.answer, then runs buildSetScheduleCommand, and then
 * takes the recorded call with backend.takeCall. Sent bodies are compared as Jackson trees, so key
 * order and whitespace do not matter; only the JSON values must match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.common.date.WeekDay;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotExecutableException;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePoint;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwCirculationScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.RoomScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.ShgElectricityPriceScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.VentilationScheduleLevel;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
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
 * The rules EvScheduleFeature.create applies as the session's features mapper reads a time
 * program by its registered name (EverestFeatureDeserializer). The feature's name chooses the kind of its levels:
 * DHW circulation (checked before plain DHW, whose name it contains; the DHW screen tells the two kinds apart),
 * DHW, price-based secondary heat generator, heating circuit, room and ventilation; heating modes match their tag
 * exactly and an unknown one becomes a new heating level of lowest priority, the other kinds ignore case. Each
 * weekday's entries are read to and sent back from that day ("newSchedule" of setSchedule, times "HH:MM"); a phase
 * to midnight ends at "24:00" (Time.END_OF_DAY, not 00:00 of the same day), with no switch point there, and is sent
 * back as "24:00", with ASCII digits also on a device whose language writes its own (Arabic, Persian).
 * Empty properties give an inactive, empty program that keeps its setSchedule command; without setSchedule the
 * program has the default type and cannot be sent; a missing constraint or missing entries leave the feature unread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScheduleFeatureRulesTest {
    /**
     * The production host is used both to build the backend rule and inside each setSchedule uri,
     * so a command's uri and the backend share one host.
     */
    private static final String HOST = new EnvironmentHostProvider().getPlatformValue(Environment.Production);
    /**
     * Device "0" here must match the device id that read passes, because the path assertions join
     * this prefix, the feature name and "/commands/setSchedule".
     */
    private static final String FEATURES = "/iot/v2/features/installations/inst-1/gateways/gw-1/devices/0/features/";
    private static final String CIRCULATION = "heating.dhw.pumps.circulation.schedule";

    /**
     * JUnit 4 creates a new test instance for each test method, so each test gets its own backend
     * and its own recorded calls.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(HOST);

    /**
     * This is set by signIn before each test and is only read through read.
     */
    private ApiSessionService service;

    @Before
    public void signIn() throws Exception {
        // The trampoline scheduler runs Rx work on the calling thread, so blockingGet and test()
        // see the result as soon as they return.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The session must exist before the repository, because featuresRepository takes it.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        service = backend.featuresRepository(apiFactory, apiModule, session);
    }

    @Test
    public void theFeatureNameChoosesTheKindOfLevels() throws Exception {
        // Each call reads a single Monday entry whose mode is also the only allowed mode.
        // assertSame shows that a known tag maps to the shared constant and not to an equal copy.
        assertSame(DhwCirculationScheduleLevel.cycles5To25, mondayLevel(CIRCULATION, "5/25-cycles", "off"));
        assertSame(DhwScheduleLevel.temp2, mondayLevel("heating.dhw.schedule", "temp-2", "off"));
        assertSame(ShgElectricityPriceScheduleLevel.low, mondayLevel("heating.secondaryHeatGenerator.electricity.price.schedule", "low", "normal"));
        assertSame(HeatingScheduleLevel.fixed, mondayLevel("heating.circuits.0.heating.schedule", "fixed", "reduced"));
        assertSame(RoomScheduleLevel.comfort, mondayLevel("rooms.0.schedule", "comfort", "reduced"));
        assertSame(VentilationScheduleLevel.levelFour, mondayLevel("ventilation.schedule", "levelFour", "standby"));
    }

    @Test
    public void heatingModesMatchExactlyOtherKindsIgnoreCase() throws Exception {
        // "Comfort" differs only in case from a heating tag, so it is not matched and becomes a
        // level of its own.
        ScheduleLevel unknown = mondayLevel("heating.circuits.0.heating.schedule", "Comfort", "reduced");
        // The exact class is checked, so a subclass or another kind of level fails here.
        assertEquals(HeatingScheduleLevel.class, unknown.getClass());
        // The expected level keeps the text as given and has priority Integer.MIN_VALUE.
        assertEquals(new HeatingScheduleLevel("Comfort", Integer.MIN_VALUE), unknown);
        // For DHW, "TOP" still resolves to the top constant because case is ignored.
        assertSame(DhwScheduleLevel.top, mondayLevel("heating.dhw.schedule", "TOP", "off"));
    }

    @Test
    public void eachDaysEntriesAreReadToAndSentFromThatDay() throws Exception {
        // Every day has a different start time, mode and position, so a mix-up of days, modes or
        // positions on reading or sending changes at least one assertion.
        String week = "{\"mon\":[" + entry("00:10", "01:00", "on", 0) + "],\"tue\":[" + entry("02:20", "03:00", "5/10-cycles", 1) + "],"
                + "\"wed\":[" + entry("04:30", "05:00", "5/25-cycles", 2) + "],\"thu\":[" + entry("06:40", "07:00", "on", 3) + "],"
                + "\"fri\":[" + entry("08:50", "09:00", "5/10-cycles", 0) + "],\"sat\":[" + entry("10:05", "11:00", "5/25-cycles", 1) + "],"
                + "\"sun\":[" + entry("12:15", "13:00", "on", 2) + "]}";
        // read returns a ScheduledItem; the cast holds because both commands and entries are
        // present.
        ScheduleRequester feature = (ScheduleRequester) read(CIRCULATION, properties(week),
                setSchedule(CIRCULATION, "[\"on\",\"5/10-cycles\",\"5/25-cycles\"]", "off"));
        Schedule schedule = feature.getSchedule();

        // The sparse map is keyed by the entry's position. For example, Tuesday's entry at
        // position 1 gives {1: 02:20–03:00}, not index 0.
        assertEquals(Collections.singletonMap(0, block("00:10", "01:00", DhwCirculationScheduleLevel.on)), schedule.getSparseBlocks(WeekDay.Monday));
        assertEquals(Collections.singletonMap(1, block("02:20", "03:00", DhwCirculationScheduleLevel.cycles5To10)), schedule.getSparseBlocks(WeekDay.Tuesday));
        assertEquals(Collections.singletonMap(2, block("04:30", "05:00", DhwCirculationScheduleLevel.cycles5To25)), schedule.getSparseBlocks(WeekDay.Wednesday));
        assertEquals(Collections.singletonMap(3, block("06:40", "07:00", DhwCirculationScheduleLevel.on)), schedule.getSparseBlocks(WeekDay.Thursday));
        assertEquals(Collections.singletonMap(0, block("08:50", "09:00", DhwCirculationScheduleLevel.cycles5To10)), schedule.getSparseBlocks(WeekDay.Friday));
        assertEquals(Collections.singletonMap(1, block("10:05", "11:00", DhwCirculationScheduleLevel.cycles5To25)), schedule.getSparseBlocks(WeekDay.Saturday));
        assertEquals(Collections.singletonMap(2, block("12:15", "13:00", DhwCirculationScheduleLevel.on)), schedule.getSparseBlocks(WeekDay.Sunday));

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // blockingGet waits until the send has finished, so takeCall sees the request.
        feature.buildSetScheduleCommand(schedule).blockingGet();
        RecordedRequest call = backend.takeCall();
        // Method and path are joined into one string so that a single assertion checks both.
        assertEquals("POST " + FEATURES + CIRCULATION + "/commands/setSchedule", call.getMethod() + " " + call.getPath());
        ObjectMapper json = new ObjectMapper();
        // The body must wrap the exact week text that was read, which proves a full round trip.
        assertEquals(json.readTree("{\"newSchedule\":" + week + "}"), json.readTree(call.getBody().readUtf8()));
    }

    @Test
    public void missingPiecesGiveTheDefaultProgramOrNoFeature() throws Exception {
        String monday = "{\"mon\":[" + entry("06:00", "22:00", "on", 0) + "]}";
        String command = setSchedule(CIRCULATION, "[\"on\"]", "off");

        // Empty properties: inactive and empty, but the setSchedule command is kept.
        ScheduleRequester empty = (ScheduleRequester) read(CIRCULATION, "", command);
        // The properties are empty, so the feature is read as inactive.
        assertFalse(empty.isActive());
        assertEquals(Schedule.DEFAULT, empty.getSchedule());
        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        // Sending the default program still works because the command was kept.
        empty.buildSetScheduleCommand(Schedule.DEFAULT).blockingGet();
        RecordedRequest call = backend.takeCall();
        assertEquals("POST " + FEATURES + CIRCULATION + "/commands/setSchedule", call.getMethod() + " " + call.getPath());
        ObjectMapper json = new ObjectMapper();
        // An empty program is sent with all seven days present as empty arrays, not with the days
        // left out.
        assertEquals(json.readTree("{\"newSchedule\":{\"mon\":[],\"tue\":[],\"wed\":[],\"thu\":[],\"fri\":[],\"sat\":[],\"sun\":[]}}"),
                json.readTree(call.getBody().readUtf8()));

        // Without setSchedule: the default type, and nothing can be sent.
        ScheduleRequester readOnly = (ScheduleRequester) read(CIRCULATION, properties(monday), "");
        assertEquals(ScheduleType.Companion.getDEFAULT(), readOnly.getSchedule().getType());
        // The failure comes through the returned Single, so test() catches it as an error event
        // instead of a thrown exception.
        readOnly.buildSetScheduleCommand(readOnly.getSchedule()).test().assertError(CommandNotExecutableException.class);

        // A constraint missing from setSchedule, or properties without entries: the feature is not read.
        assertNull(read(CIRCULATION, properties(monday), command.replace(",\"resolution\":10", "")));
        // The properties have "active" but no "entries", so nothing is read.
        assertNull(read(CIRCULATION, "\"active\":{\"type\":\"boolean\",\"value\":true}", command));
    }

    @Test
    public void aPhaseToMidnightIsReadAndSentAs2400() throws Exception {
        String heating = "heating.circuits.0.heating.schedule";
        // Monday ends with 22:00–24:00 and Sunday is a single 00:00–24:00 phase, which covers both
        // a part-day and a whole-day phase that runs to midnight.
        String week = "{\"mon\":[" + entry("00:00", "06:00", "normal", 0) + "," + entry("22:00", "24:00", "normal", 1) + "],"
                + "\"tue\":[],\"wed\":[],\"thu\":[],\"fri\":[],\"sat\":[],\"sun\":[" + entry("00:00", "24:00", "comfort", 0) + "]}";
        ScheduleRequester feature = (ScheduleRequester) read(heating, properties(week), setSchedule(heating, "[\"normal\",\"comfort\"]", "reduced"));
        Schedule schedule = feature.getSchedule();

        // The "24:00" end is read as Time.END_OF_DAY, while the other ends are parsed normally.
        assertEquals(Arrays.asList(block("00:00", "06:00", HeatingScheduleLevel.normal),
                new ScheduleBlock(Time.Factory.parse("22:00"), Time.END_OF_DAY, HeatingScheduleLevel.normal)), schedule.getBlocks(WeekDay.Monday));
        // The 06:00 point falls back to reduced, the defaultMode of the command. Monday gives
        // three points: 00:00 normal, 06:00 reduced, 22:00 normal.
        assertEquals(Arrays.asList(new SchedulePoint(Time.Factory.parse("00:00"), HeatingScheduleLevel.normal),
                new SchedulePoint(Time.Factory.parse("06:00"), HeatingScheduleLevel.reduced),
                new SchedulePoint(Time.Factory.parse("22:00"), HeatingScheduleLevel.normal)), schedule.getPoints(WeekDay.Monday));
        assertEquals(Collections.singletonList(new ScheduleBlock(Time.Factory.parse("00:00"), Time.END_OF_DAY, HeatingScheduleLevel.comfort)),
                schedule.getBlocks(WeekDay.Sunday));

        backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
        feature.buildSetScheduleCommand(schedule).blockingGet();
        RecordedRequest call = backend.takeCall();
        assertEquals("POST " + FEATURES + heating + "/commands/setSchedule", call.getMethod() + " " + call.getPath());
        ObjectMapper json = new ObjectMapper();
        // Both END_OF_DAY ends go out again as "24:00", matching the week text.
        assertEquals(json.readTree("{\"newSchedule\":" + week + "}"), json.readTree(call.getBody().readUtf8()));
    }

    @Test
    public void aProgramGoesOutWithAsciiDigitsOnAnArabicOrPersianDevice() throws Exception {
        String heating = "heating.circuits.0.heating.schedule";
        String week = "{\"mon\":[" + entry("06:30", "22:00", "normal", 0) + "],\"tue\":[],\"wed\":[],\"thu\":[],\"fri\":[],\"sat\":[],\"sun\":[]}";
        ScheduleRequester feature = (ScheduleRequester) read(heating, properties(week), setSchedule(heating, "[\"normal\"]", "reduced"));
        ObjectMapper json = new ObjectMapper();

        // The JVM default locale is saved before the loop and restored in finally, so the locales
        // set inside the loop do not carry over into other tests.
        Locale deviceLocale = Locale.getDefault();
        try {
            // One program is sent once under each language. Each send gets its own reply and its
            // own taken call.
            for (String language : new String[]{"ar-EG", "fa-IR"}) {
                Locale.setDefault(Locale.forLanguageTag(language));
                backend.answer("{\"data\":{\"code\":200,\"reason\":\"COMMAND_EXECUTION_SUCCESS\"}}");
                feature.buildSetScheduleCommand(feature.getSchedule()).blockingGet();
                // The language is the assertion message, so a failure names the locale that broke
                // the digits.
                assertEquals(language, json.readTree("{\"newSchedule\":" + week + "}"), json.readTree(backend.takeCall().getBody().readUtf8()));
            }
        } finally {
            Locale.setDefault(deviceLocale);
        }
    }

    /**
     * Builds a program with one Monday entry from 06:00 to 08:00 in the given mode, with that mode
     * as the only allowed one, and returns the level of Monday's first block.
     */
    private ScheduleLevel mondayLevel(String name, String mode, String defaultMode) throws Exception {
        ScheduleRequester feature = (ScheduleRequester) read(name, properties("{\"mon\":[" + entry("06:00", "08:00", mode, 0) + "]}"),
                setSchedule(name, "[\"" + mode + "\"]", defaultMode));
        return feature.getSchedule().getBlocks(WeekDay.Monday).get(0).getLevel();
    }

    /**
     * Device "0" here matches the "/devices/0/" segment in FEATURES.
     */
    private ScheduledItem read(String name, String properties, String commands) throws Exception {
        return BackendStandIn.feature(service, "0", name, properties, commands);
    }

    /**
     * Returns JSON members without braces, for the backend to place in the feature's properties.
     * An empty string means no properties.
     */
    private static String properties(String week) {
        return "\"active\":{\"type\":\"boolean\",\"value\":true},\"entries\":{\"type\":\"Schedule\",\"value\":" + week + "}";
    }

    /**
     * Builds one entry object; position is written as a JSON number, not a string.
     */
    private static String entry(String start, String end, String mode, int position) {
        return "{\"start\":\"" + start + "\",\"end\":\"" + end + "\",\"mode\":\"" + mode + "\",\"position\":" + position + "}";
    }

    /**
     * modes is inserted as raw JSON array text. The fixed constraints are maxEntries 4, resolution
     * 10 and overlapAllowed true, and the uri is built from the same HOST and FEATURES used by the
     * path assertions.
     */
    private static String setSchedule(String feature, String modes, String defaultMode) {
        return "\"setSchedule\":{\"uri\":\"https://" + HOST + FEATURES + feature + "/commands/setSchedule\",\"name\":\"setSchedule\",\"isExecutable\":true,"
                + "\"params\":{\"newSchedule\":{\"type\":\"Schedule\",\"required\":true,\"constraints\":{\"modes\":" + modes + ","
                + "\"maxEntries\":4,\"resolution\":10,\"defaultMode\":\"" + defaultMode + "\",\"overlapAllowed\":true}}}}";
    }

    /**
     * Both times go through Time.Factory.parse. Ends at 24:00 are built with Time.END_OF_DAY
     * instead.
     */
    private static ScheduleBlock block(String start, String end, ScheduleLevel level) {
        return new ScheduleBlock(Time.Factory.parse(start), Time.Factory.parse(end), level);
    }
}
