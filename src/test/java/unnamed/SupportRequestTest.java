/*
 * Sends one support request through the API signed in via the backend rule, then takes the
 * recorded HTTP request apart to check its method, path, bearer token and each multipart part.
 * Sign-in, building the API and queuing the reply must all happen before submitFeedback, and the
 * recorded call is taken only after the Completable has finished.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * A support request is sent for the signed-in session as a multipart POST to users/support-request
 * of the app's backend API: the app version and OS type, the phone model, OS version and message, the
 * installation number and gateway serial, each as its own part, and the app's log file attached as a zip
 * in the part "attachments".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SupportRequestTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void aSupportRequestIsSentWithItsLogAttached() throws Exception {
        // The trampoline scheduler runs the Rx work on the test thread, so blockingAwait returns
        // only once the request has been sent and recorded.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // A real temporary file is needed because the attachment is read from disk; its nine known
        // bytes let the test compare the uploaded part exactly.
        File log = File.createTempFile("logs", ".zip");
        log.deleteOnExit();
        Files.write(log.toPath(), "log-bytes".getBytes(StandardCharsets.UTF_8));
        // An empty body is queued as the reply to the support request so the Completable can
        // complete.
        backend.answer("");

        api.submitFeedback(new SupportRequest("Pixel 8", "14", "No heat since Monday", "gw-1", "inst-1", log)).blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("POST /backend/vicare/v2/users/support-request", call.getMethod() + " " + call.getPath());
        // The token is the one produced by the sign-in at the start of the test.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
        Map<String, String> parts = new HashMap<>();
        String attachment = null;
        // The boundary is taken from the request's own Content-Type header, so the reader splits
        // the body exactly as the client wrote it.
        try (MultipartReader reader = new MultipartReader(call.getBody(),
                MediaType.get(call.getHeader("Content-Type")).parameter("boundary"))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition");
                // Each part's body is read before nextPart is called again, because okhttp's
                // MultipartReader closes the previous part when it moves on.
                String value = part.body().readUtf8();
                if (disposition.contains("name=\"attachments\"")) {
                    assertEquals("form-data; name=\"attachments\"; filename=\"" + log.getName() + "\"", disposition);
                    assertEquals("application/zip", part.headers().get("Content-Type"));
                    attachment = value;
                } else {
                    // Cuts the disposition down to the field name, for example form-data;
                    // name="osType" becomes osType. A repeated field would overwrite its key and
                    // lower the count checked below.
                    parts.put(disposition.replaceFirst("form-data; name=\"(.*)\"", "$1"), value);
                }
            }
        }
        assertEquals("3.42.1", parts.get("appVersion"));
        assertEquals("Pixel 8", parts.get("phoneModel"));
        assertEquals("android", parts.get("osType"));
        assertEquals("14", parts.get("osVersion"));
        assertEquals("No heat since Monday", parts.get("message"));
        assertEquals("inst-1", parts.get("installationNumber"));
        assertEquals("gw-1", parts.get("gatewaySerial"));
        // Seven named parts plus the attachment: no field is missing and none is extra.
        assertEquals(7, parts.size());
        assertEquals("log-bytes", attachment);
    }
}
