/*
 * Immutable Jackson-created view of one monetization plan: the plan, its features, whether it is
 * active and default, and optional subscription state and metadata.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationFeature;
import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationPlan;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationPlanMetadata;
import com.zenbetor.platform.api.everest.protocol.monetization.EverestMonetizationSubscriptionState;

import java.util.List;

public class MonetizationPlanResponse {
    /**
     * These flags are boxed Boolean, so they can hold null, and unboxing a null throws
     * NullPointerException.
     */
    public final Boolean active;
    public final List<EverestMonetizationFeature> features;
    public final Boolean isDefault;
    public final EverestMonetizationPlanMetadata planMetadata;
    public final EverestMonetizationPlan plan;
    public final EverestMonetizationSubscriptionState subscription;

    @JsonCreator
    public MonetizationPlanResponse(@JsonProperty(required=true, value="plan") EverestMonetizationPlan plan, @JsonProperty(required=true, value="features") List<EverestMonetizationFeature> features, @JsonProperty(required=true, value="active") Boolean active, @JsonProperty(required=true, value="isDefault") Boolean isDefault, @JsonProperty(value="subscription") EverestMonetizationSubscriptionState subscription, @JsonProperty(value="planMetadata") EverestMonetizationPlanMetadata planMetadata) {
        super();
        this.plan = plan;
        this.features = features;
        this.active = active;
        this.isDefault = isDefault;
        this.subscription = subscription;
        this.planMetadata = planMetadata;
    }
}
