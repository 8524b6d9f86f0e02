/*
 * Each test queues a JSON answer on the backend rule, calls fetchSmartNotes or updateSmartNote on
 * the signed-in client and checks either the mapped notes or the request that was recorded. The
 * sign-in runs before every test, so each test starts with a new client and its own session. The
 * note helper gives every wire note a fixed creation time, so a test only spells out its id, its
 * type and the fields it is checking. A test that makes two calls queues each answer just before
 * the call it is meant for. It takes the recorded requests in the same order the calls were made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote.SmartNoteEditorGroup;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote.SmartNoteStatus;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote.SmartNoteTargetGroup;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote.SmartNoteType;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceErrorContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRoomContent;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
 * Smart notes: EverestSmartNoteMapper, as EverestBackend.fetchSmartNotes and updateSmartNote join it,
 * turns each note of the smart-notes API into the app's note: each wire type becomes its kind and a type the app
 * does not know becomes Unknown; target and editor groups map one to one, an unknown or missing group becoming
 * Unknown; a status maps by name and a missing one stays null; a room note keeps its room number as a number,
 * any other content with gateway and device keeps both, content without a device keeps nothing and a note
 * without content has none. Dismissing a note sends its status name as the new state (an empty state for a note
 * without status). Device errors: a device-error note whose event type is absent still becomes the
 * device error of its code, and its content survives a parcel round trip. (Device-error, heating-curve and generic-push contents are checked in
 * DeviceErrorDetailsTest, HeatingCurveRulesTest and WebPageLinksTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SmartNoteMappingRulesTest {
    /**
     * Smallest content with both a gateway and a device key. Tests reuse it wherever the content
     * is not what they check. The content test shows that it maps to the plain device content
     * class.
     */
    private static final String DEVICE = "{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\"}";

    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    /**
     * Reassigned in signIn before every test, so no client or session state carries over from one
     * test to the next.
     */
    private EverestBackend everest;

    @Before
    public void signIn() throws Exception {
        // The trampoline scheduler runs the Rx chains on the calling thread, so each blockingGet
        // in the tests gets its result without waiting on another thread.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The session from the rule's sign-in is handed to the client on the next line, so the
        // client's calls run under that session.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        everest = backend.everestBackend(apiFactory, apiModule, session);
    }

    @Test
    public void eachWireTypeBecomesItsKindAndAnUnknownTypeUnknown() {
        // The order of this list is both the order the notes are queued and the order of the
        // expected kinds below. The last entry is a type with no mapping, so it must come out as
        // Unknown.
        List<String> wireTypes = Arrays.asList("diy-heating-rod-run-too-long", "diy-peace-of-mind", "diy-peace-of-mind-germany",
                "comfort-ensuring-mode-changed", "filter-exchange", "salt-cartridge-exchange", "water-valves-shutoff-holiday",
                "turn-off-your-heating", "system-locked", "hygiene-function-failed", "window-open-detected", "diy-something-new");
        StringBuilder json = new StringBuilder();
        for (String type : wireTypes) {
            // Only two types get their own content: the window-open note gets a room number and
            // name, and the heating-rod note gets title, body and action link. Every other type
            // gets the plain device content.
            String content = type.equals("window-open-detected") ? "{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\",\"number\":\"3\",\"name\":\"Kitchen\"}"
                    : type.equals("diy-heating-rod-run-too-long") ? "{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\",\"title\":\"Heating rod\","
                    + "\"subtitle\":\"Ran too long\",\"body\":\"Check it\",\"actionLabel\":\"Open\",\"actionUrl\":\"https://example.com\"}" : DEVICE;
            // Adds a comma before every note except the first. For example, two types give
            // {n-a},{n-b} inside the data array.
            json.append(json.length() == 0 ? "" : ",").append(note("n-" + type, type, "\"content\":" + content));
        }
        backend.answer("{\"data\":[" + json + "]}");

        List<SmartNoteType> kinds = new ArrayList<>();
        // The assertion compares index by index, so it also checks that the mapped notes keep the
        // wire order.
        for (BackendSmartNote note : everest.fetchSmartNotes("inst-1", false).blockingGet()) {
            kinds.add(note.getType());
        }

        // Several pairs share no words: diy-peace-of-mind becomes PremiumService and
        // turn-off-your-heating becomes EnergySaving. Only this list fixes each pair, so a changed
        // mapping shows up here.
        assertEquals(Arrays.asList(SmartNoteType.HeatingRod, SmartNoteType.PremiumService, SmartNoteType.SetUpServiceAgreement,
                SmartNoteType.ComfortEnsuringMode, SmartNoteType.VentilationFilterExchange, SmartNoteType.SaltCartridgeExchange,
                SmartNoteType.WaterShutoffValveHoliday, SmartNoteType.EnergySaving, SmartNoteType.SystemLocked,
                SmartNoteType.HygieneFunctionFailed, SmartNoteType.WindowOpenDetected, SmartNoteType.Unknown), kinds);
    }

    @Test
    public void groupsAndStatusMapOneToOneAndUnknownOrMissingOnesAsTheRuleSays() {
        // The target list has six entries: four known groups, then Partner and null, which both
        // come out as Unknown. In the editor list, System and Owner map and Partner and null
        // become Unknown. The trailing comma lets the status field follow.
        String groups = "\"targetGroup\":[\"Owner\",\"Maintainer\",\"FamilyMember\",\"Support\",\"Partner\",null],"
                + "\"editorGroup\":[\"System\",\"Owner\",\"Partner\",null],\"content\":" + DEVICE + ",";
        // The first three notes carry each of the three status names. The fourth has neither a
        // status nor any groups.
        backend.answer("{\"data\":[" + note("n1", "system-locked", groups + "\"status\":\"New\"") + ","
                + note("n2", "system-locked", "\"status\":\"Seen\",\"content\":" + DEVICE) + ","
                + note("n3", "system-locked", "\"status\":\"Dismissed\",\"content\":" + DEVICE) + ","
                + note("n4", "system-locked", "\"content\":" + DEVICE) + "]}");

        List<BackendSmartNote> notes = everest.fetchSmartNotes("inst-1", false).blockingGet();

        assertEquals(Arrays.asList(SmartNoteTargetGroup.Owner, SmartNoteTargetGroup.Maintainer, SmartNoteTargetGroup.FamilyMember,
                SmartNoteTargetGroup.Support, SmartNoteTargetGroup.Unknown, SmartNoteTargetGroup.Unknown), notes.get(0).getTargetGroup());
        assertEquals(Arrays.asList(SmartNoteEditorGroup.System, SmartNoteEditorGroup.Owner, SmartNoteEditorGroup.Unknown,
                SmartNoteEditorGroup.Unknown), notes.get(0).getEditorGroup());
        assertEquals(SmartNoteStatus.New, notes.get(0).getStatus());
        assertEquals(SmartNoteStatus.Seen, notes.get(1).getStatus());
        assertEquals(SmartNoteStatus.Dismissed, notes.get(2).getStatus());
        // A missing status stays null instead of taking a default.
        assertNull(notes.get(3).getStatus());
        // Missing group arrays map to empty lists, not to null, so isEmpty can be called without a
        // null check.
        assertTrue(notes.get(3).getTargetGroup().isEmpty() && notes.get(3).getEditorGroup().isEmpty());
    }

    @Test
    public void eachContentKeepsWhatItsKindCarries() {
        // The room number arrives as the string "07" and is read as the number 7, so the leading
        // zero is gone.
        backend.answer("{\"data\":[" + note("n1", "window-open-detected", "\"content\":{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\",\"number\":\"07\",\"name\":\"Kitchen\"}")
                + "," + note("n2", "filter-exchange", "\"content\":" + DEVICE)
                + "," + note("n3", "filter-exchange", "\"content\":{\"gatewaySerial\":\"gw-1\"}")
                + "," + note("n4", "filter-exchange", "\"content\":null") + "]}");

        List<BackendSmartNote> notes = everest.fetchSmartNotes("inst-1", false).blockingGet();

        // This cast fails if the window-open note maps to any content class other than the room
        // content.
        SmartNoteRoomContent room = (SmartNoteRoomContent) notes.get(0).getContent();
        assertEquals(7, room.getRoomId());
        assertEquals("gw-1 0", room.getGatewaySerial() + " " + room.getDeviceId());
        SmartNoteDeviceContent device = (SmartNoteDeviceContent) notes.get(1).getContent();
        // The class is compared exactly, because the room content would also pass an instanceof
        // test against the device content.
        assertEquals(SmartNoteDeviceContent.class, device.getClass());
        assertEquals("gw-1 0", device.getGatewaySerial() + " " + device.getDeviceId());
        // A gateway without a device yields the base content class, which keeps neither key.
        assertEquals(SmartNoteContent.class, notes.get(2).getContent().getClass());
        // A content that is an explicit JSON null maps to no content at all, not to an empty
        // object.
        assertNull(notes.get(3).getContent());
    }

    @Test
    public void aDismissedNoteIsSentWithItsStatusAsTheNewState() throws Exception {
        // Note n1 has the status New, and note n2 has no status, so both ways of sending a state
        // can be checked.
        backend.answer("{\"data\":[" + note("n1", "filter-exchange", "\"status\":\"New\",\"content\":" + DEVICE) + ","
                + note("n2", "filter-exchange", "\"content\":" + DEVICE) + "]}");
        List<BackendSmartNote> notes = everest.fetchSmartNotes("inst-1", false).blockingGet();
        // Removes the fetch's recorded request, so that the next takeCall returns the update
        // request.
        backend.takeCall();

        backend.answer("{\"data\":" + note("n1", "filter-exchange", "\"status\":\"Dismissed\",\"content\":" + DEVICE) + "}");
        // withStatus sets Dismissed before the note is sent. The answer queued just above is
        // mapped into the note that comes back.
        BackendSmartNote dismissed = everest.updateSmartNote("inst-1", notes.get(0).withStatus(SmartNoteStatus.Dismissed)).blockingGet();

        RecordedRequest call = backend.takeCall();
        // The installation id and note id appear in the path, and the assertion below finds them
        // in the body as well.
        assertEquals("PUT /iot/v1/smart-notes/installations/inst-1/smartNotes/n1", call.getMethod() + " " + call.getPath());
        String body = call.getBody().readUtf8();
        assertTrue(body, body.contains("\"state\":\"Dismissed\"") && body.contains("\"smartNoteId\":\"n1\"")
                && body.contains("\"installationId\":\"inst-1\""));
        assertEquals(SmartNoteStatus.Dismissed, dismissed.getStatus());
        // The queued answer has no installation id, so this value can only come from the
        // installation argument of the update call.
        assertEquals("inst-1", dismissed.getInstallationId());

        backend.answer("{\"data\":" + note("n2", "filter-exchange", "\"content\":" + DEVICE) + "}");
        // The note is sent without any status. The body still holds a state field with an empty
        // string, rather than leaving the field out.
        everest.updateSmartNote("inst-1", notes.get(1)).blockingGet();
        String noStatus = backend.takeCall().getBody().readUtf8();
        assertTrue(noStatus, noStatus.contains("\"state\":\"\""));
    }

    @Test
    public void aDeviceErrorWithoutEventTypeStillBecomesItsError() {
        // Device-error content with an error code and an appearance time, but no event type field.
        backend.answer("{\"data\":[" + note("n1", "device-error", "\"content\":{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\","
                + "\"errorCode\":\"F4\",\"appearedAt\":\"2026-12-15T06:00:00Z\"}") + "," + note("n2", "filter-exchange", "\"content\":" + DEVICE) + "]}");

        List<BackendSmartNote> notes = everest.fetchSmartNotes("inst-1", false).blockingGet();

        // The event type is optional on the wire (SmartNoteErrorContent): the note, and the notes after it, are kept.
        assertEquals(2, notes.size());
        SmartNoteDeviceErrorContent error = (SmartNoteDeviceErrorContent) notes.get(0).getContent();
        assertNull(error.getErrorEventType());
        // toDeviceError still builds the error when it has the code but no event type.
        assertEquals("F4", error.toDeviceError().getErrorCode());
    }

    @Test
    public void aDeviceErrorWithoutEventTypeSurvivesTheParcel() {
        // Adds an error description, so the parcel round trip checks one more field besides the
        // code and device.
        backend.answer("{\"data\":[" + note("n1", "device-error", "\"content\":{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\","
                + "\"errorCode\":\"F4\",\"appearedAt\":\"2026-12-15T06:00:00Z\",\"errorDescription\":\"No flame signal\"}") + "]}");

        SmartNoteContent content = everest.fetchSmartNotes("inst-1", false).blockingGet().get(0).getContent();

        // A note travels in fragment arguments (BackendSmartNote.writeToParcel writes its content); restoring
        // them reads the content back. The event type is optional on the wire, so a null must come back as null.
        Parcel parcel = Parcel.obtain();
        try {
            // writeParcelable writes the class name before the fields. readParcelable uses that
            // name to rebuild the device-error class rather than the base class.
            parcel.writeParcelable(content, 0);
            // Rewinds to the start. Reading from where the writing stopped would find no data.
            parcel.setDataPosition(0);
            // The class loader given here must be able to load the content classes, or the class
            // name that was written cannot be resolved.
            SmartNoteDeviceErrorContent restored = parcel.readParcelable(SmartNoteContent.class.getClassLoader());
            assertNull(restored.getErrorEventType());
            assertEquals("F4", restored.getErrorCode());
            assertEquals("No flame signal", restored.getErrorDescription());
            assertEquals("0", restored.getDeviceId());
        } finally {
            // Returns the parcel to its pool even when an assertion above fails.
            parcel.recycle();
        }
    }

    /**
     * Builds one wire note: the id, the type and a fixed creation time, then the extra fields
     * after a comma. An empty fields string leaves out the comma, so note("n1", "t", "") gives
     * only id, type and createdAt.
     */
    private static String note(String id, String type, String fields) {
        return "{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"createdAt\":\"2026-12-15T07:00:00Z\"" + (fields.isEmpty() ? "" : "," + fields) + "}";
    }
}
