/*
 * A Jackson-built model of a monetization package bundle for one installation, holding its plans,
 * offer duration, eligibility expiration and status.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.monetization.bundle.EverestBundleStatus
import java.util.Date

/**
 * Every property is marked required. JSON bundleId fills id and eligibilityExpiration fills
 * expirationDate, while the other names match their properties.
 */
data class EverestMonetizationPackageBundle @JsonCreator constructor(
    @param:JsonProperty(value = "bundleId", required = true) val id: String,
    @param:JsonProperty(value = "installationId", required = true) val installationId: String,
    @param:JsonProperty(value = "plans", required = true) val plans: List<EverestBundlePlan>,
    @param:JsonProperty(value = "offerDuration", required = true) val offerDuration: String,
    @param:JsonProperty(
        value = "eligibilityExpiration",
        required = true
    ) val expirationDate: Date,
    @param:JsonProperty(value = "status", required = true) val status: EverestBundleStatus
)
