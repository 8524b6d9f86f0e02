package com.zenbetor.viconnect.logic.installation.value

/**
 * Whether a vehicle charging session runs on a single phase or on several.
 */
enum class SessionPhase {
    Single,
    Multiple,
    Unknown,
}
