@file:UseContextualSerialization(UsercentricsServiceConsent::class)

package com.usercentrics.sdk

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

/**
 * tcString and uspString default to null, so decoding succeeds when either is absent.
 * consents are contextual: the Json that reads or writes this must register a serializer for the UsercentricsServiceConsent stand-in; none is registered in this tree.
 */
@Serializable
data class UpdatedConsentEvent(
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
    val tcString: String? = null,
    val uspString: String? = null
)
