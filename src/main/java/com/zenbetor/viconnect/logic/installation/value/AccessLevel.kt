package com.zenbetor.viconnect.logic.installation.value

/**
 * The user's access to an installation, as the backend grants it.
 */
enum class AccessLevel {
    Owner,
    FamilyMember,
    Maintainer,
    Support,
    Unknown,
}
