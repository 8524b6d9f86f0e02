/*
 * Describes one heating contractor, with contact data, invitation status and token type. It
 * derives display values from these: the primary phone number from the contact and a distance
 * string formatted for showing.
 */
package com.zenbetor.viconnect.logic.heatingcontractor

import com.zenbetor.viconnect.logic.invitation.InvitationStatus
import java.io.Serializable
import java.text.DecimalFormat

data class Contractor(
        val id: String,
        val companyName: String?,
        val addressFirstLine: String?,
        val addressSecondLine: String?,
        val lat: Float,
        val lng: Float,
        val distance: String?,
        val website: String?,
        val certifications: List<String>?,
        var contact: Contact,
        var status: InvitationStatus,
        val tokenType: TokenType,
        val dealerLocator: Boolean
) : Serializable {
    enum class TokenType(val tag: String) {
        Requested("Requested"),
        Invited("Invited"),
        Unknown("Unknown");

        companion object
    }

    companion object {
        /**
         * EMPTY uses an empty id, zero coordinates, no contact entries, InvitationStatus.None and
         * TokenType.Unknown.
         */
        val EMPTY = Contractor("", null, null, null, 0f, 0f, null, null, null, Contact(), InvitationStatus.None, TokenType.Unknown, false)
    }

    val primaryPhoneNumber: String?
        get() = contact.primaryPhoneNumber.value

    /**
     * Same as dealerLocator; the contractor overview reads it under this name.
     */
    val isDealerLocator: Boolean
        get() = dealerLocator

    val formattedDistance: String
        get() {
            if (distance == null) return ""

            // Distances above 10 are rounded to whole numbers, so "12.6" becomes "13"; distances
            // up to 10, such as "9.84", are returned unchanged.
            return if (distance.toDouble() > 10.0) {
                DecimalFormat("#0").format(distance.toDouble())
            } else distance
        }
}
