/*
 * Pairs nullable CCPA and TCF2 consent strings, serialized under those uppercase names.
 */
package com.usercentrics.sdk.v2.consent.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ConsentString(
    @SerialName("CCPA")
    val ccpa: String?,
    @SerialName("TCF2")
    val tcf2: String?
)
