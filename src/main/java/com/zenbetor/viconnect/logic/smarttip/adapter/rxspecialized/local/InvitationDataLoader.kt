/*
 * Builds invitation smart notes by handing this loader to InvitationSmartNoteCreator and sending
 * the resulting note lists to observer. The pipeline is subscribed in init, so it starts as soon
 * as an instance is constructed. InvitationData pairs the invitation list with one installation
 * and derives the installation type and user role from that installation.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local

import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.InstallationType
import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.viconnect.logic.user.value.UserRole
import unnamed.AbstractRxSmartNoteAdapter
import unnamed.InstallationRepository
import unnamed.InvitationRepository
import io.reactivex.Observable

class InvitationDataLoader(
    val invitationRepository: InvitationRepository,
    val installationRepository: InstallationRepository
) : AbstractRxSmartNoteAdapter() {

    // Holds the data needed to create the smart notes
    class InvitationData(
        val invitations: List<Invitation>,
        val installation: Installation
    ) {
        val installationType: InstallationType = installation.installationType
        val userRole: UserRole = UserRole.fromAccessLevel(installation.accessLevel)

        /**
         * Compares only invitations and installation, and hashCode uses the same two fields; the
         * derived installationType and userRole follow from installation, so they need no separate
         * check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InvitationData) return false

            if (invitations != other.invitations) return false
            if (installation != other.installation) return false

            return true
        }

        override fun hashCode(): Int {
            var result = invitations.hashCode()
            result = 31 * result + installation.hashCode()
            return result
        }

        override fun toString(): String {
            return "InvitationData(invitations=$invitations, installation=$installation)"
        }
    }

    /**
     * startWith emits one trigger and the create emitter emits another right after it.
     * switchMapSingle disposes the Single still pending for an earlier trigger, so only the latest
     * list reaches observer.
     */
    init {
        // The initial value triggers loading the invitation data right on subscription
        Observable
            .create<Unit> { source ->
                source.onNext(Unit)
            }
            .startWith(Unit)
            .switchMapSingle { trigger ->
                @Suppress("UNCHECKED_CAST")
                (InvitationSmartNoteCreator(this).invoke(trigger) as io.reactivex.Single<List<unnamed.SmartNote>>)
            }
            .subscribe(observer)
    }
}
