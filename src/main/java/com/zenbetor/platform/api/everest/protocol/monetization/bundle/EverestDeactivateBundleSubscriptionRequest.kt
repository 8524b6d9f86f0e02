/*
 * Request body holding one plan value, written by Jackson under the JSON key planName.
 */
package com.zenbetor.platform.api.everest.protocol.monetization.bundle

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationPlan
import java.util.Objects

data class EverestDeactivateBundleSubscriptionRequest(
    @JsonProperty("planName")
    val planName: EverestMonetizationPlan
) {
    /**
     * Hash uses only planName, consistent with equals.
     */
    override fun hashCode(): Int = Objects.hash(planName)
}
