package unnamed

import com.zenbetor.viconnect.logic.invitation.Invitation
import io.reactivex.Single

/**
 * Loads the account's invitations, or refreshes them (for instance after one has expired).
 */
interface InvitationHandler {
    fun loadInvitations(): Single<List<Invitation>>

    fun refreshInvitations()
}
