/*
 * Serves as a Dagger factory for two bindings chosen by caseIndex. Case 0 returns the demo or live
 * ResettableResource depending on the current Environment, and any other value builds a new
 * ConsentManager2 from three providers.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ValueSwitchProvider implements Factory {
    public final int caseIndex;
    public final Factory demoSupplier;
    public final Factory environmentSupplier;
    public final Factory liveSupplier;

    public ValueSwitchProvider(Factory environmentSupplier, Factory liveSupplier, Factory demoSupplier, int caseIndex) {
        this.caseIndex = caseIndex;
        this.environmentSupplier = environmentSupplier;
        this.liveSupplier = liveSupplier;
        this.demoSupplier = demoSupplier;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Environment environment = (Environment) ((Provider) this.environmentSupplier).get();
                Provider live = (Provider) this.liveSupplier;
                Provider demo = (Provider) this.demoSupplier;
                // Only Environment.Demo selects demo; every other environment gets live. Only the
                // chosen provider's get() is called.
                ResettableResource resettableResource = environment == Environment.Demo ? (ResettableResource) demo.get() : (ResettableResource) live.get();
                // The chosen resource goes through checkNotNull before it is returned.
                Preconditions5.checkNotNull(resettableResource);
                return resettableResource;
            default:
                // Here the same three slots supply the analytics service, the feature flags and
                // the consent config, in slot order.
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) this.environmentSupplier).get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) ((Provider) this.liveSupplier).get();
                UserCentricsConfig userCentricsConfig = (UserCentricsConfig) ((Provider) this.demoSupplier).get();
                return new ConsentManager2(analyticsService, featureFlagManager, userCentricsConfig);
        }
    }
}
