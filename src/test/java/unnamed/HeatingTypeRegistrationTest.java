package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.user.value.Address;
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
 * The heating type chosen in the wizard goes to the backend with the new installation: the
 * installation is added by POST to the user's installations on the app's backend API of the signed-in
 * session, with the type's raw name as heatingType (floor heating, radiators, both) and the entered address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HeatingTypeRegistrationTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theChosenHeatingTypeIsSentWithTheNewInstallation() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // This JSON is what createInstallation parses into the returned Installation; its id
        // inst-9 is what the first assertion reads back.
        backend.answer("{\"id\":\"inst-9\",\"description\":\"Home\",\"address\":{\"street\":\"Hauptstr.\",\"houseNumber\":\"5\",\"zip\":\"80331\","
                + "\"city\":\"Munich\",\"country\":\"DE\"},\"registeredAt\":\"2026-12-15T07:00:00.000Z\",\"aggregatedStatus\":\"WorksProperly\","
                + "\"heatingType\":\"floor heating\",\"ownershipType\":\"Residential\",\"accessLevel\":\"Owner\",\"withoutViCareUser\":false}");

        // The user id user-1 ends up in the request path; the fifth Address argument is empty and
        // is not checked in the body.
        Installation installation = api.createInstallation("user-1", "7571381681234567", "pw-1",
                new Address("Hauptstr.", "5", "80331", "Munich", "", "DE"), "Home", HeatingType.Floor.getRawName()).blockingGet();

        assertEquals("inst-9", installation.getId());
        RecordedRequest call = backend.takeCall();
        assertEquals("POST /backend/vicare/v2/users/user-1/installations", call.getMethod() + " " + call.getPath());
        // A bearer header shows the request went out through the session's authorised API rather
        // than an anonymous one.
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
        String body = call.getBody().readUtf8();
        assertTrue(body, body.contains("\"heatingType\":\"floor heating\""));
        // Each field is checked with contains rather than comparing whole bodies, so key order and
        // extra fields in the JSON do not affect the result.
        assertTrue(body, body.contains("\"street\":\"Hauptstr.\"") && body.contains("\"houseNumber\":\"5\"") && body.contains("\"zip\":\"80331\"")
                && body.contains("\"city\":\"Munich\"") && body.contains("\"country\":\"DE\""));
    }
}
