package com.usercentrics.sdk

import kotlinx.serialization.Serializable

/**
 * tcString and uspString default to null, so decoding succeeds when either is absent.
 */
@Serializable
data class UpdatedConsentEvent(
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
    val tcString: String? = null,
    val uspString: String? = null
)
