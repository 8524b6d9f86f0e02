package unnamed;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;

import java.util.List;

/**
 * The monetization features that a plan includes, in display order.
 */
public abstract class PlanFeatureProvider {
    public abstract List<MonetizationFeature> getFeatures();

    /**
     * The same list as getFeatures.
     */
    public final List<MonetizationFeature> features() {
        return getFeatures();
    }
}
