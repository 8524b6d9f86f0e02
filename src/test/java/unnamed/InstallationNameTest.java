package unnamed;

import static org.junit.Assert.assertEquals;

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
 * An installation's new name is sent as its description by PUT on the installations API of the
 * signed-in session (EverestBackend.changePassword takes the installation id first, then the name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InstallationNameTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theNewNameIsSentAsTheInstallationsDescription() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // Queued before the call; the completable below waits for this reply and completes once it
        // arrives.
        backend.answer("{\"data\":{\"id\":\"inst-1\",\"description\":\"Holiday home\",\"address\":{},\"registeredAt\":\"2026-12-15T07:00:00.000Z\","
                + "\"aggregatedStatus\":\"WorksProperly\",\"ownershipType\":\"Residential\",\"accessLevel\":\"Owner\",\"withoutViCareUser\":false}}");

        // blockingAwait returns when the completable completes and rethrows its error otherwise,
        // so a failed request fails the test here.
        api.changePassword("inst-1", "Holiday home").blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("PUT /iot/v2/equipment/installations/inst-1", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
        // The body is compared as an exact string, so key order and the explicit nulls for address
        // and endUserWlanCommissioned are checked too; only the description carries a value.
        assertEquals("{\"address\":null,\"description\":\"Holiday home\",\"endUserWlanCommissioned\":null}", call.getBody().readUtf8());
    }
}
