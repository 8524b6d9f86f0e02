/*
 * Tests the protocol layer below the note mapping. A caching smart-notes API is built over the
 * real API factory, a list answer is read as protocol notes, then an update answer is queued and
 * the PUT it causes is checked. No sign-in is done, so only the content classes, the paths and the
 * body are checked here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestSmartNotesApi;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNote;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingSmartNotesApi;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;

/**
 * The installation's smart notes are read from the smart-notes API (through its cache), each note's
 * content is read as the class its "type" names, and dismissing a note sends its new state. The session's
 * token on these calls is checked in DeviceFeaturesTest.
 */
public class SmartNotesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void notesAreReadByTheirTypeAndADismissalSendsTheNewState() throws Exception {
        // The created API is wrapped in the cache. The first fetch still reaches the backend, as
        // the path recorded below shows.
        EverestSmartNotesApi api = new CachingSmartNotesApi(new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE)
                .createApi(Environment.Production, new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider()).smartNotesProvider));
        backend.answer("{\"data\":[{\"id\":\"n1\",\"type\":\"device-error\",\"status\":\"New\",\"createdAt\":\"2026-12-15T07:00:00Z\","
                + "\"content\":{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\",\"errorCode\":\"F4\",\"appearedAt\":\"2026-12-15T06:00:00Z\"}},"
                + "{\"id\":\"n2\",\"type\":\"filter-exchange\",\"createdAt\":\"2026-12-15T07:00:00Z\",\"content\":{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"1\"}}]}");

        // getData unwraps the outer data object of the answer into the list of notes.
        List<EverestSmartNote> notes = api.fetchSmartNotes("inst-1").blockingGet().getData();

        assertEquals(EverestSmartNote.Status.NEW, notes.get(0).getSmartTipStatus());
        // errorCode is read as a field straight from the error content.
        assertEquals("F4", ((SmartNoteErrorContent) notes.get(0).getContent()).errorCode);
        // A filter-exchange note must not come out as error content, even though both notes carry
        // a gateway and a device.
        assertFalse(notes.get(1).getContent() instanceof SmartNoteErrorContent);
        // The list path holds the installation id and has no note id.
        assertEquals("/iot/v1/smart-notes/installations/inst-1/smartNotes", backend.takeCall().getPath());

        backend.answer("{\"data\":{\"id\":\"n1\",\"type\":\"device-error\",\"status\":\"Dismissed\",\"createdAt\":\"2026-12-15T07:00:00Z\",\"content\":{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\",\"errorCode\":\"F4\",\"appearedAt\":\"2026-12-15T06:00:00Z\"}}}");
        // The note id goes both into the path argument and into the request body, together with
        // the installation id and the state name.
        api.updateSmartNote("inst-1", "n1", new SmartNoteUpdateRequest("n1", "inst-1", "Dismissed")).blockingGet();

        RecordedRequest call = backend.takeCall();
        assertEquals("PUT /iot/v1/smart-notes/installations/inst-1/smartNotes/n1", call.getMethod() + " " + call.getPath());
        String body = call.getBody().readUtf8();
        assertTrue(body, body.contains("\"state\":\"Dismissed\""));
    }
}
