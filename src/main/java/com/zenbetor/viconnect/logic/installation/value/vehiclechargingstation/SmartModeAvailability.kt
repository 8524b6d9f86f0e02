package com.zenbetor.viconnect.logic.installation.value.vehiclechargingstation

/**
 * Whether smart charging can be used.
 */
enum class SmartModeAvailability {
    Available,
    NotAvailable,
    LockedWithPV,
    LockedWithoutPV,
    NoSubscription,
    Unknown,
}
