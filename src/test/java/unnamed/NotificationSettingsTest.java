package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettings;
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettingsType;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Notification preferences, write side: changing an installation's notification setting posts the
 * app's setting (its type, whether it is on, its threshold) to the notification orchestrator of the signed-in
 * session, under the setting type's path, and the setting the backend answers becomes the app's setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NotificationSettingsTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void aChangedSettingIsPostedAndTheAnsweredSettingIsKept() throws Exception {
        // Schedulers.trampoline() runs the Rx work on the calling thread, so blockingGet below
        // returns without handing work to background schedulers.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // The answer wraps the setting in a "data" object; its threshold PT30M is what the
        // returned setting must carry, not the PT15M that was sent.
        backend.answer("{\"data\":{\"notificationType\":\"SrcDeviceOffline\",\"isEnabled\":false,\"threshold\":\"PT30M\"}}");

        NotificationSettings saved = api.updateNotificationSettings("inst-1",
                new NotificationSettings(NotificationSettingsType.SrcDeviceOffline, false, "PT15M")).blockingGet();

        // These three checks read the answered setting, so they prove the result is parsed from
        // the backend's answer rather than echoed from the request.
        assertEquals(NotificationSettingsType.SrcDeviceOffline, saved.getType());
        assertFalse(saved.getEnabled());
        assertEquals("PT30M", saved.getThreshold());
        RecordedRequest call = backend.takeCall();
        // The installation id and the setting type both land in the path, in that order, under the
        // notification orchestrator's prefix.
        assertEquals("POST /iot/v1/notification-orchestrator/installations/inst-1/notificationSettings/SrcDeviceOffline",
                call.getMethod() + " " + call.getPath());
        // The request must carry the signed-in session's token as a bearer Authorization header.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
        JsonNode body = new ObjectMapper().readTree(call.getBody().readUtf8());
        assertEquals("SrcDeviceOffline", body.get("notificationType").asText());
        // The default true means a value that cannot be read as a boolean falls back to true and
        // fails the check, so only an explicit false passes.
        assertFalse(body.get("isEnabled").asBoolean(true));
        assertEquals("PT15M", body.get("threshold").asText());
        // Exactly three fields: anything else added to the posted body fails here.
        assertEquals(3, body.size());
    }
}
