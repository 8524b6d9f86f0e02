package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;

/**
 * Product depends on caseIndex. Case 0 picks a ResettableResource by environment. Any other index
 * builds a ConsentManager2, reading the same three suppliers as analytics, feature flag and
 * user-centrics config sources.
 */
public final class ValueSwitchProvider implements Provider2 {
    public final int caseIndex;
    public final Provider2 demoSupplier;
    public final Provider2 environmentSupplier;
    public final Provider2 liveSupplier;

    public ValueSwitchProvider(Provider2 environmentSupplier, Provider2 liveSupplier, Provider2 demoSupplier, int caseIndex) {
        this.caseIndex = caseIndex;
        this.environmentSupplier = environmentSupplier;
        this.liveSupplier = liveSupplier;
        this.demoSupplier = demoSupplier;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Environment environment = (Environment) ((Provider3) this.environmentSupplier).get();
                Provider3 live = (Provider3) this.liveSupplier;
                Provider3 demo = (Provider3) this.demoSupplier;
                // Only Environment.Demo selects the demo supplier. Every other value, including
                // null, selects live. Only the chosen supplier's get() is called.
                ResettableResource resettableResource = environment == Environment.Demo ? (ResettableResource) demo.get() : (ResettableResource) live.get();
                Preconditions5.checkNotNull(resettableResource);
                return resettableResource;
            default:
                AnalyticsService analyticsService = (AnalyticsService) ((Provider3) this.environmentSupplier).get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) ((Provider3) this.liveSupplier).get();
                UserCentricsConfig userCentricsConfig = (UserCentricsConfig) ((Provider3) this.demoSupplier).get();
                return new ConsentManager2(analyticsService, featureFlagManager, userCentricsConfig);
        }
    }
}
