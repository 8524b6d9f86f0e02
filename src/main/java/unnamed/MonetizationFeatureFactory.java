package unnamed;

import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

/**
 * Builds the monetization features from the monetization manager, the feature navigator, the
 * monetization texts and the paywall view model factory. Built by ServiceProviderFactory4 kind 0;
 * the rest of its work is not in this tree.
 */
public final class MonetizationFeatureFactory {
    public final MonetizationManager monetizationManager;
    public final MonetizationFeatureNavigator featureNavigator;
    public final MonetizationLocator monetizationLocator;
    public final EverestPaywallViewModelFactoryImpl paywallViewModelFactory;

    public MonetizationFeatureFactory(MonetizationManager monetizationManager, MonetizationFeatureNavigator featureNavigator, MonetizationLocator monetizationLocator, EverestPaywallViewModelFactoryImpl paywallViewModelFactory) {
        this.monetizationManager = monetizationManager;
        this.featureNavigator = featureNavigator;
        this.monetizationLocator = monetizationLocator;
        this.paywallViewModelFactory = paywallViewModelFactory;
    }
}
