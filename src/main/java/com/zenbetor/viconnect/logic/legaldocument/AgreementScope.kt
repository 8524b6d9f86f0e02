package com.zenbetor.viconnect.logic.legaldocument

/**
 * What an accepted agreement revision is bound to. The value is sent as the request's
 * agreementScope, next to the id of the scoped item.
 */
enum class AgreementScope(val value: String) {
    RolloutDeviceId("rolloutDeviceId")
}
