package com.zenbetor.vicare.mobile.dialog.usercentrics

/**
 * Outcome of the consent check at start: the consent layer must be shown, the stored consents
 * were applied, or consent management is switched off.
 */
enum class UsercentricsResult {
    ShowConsentLayer,
    ConsentsAlreadyApplied,
    Disabled
}
