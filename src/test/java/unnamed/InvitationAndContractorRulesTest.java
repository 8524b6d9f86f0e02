package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.invitation.InvitationExistsException;
import com.zenbetor.platform.api.everest.invitation.InvitationExpiredException;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.http.exception.BadRequestException;
import com.zenbetor.viconnect.logic.invitation.Invitation;
import com.zenbetor.viconnect.logic.invitation.InvitationStatus;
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
 * Family and friends, heating contractor: the rules between the app's backend API and the
 * invitation screens. An error of the backend API (ViCareProvider's chain, InvitationErrorMapper) that names a
 * pending invitation becomes InvitationExistsException and one that names an access already granted or a
 * maintainer already assigned becomes InvitationExpiredException (the invite screen's two messages), read from the
 * error type and, when that names neither, from the error's message; any other error stays as it is. An
 * invitation's status tag is read ignoring case, and a tag the app does not know is None.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InvitationAndContractorRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    private static String error(int status, String type, String message) {
        return "{\"statusCode\":" + status + ",\"errorType\":\"" + type + "\",\"message\":\"" + message + "\",\"extendedPayload\":{}}";
    }

    private Throwable invite(ContractorRepository3 repository, int status, String type, String message) {
        backend.answer(status, error(status, type, message));
        return repository.updateContractorSettings("inst-1", new PendingInvitation2("carol@example.com")).blockingGet();
    }

    @Test
    public void invitingFailsWithTheKindTheBackendNamesAndStatusTagsIgnoreCase() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        ContractorRepository3 repository = new ContractorRepositoryImpl(apiFactory, apiModule, session);
        backend.answer("{\"data\":[{\"id\":\"inv-1\",\"status\":\"accepted\"},{\"id\":\"inv-2\",\"status\":\"Revoked\"}]}");

        List<Invitation> invitations = repository.getFamilyAndFriendsInvitations("inst-1").blockingGet();

        assertEquals(InvitationStatus.Accepted, invitations.get(0).getStatus());
        assertEquals(InvitationStatus.None, invitations.get(1).getStatus());

        // From the error type.
        assertTrue(invite(repository, 409, "PENDING_INVITATION_EXISTS", "conflict") instanceof InvitationExistsException);
        assertTrue(invite(repository, 409, "ACCESS_ALREADY_GRANTED", "conflict") instanceof InvitationExpiredException);
        // From the message when the error type names neither.
        assertTrue(invite(repository, 400, "BAD_REQUEST", "PENDING_INVITATION_EXISTS") instanceof InvitationExistsException);
        assertTrue(invite(repository, 400, "BAD_REQUEST", "MAINTAINER_ALREADY_ASSIGNED") instanceof InvitationExpiredException);
        // Anything else is left as the backend API's error.
        Throwable other = invite(repository, 400, "BAD_REQUEST", "invalid e-mail");
        assertTrue(other instanceof BadRequestException);
        assertEquals("BAD_REQUEST", other.getMessage());
    }
}
