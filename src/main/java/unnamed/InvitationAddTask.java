/*
 * RxJava Action that records a pending invitation. run builds an Invitation from the state's
 * email, with status Pending and a true flag. It then hands the Invitation to
 * repository.pending.compute under key, wrapped in ScreenLambda3 and BiFunctionAdapter2.
 */
package unnamed;

import com.zenbetor.viconnect.logic.invitation.Invitation;
import com.zenbetor.viconnect.logic.invitation.InvitationStatus;

public final class InvitationAddTask implements io.reactivex.functions.Action {

    public final String key;
    public final PendingInvitation2 state;
    public final InvitationRepository repository;

    public InvitationAddTask(PendingInvitation2 state, InvitationRepository repository, String key) {
        this.state = state;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public void run() {
        String email = state.getEmail();
        // A null email becomes an empty string, which then fills all four text fields of the
        // Invitation.
        String emailOrEmpty = email == null ? "" : email;
        Invitation invitation = new Invitation(emailOrEmpty, emailOrEmpty,emailOrEmpty, emailOrEmpty,InvitationStatus.Pending, true);
        repository.pending.compute(key, new BiFunctionAdapter2(0, new ScreenLambda3(invitation, 2)));
    }
}
