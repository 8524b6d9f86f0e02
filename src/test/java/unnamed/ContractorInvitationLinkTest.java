package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.invitation.InvitationStatus;
import io.reactivex.schedulers.Schedulers;
import java.util.NoSuchElementException;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The token of a contractor's invitation link is held as pending until the main screen takes it
 * (the pending state goes back to none), and the contractor who sent it is then looked up on the app's
 * backend API by that token: the first contractor of the answer, and none when the token matches nobody.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ContractorInvitationLinkTest {
    /**
     * The rule targets the production host from EnvironmentHostProvider, the same provider the API
     * module below is built with, and each repository call needs an answer queued first.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theLinksTokenFindsTheInvitingContractor() throws Exception {
        // The trampoline scheduler runs the Rx work on the calling thread, so blockingGet and
        // await return without any real background thread.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The session that signIn returns is the source of the "Bearer access-1" header checked on
        // the recorded request.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // The holder comes from one shared instance, so its pending state persists between calls
        // in the same process. The cast is needed to reach the pending-state and cancel methods.
        InvitationContractorManager link = (InvitationContractorManager) InvitationTokenHolderFactory.Holder.INSTANCE.get();
        link.setInvitationToken("tok-1");
        assertEquals(InvitationContractorManager.PendingState.Token, link.getPendingState());
        // The token is captured before cancelling, because cancelInvitation sets it back to null,
        // as the assertions that follow show.
        String token = link.getInvitationToken();
        link.cancelInvitation();
        assertEquals(InvitationContractorManager.PendingState.None, link.getPendingState());
        assertNull(link.getInvitationToken());
        ContractorRepository3 repository = new ContractorRepositoryImpl(apiFactory, apiModule, session);
        // The answer is a bare JSON array of two entries. The second has no company name or
        // status, and the result is expected to be the first entry.
        backend.answer("[{\"id\":\"c1\",\"companyName\":\"Warm GmbH\",\"latitude\":48.1,\"longitude\":11.5,"
                + "\"contact\":{\"phoneNumbers\":[],\"emails\":[{\"value\":\"info@warm.example\"}]},\"status\":\"Pending\",\"tokenType\":\"invited\",\"dealerLocator\":false},"
                + "{\"id\":\"c2\",\"latitude\":0,\"longitude\":0,\"contact\":{\"phoneNumbers\":[],\"emails\":[]},\"dealerLocator\":true}]");

        Contractor contractor = repository.getContractorByInvitation(token).blockingGet();

        assertEquals("c1", contractor.getId());
        assertEquals("Warm GmbH", contractor.getCompanyName());
        assertEquals(InvitationStatus.Pending, contractor.getStatus());
        // The token is sent as the invitationToken query parameter of a GET, not in the body.
        RecordedRequest call = backend.takeCall();
        assertEquals("GET /backend/vicare/v2/contractors?invitationToken=tok-1", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        // An empty array has no first element, so the Single ends with NoSuchElementException
        // rather than emitting a value. await blocks until that terminal event before the error is
        // checked.
        backend.answer("[]");
        repository.getContractorByInvitation("tok-2").test().await().assertError(NoSuchElementException.class);
    }
}
