/*
 * Holds the dps map, an optional TCF payload, a nullable CCPA opt-out flag and the variant.
 */
package unnamed

import com.usercentrics.sdk.models.common.UsercentricsVariant

data class ConsentMediationPayload(
    val dps: LinkedHashMap<*, *>,
    val tcf: TcfConsentPayload?,
    val ccpaOptedOut: Boolean?,
    val variant: UsercentricsVariant
)
