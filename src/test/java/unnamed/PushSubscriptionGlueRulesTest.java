package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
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
 * Push notifications (FCM token upload): a new push subscription is posted with the app's
 * unique id as the device id and the push token as the pnsHandle, the same two values the subscription update
 * sends in its path (devices/{deviceId}) and body (PushRegistration pnsHandle). Rule: ViconnectApi.subscribe
 * takes (subscriptionKey, token) and EverestBackend.subscribe builds PushSubscriptionRequest(token, key, appKey).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushSubscriptionGlueRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void aNewPushSubscriptionSendsTheTokenAsPnsHandleAndTheUniqueIdAsDeviceId() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        backend.answer("{\"data\":{\"hubSubscriptionId\":\"hub-1\",\"deviceId\":\"unique-1\",\"isActive\":true}}");

        api.subscribe("unique-1", "fcm-token-1").blockingGet();

        RecordedRequest call = backend.takeCall();
        String body = call.getBody().readUtf8();
        assertTrue(body, body.contains("\"deviceId\":\"unique-1\"") && body.contains("\"pnsHandle\":\"fcm-token-1\""));
    }
}
