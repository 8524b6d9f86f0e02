/*
 * Runs the account API end to end against the BackendStandIn rule: answer queues the body for the
 * next request, and takeCall returns the next recorded request. The test signs in, builds
 * EverestBackend on that session, and reads the user to check the mapping and the GET request. It
 * then patches an edited user and checks the request line and the JSON body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.Salutation;
import com.zenbetor.viconnect.logic.user.value.User;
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
 * The account details are read for the signed-in session from users/me (the gender becomes the
 * salutation, the country code is upper-cased), and an edited account is sent back to users/me by PATCH
 * with its name, gender, e-mail and address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountDetailsTest {
    /**
     * The rule is given the production platform host from EnvironmentHostProvider, the same
     * provider the api module below is built with.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theAccountIsReadFromUsersMeAndAnEditIsPatchedBack() throws Exception {
        // The trampoline scheduler runs the work on the calling thread, so the blocking calls
        // below return without another thread.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The session's access token is what later appears as "Bearer access-1".
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        EverestBackend api = backend.everestBackend(apiFactory, apiModule, session);
        // Queued before the request it answers; gender FEMALE and the lower-case country code "de"
        // exercise the mapping checked below.
        backend.answer("{\"loginId\":\"anna@example.com\",\"name\":{\"firstName\":\"Anna\",\"lastName\":\"Berg\"},\"gender\":\"FEMALE\","
                + "\"address\":{\"street\":\"Hauptstr.\",\"houseNumber\":\"5\",\"zipCode\":\"80331\",\"city\":\"Munich\",\"countryCode\":\"de\"},"
                + "\"languageCode\":\"de\"}");

        User user = api.getUser().blockingGet();

        assertEquals("anna@example.com", user.getEmail());
        assertEquals("Anna Berg", user.getFirstname() + " " + user.getLastname());
        // FEMALE becomes Salutation.Mrs.
        assertEquals(Salutation.Mrs, user.getSalutation());
        assertEquals("Hauptstr. 5, 80331 Munich", user.getAddress().getStreet() + " " + user.getAddress().getHouseNumber() + ", "
                + user.getAddress().getZipCode() + " " + user.getAddress().getCity());
        // The country code is upper-cased to "DE", while the language code stays "de".
        assertEquals("DE", user.getAddress().getCountryCode());
        assertEquals("de", user.getLanguage());
        // The first request taken is the GET of users/me, carrying the session's bearer token.
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /users/v2/users/me", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        // An empty body answers the PATCH, so blockingAwait completes.
        backend.answer("");
        api.updateUser(new User("user-1", "anna@example.com", Salutation.Mrs, "Anna", "Berg",
                new Address("Hauptstr.", "5", "80331", "Munich", "", "DE"), null, null, "de")).blockingAwait();

        call = backend.takeCall();
        // The edit goes to the same users/me path, with PATCH.
        assertEquals("PATCH /users/v2/users/me", call.getMethod() + " " + call.getPath());
        String body = call.getBody().readUtf8();
        // Checked with contains, so key order and extra fields do not matter, and the body is the
        // failure message; Mrs is written back as FEMALE and the e-mail as loginId.
        assertTrue(body, body.contains("\"firstName\":\"Anna\"") && body.contains("\"lastName\":\"Berg\"") && body.contains("\"gender\":\"FEMALE\""));
        assertTrue(body, body.contains("\"loginId\":\"anna@example.com\"") && body.contains("\"street\":\"Hauptstr.\"") && body.contains("\"zipCode\":\"80331\""));
    }
}
