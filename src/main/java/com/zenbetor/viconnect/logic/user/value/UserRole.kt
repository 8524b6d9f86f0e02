package com.zenbetor.viconnect.logic.user.value

import com.zenbetor.viconnect.logic.installation.value.AccessLevel

/**
 * The current user's role in the active installation, read from its access level. What a role
 * may do: only the owner buys packages and manages contractors; owner and maintainer (the heating
 * contractor) may change the heating curve.
 */
enum class UserRole {
    Owner,
    FamilyMember,
    Maintainer,
    Support,
    Unknown;

    fun isOwner(): Boolean = this == Owner

    fun canAccessMonetization(): Boolean = this == Owner

    fun canManageContractors(): Boolean = this == Owner

    fun canAccessHeatingCurve(): Boolean = this == Owner || this == Maintainer

    /**
     * Only the owner configures geofencing (area, circuits, pumps); other users manage their own
     * phone only.
     */
    fun canAccessGeofencingConfiguration(): Boolean = this == Owner

    /**
     * Only the owner edits or deletes tariffs; the tariff option sheets of other roles stay empty.
     */
    fun canEdit(): Boolean = this == Owner

    companion object {

        @JvmStatic
        fun fromAccessLevel(accessLevel: AccessLevel): UserRole =
            when (accessLevel) {
                AccessLevel.Owner -> Owner
                AccessLevel.FamilyMember -> FamilyMember
                AccessLevel.Maintainer -> Maintainer
                AccessLevel.Support -> Support
                AccessLevel.Unknown -> Unknown
            }
    }
}
