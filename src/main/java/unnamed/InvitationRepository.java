/*
 * Defines the contract for invitations: sending by invitation or to an email, fetching pending,
 * received, sent or all invitations as a Single list, and cancelling or accepting by id. Two
 * listener kinds get the list: ChangeCallback when invitations change and LoadCallback when they
 * load, each with a matching add and remove pair.
 */
package unnamed;

import com.zenbetor.viconnect.logic.invitation.Invitation;

import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface InvitationRepository {

	Completable sendInvitationToEmail(String email, final PendingInvitation2 invitation);

	Completable sendInvitation(final PendingInvitation2 invitation);

	Single<List<Invitation>> fetchPendingInvitations();

	Single<List<Invitation>> fetchReceivedInvitations();

	Single<List<Invitation>> fetchSentInvitations();

	Single<List<Invitation>> fetchInvitations();

	Completable cancelInvitation(String invitationId);

	SingleFlatMapMaybe acceptInvitation(String invitationId);

	void addChangeCallback(InvitationRepository.ChangeCallback callback);

	void removeChangeCallback(InvitationRepository.ChangeCallback callback);

	void registerViewModel(InvitationRepository.LoadCallback viewModel);

	void unregisterViewModel(InvitationRepository.LoadCallback viewModel);

	interface ChangeCallback {
		void onInvitationsChanged(List<Invitation> invitations);
	}

	interface LoadCallback {
		void onInvitationsLoaded(List<Invitation> invitations);
	}
}
