/*
 * Wraps a list of invitations and an installation into one InvitationDataLoader.InvitationData,
 * passing both arguments through unchanged and in the same order.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local

import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.invitation.Invitation

class InvitationDataFactory : Function2<List<@JvmWildcard Invitation>, Installation, InvitationDataLoader.InvitationData> {
    override fun invoke(p: List<@JvmWildcard Invitation>, i: Installation): InvitationDataLoader.InvitationData =
        InvitationDataLoader.InvitationData(p, i)
}
