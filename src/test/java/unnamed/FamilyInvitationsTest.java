/*
 * Drives the family-member invitation calls of the contractor repository against a scripted HTTP
 * backend, checking the mapped results and the raw requests. A session is signed in first. Each
 * later step sets a canned answer, runs one repository call to completion, and takes the recorded
 * request to compare its method, path, header or body. All steps share one repository and one
 * backend, so each answer must be set before the call meant to receive it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.invitation.Invitation;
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
 * The installation's family and friends are read for the signed-in session from the invitations of
 * the app's backend API filtered to family members, each becoming a deletable invitation (a missing name or
 * e-mail becomes empty, the status read from its tag); a user is invited by e-mail with a POST and an
 * invitation is withdrawn with a DELETE of its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FamilyInvitationsTest {
    /**
     * The rule is bound to the host that the host provider reports for Production.
     */
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void familyMembersAreListedInvitedAndWithdrawn() throws Exception {
        // The trampoline scheduler runs the Rx chains on the calling thread, so each blocking call
        // returns only after its request has reached the backend.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        // The session supplies the bearer token that the Authorization check below expects.
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        ContractorRepository3 repository = new ContractorRepositoryImpl(apiFactory, apiModule, session);
        // The second entry omits the name, e-mail and customer number, and its expected invitation
        // shows those fields as empty strings.
        backend.answer("{\"data\":[{\"id\":\"inv-1\",\"display\":\"Bob\",\"inviteeEmail\":\"bob@example.com\",\"status\":\"Pending\",\"customerNumber\":\"C-7\"},"
                + "{\"id\":\"inv-2\",\"status\":\"Expired\"}]}");

        List<Invitation> invitations = repository.getFamilyAndFriendsInvitations("inst-1").blockingGet();

        assertEquals(new Invitation("inv-1", "Bob", "bob@example.com", "C-7", InvitationStatus.Pending, true), invitations.get(0));
        assertEquals(new Invitation("inv-2", "", "", "", InvitationStatus.Expired, true), invitations.get(1));
        RecordedRequest call = backend.takeCall();
        // The installation id goes into the path and the family-member filter goes into the query.
        assertEquals("GET /backend/vicare/v2/installations/inst-1/invitations?accessLevel=familymember", call.getMethod() + " " + call.getPath());
        assertEquals("Bearer access-1", call.getHeader("Authorization"));

        // An empty body is enough here, because the call returns a Completable that is only
        // awaited.
        backend.answer("");
        repository.updateContractorSettings("inst-1", new PendingInvitation2("carol@example.com")).blockingAwait();

        call = backend.takeCall();
        assertEquals("POST /backend/vicare/v2/installations/inst-1/invitations", call.getMethod() + " " + call.getPath());
        assertEquals("{\"email\":\"carol@example.com\"}", call.getBody().readUtf8());

        backend.answer("");
        // The withdrawn id is the one the listing returned first, and it ends the DELETE path.
        repository.cancelInvitation("inst-1", "inv-1").blockingAwait();

        call = backend.takeCall();
        assertEquals("DELETE /backend/vicare/v2/installations/inst-1/invitations/inv-1", call.getMethod() + " " + call.getPath());
    }
}
