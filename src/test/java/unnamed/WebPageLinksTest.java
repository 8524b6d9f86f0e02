package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The web page a message's action opens is given by the backend: a "generic-push" note read by the
 * session's backend keeps its action URL and the browser it opens in (INTERNAL: the in-app web view,
 * EXTERNAL: outside the app); a browser name the app does not know leaves the choice open (null) instead
 * of failing the notes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WebPageLinksTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void aNoteKeepsTheUrlOfItsActionAndTheBrowserItOpensIn() throws Exception {
        // Trampoline runs the fetch on the calling thread, so blockingGet returns at once.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // The shared fields end with a comma so that each note can append its own actionUrl and
        // browserType.
        String content = "\"gatewaySerial\":\"gw-1\",\"deviceId\":\"0\",\"title\":\"Tips\",\"description\":\"Save energy\","
                + "\"longDescription\":\"Read more\",\"actionLabel\":\"Open\",";
        // The third note's browser name, Chrome, matches neither enum value.
        backend.answer("{\"data\":[{\"id\":\"n1\",\"type\":\"generic-push\",\"createdAt\":\"2026-12-15T07:00:00Z\",\"content\":{" + content
                + "\"actionUrl\":\"https://example.com/tips\",\"browserType\":\"INTERNAL\"}},"
                + "{\"id\":\"n2\",\"type\":\"generic-push\",\"createdAt\":\"2026-12-15T07:00:00Z\",\"content\":{" + content
                + "\"actionUrl\":\"https://example.com/shop\",\"browserType\":\"EXTERNAL\"}},"
                + "{\"id\":\"n3\",\"type\":\"generic-push\",\"createdAt\":\"2026-12-15T07:00:00Z\",\"content\":{" + content
                + "\"actionUrl\":\"https://example.com/news\",\"browserType\":\"Chrome\"}}]}");

        // Fetches with the session from the sign-in and parses all three notes.
        List<BackendSmartNote> notes = backend.everestBackend(apiFactory, apiModule, session).fetchSmartNotes("inst-1", false).blockingGet();

        // A generic-push note is expected to carry SmartNoteGenericPushContent, so the cast holds.
        SmartNoteGenericPushContent inApp = (SmartNoteGenericPushContent) notes.get(0).getContent();
        assertEquals(BackendSmartNote.SmartNoteType.GenericPush, notes.get(0).getType());
        assertEquals("https://example.com/tips", inApp.getUrl());
        assertEquals(SmartNoteGenericPushContent.BrowserType.INTERNAL, inApp.getBrowserType());
        SmartNoteGenericPushContent outside = (SmartNoteGenericPushContent) notes.get(1).getContent();
        assertEquals("https://example.com/shop", outside.getUrl());
        assertEquals(SmartNoteGenericPushContent.BrowserType.EXTERNAL, outside.getBrowserType());
        SmartNoteGenericPushContent unknown = (SmartNoteGenericPushContent) notes.get(2).getContent();
        assertEquals("https://example.com/news", unknown.getUrl());
        // The unknown name yields null instead of an error, and the URL is still kept.
        assertNull(unknown.getBrowserType());
    }
}
