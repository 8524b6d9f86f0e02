/*
 * Jackson-created pair of a monetization plan, read from the "name" key, and its bundle metadata;
 * both keys are required.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationPlan
import com.zenbetor.platform.api.everest.protocol.monetization.bundle.EverestMonetizationPlanBundleMetadata

data class EverestBundlePlan
@JsonCreator
constructor(
    @JsonProperty(value = "name", required = true) val monetizationPlan: EverestMonetizationPlan,
    @JsonProperty(value = "metadata", required = true) val metadata: EverestMonetizationPlanBundleMetadata,
)
