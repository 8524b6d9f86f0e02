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
 * Unregistering deletes the installation, or one gateway of it, on the equipment API of the
 * signed-in session (the caller passes the installation id first, then the gateway's serial).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UnregisterInstallationTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void anInstallationOrOneOfItsGatewaysIsDeleted() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // A removal expects no body back, so an empty answer is enough for the Completable to
        // finish.
        backend.answer("");

        api.removeInstallation("inst-1").blockingAwait();

        RecordedRequest call = backend.takeCall();
        assertEquals("DELETE /iot/v2/equipment/installations/inst-1", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        backend.answer("");
        // The installation id comes first and the gateway serial second, and they appear in that
        // order in the path.
        api.removeGateway("inst-2", "gw-7").blockingAwait();

        call = backend.takeCall();
        assertEquals("DELETE /iot/v2/equipment/installations/inst-2/gateways/gw-7", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
