package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceErrorContent;
import io.reactivex.schedulers.Schedulers;
import java.time.Instant;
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
 * The details of a device error that a "device-error" note carries are read by the session's
 * backend (the note becomes a device-error note of the app) and turned into the device error the error
 * dialog shows: its code, the device, when it appeared, and its short and long descriptions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeviceErrorDetailsTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void aDeviceErrorNoteBecomesTheErrorWithItsDetails() throws Exception {
        // The trampoline scheduler runs the Rx work on the calling thread, so blockingGet gets its
        // result without waiting on another thread.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        backend.answer("{\"data\":[{\"id\":\"n1\",\"type\":\"device-error\",\"status\":\"New\",\"createdAt\":\"2026-12-15T07:00:00Z\","
                + "\"content\":{\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\",\"errorCode\":\"F4\",\"appearedAt\":\"2026-12-15T06:00:00Z\","
                + "\"errorEventType\":\"error\",\"errorDescription\":\"No flame signal\",\"longDescription\":\"Check the gas supply.\"}}]}");

        List<BackendSmartNote> notes = backend.everestBackend(apiFactory, apiModule, session).fetchSmartNotes("inst-1", false).blockingGet();

        BackendSmartNote note = notes.get(0);
        assertEquals(BackendSmartNote.SmartNoteType.DeviceError, note.getType());
        // The answered JSON carries no installation id, so the expected value can only come from
        // the id passed to fetchSmartNotes.
        assertEquals("inst-1", note.getInstallationId());
        DeviceError error = ((SmartNoteDeviceErrorContent) note.getContent()).toDeviceError();
        assertEquals("F4", error.getErrorCode());
        assertEquals("0", error.getDeviceId());
        // The error's time is expected to be the content's appearedAt, not the note's createdAt,
        // which differs in the answer.
        assertEquals(Instant.parse("2026-12-15T06:00:00Z"), error.getTimestamp().toInstant());
        assertEquals("No flame signal", error.getContent());
        assertEquals("Check the gas supply.", error.getLongDescription());
        RecordedRequest call = backend.takeCall();
        // Method and path are joined with a space so that one comparison checks both.
        assertEquals("GET /iot/v1/smart-notes/installations/inst-1/smartNotes", call.getMethod() + " " + call.getPath());
        // The fetch is expected to carry the session's access token from the sign-in as a bearer
        // header.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
