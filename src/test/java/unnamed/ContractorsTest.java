package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.invitation.InvitationStatus;
import io.reactivex.schedulers.Schedulers;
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
 * The installation's heating contractors are read for the signed-in session from the app's backend
 * API and become the app's contractors: the contact's phone numbers and e-mails stay apart, the access
 * status and the token type are read from their tags (an unknown tag becomes Unknown).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ContractorsTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void assignedContractorsAreReadWithTheirContactAndStatus() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        ContractorRepository3 repository = new ContractorRepositoryImpl(apiFactory, apiModule, session);
        // The first entry carries a phone number and an e-mail, so the test can check that they
        // land in separate lists. The second entry uses "Pending" and the unknown tag "other".
        backend.answer("{\"data\":[{\"id\":\"c1\",\"companyName\":\"Warm GmbH\",\"latitude\":48.1,\"longitude\":11.5,"
                + "\"contact\":{\"phoneNumbers\":[{\"value\":\"+49 89 1\",\"favorite\":true}],\"emails\":[{\"value\":\"info@warm.example\"}]},"
                + "\"status\":\"Accepted\",\"tokenType\":\"invited\",\"dealerLocator\":true},"
                + "{\"id\":\"c2\",\"latitude\":0,\"longitude\":0,\"contact\":{\"phoneNumbers\":[],\"emails\":[]},\"status\":\"Pending\",\"tokenType\":\"other\",\"dealerLocator\":false}]}");

        // The installation id becomes a path segment, as the checked path shows, with no query
        // string.
        List<Contractor> contractors = repository.getAssignedContractors("inst-1").blockingGet();

        Contractor first = contractors.get(0);
        assertEquals("Warm GmbH", first.getCompanyName());
        assertEquals("+49 89 1", first.getContact().getPhoneNumbers().get(0).getValue());
        assertEquals("info@warm.example", first.getContact().getEmails().get(0).getValue());
        assertEquals(InvitationStatus.Accepted, first.getStatus());
        assertEquals(Contractor.TokenType.Invited, first.getTokenType());
        // Since "other" matches no known tag, this entry maps to Unknown and the whole list is
        // still returned.
        assertEquals(Contractor.TokenType.Unknown, contractors.get(1).getTokenType());
        RecordedRequest call = backend.takeCall();
        assertEquals("/backend/vicare/v2/installations/inst-1/contractors", call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));
    }
}
