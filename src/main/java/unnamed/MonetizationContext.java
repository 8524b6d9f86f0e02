/*
 * Bundle of five monetization dependencies handed around as one object; it only stores what the
 * constructor receives.
 */
package unnamed;

import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

public final class MonetizationContext {

    public final MonetizationManager monetizationManager;
    public final ScreenDependencies2 subscriptionStore;
    public final DiscoveryChannelProducts purchaseTracker;
    public final ConfigurationLoader entitlementCache;
    public final FeatureFlagManager paywallRouter;

    /**
     * Fields are named by role, not by type: ScreenDependencies2 goes to subscriptionStore,
     * DiscoveryChannelProducts to purchaseTracker, ConfigurationLoader to entitlementCache and
     * FeatureFlagManager to paywallRouter.
     */
    public MonetizationContext(MonetizationManager monetizationManager, ScreenDependencies2 screenDependencies2, DiscoveryChannelProducts discoveryChannelProducts, ConfigurationLoader configurationLoader, FeatureFlagManager featureFlagManager) {
        this.monetizationManager = monetizationManager;
        this.subscriptionStore = screenDependencies2;
        this.purchaseTracker = discoveryChannelProducts;
        this.entitlementCache = configurationLoader;
        this.paywallRouter = featureFlagManager;
    }
}
