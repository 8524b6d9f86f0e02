/*
 * Serializable value record for one invitation: contact fields, status and a deletable flag.
 */
package com.zenbetor.viconnect.logic.invitation

import java.io.Serializable

data class Invitation(
    val invitationId: String,
    val displayName: String,
    val email: String,
    val customerNumber: String,
    val status: InvitationStatus,
    val deletable: Boolean
) : Serializable {

    companion object {
        /**
         * Placeholder with blank fields, status None, not deletable.
         */
        val EMPTY = Invitation("", "", "", "", InvitationStatus.None, false)
    }
}
