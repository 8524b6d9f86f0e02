package unnamed

import com.zenbetor.viconnect.logic.invitation.Invitation

/**
 * Invitations kept per key. Built by nobody in this tree; read by LambdaDispatcher4 case 4, which
 * puts the cached invitations of a key after newly fetched ones. The rest of its work is not in
 * this tree.
 */
class InvitationCache(val invitationsByKey: Map<String, List<Invitation>>)
