/*
 * Supplies a DashboardBannerDataProvider by pulling seven dependencies from injected providers
 * each time get() is called. Each call also creates its own BannerStateHolder, so no two returned
 * objects share one. Whether the other dependencies are shared depends on the providers they come
 * from.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.service.cta.CtaManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import javax.inject.Provider;

public final class MonetizationSupplier implements Provider {
    public final ConnectionManagerProvider ctaServiceProvider;
    public final FeatureFlagManagerProvider accountProvider;
    public final InstallationRepositoryProvider tokenProvider;
    public final MonetizationManagerProvider monetizationManagerProvider;
    public final AnalyticsProvider monetizationLocatorProvider;
    public final AuthManagerProvider featureProvider;
    /**
     * get() casts each provider's value: ctaServiceProvider to CtaManager, accountProvider to
     * FeatureFlagManager, tokenProvider to InstallationRepository, monetizationManagerProvider to
     * MonetizationManager, monetizationLocatorProvider to MonetizationLocator, featureProvider to
     * AuthManager and storageProvider to CtaDismissalStore.
     */
    public final PowerSource storageProvider;

    public MonetizationSupplier(final ConnectionManagerProvider ctaServiceProvider, final FeatureFlagManagerProvider accountProvider, final InstallationRepositoryProvider tokenProvider, final MonetizationManagerProvider monetizationManagerProvider, final AnalyticsProvider monetizationLocatorProvider, final AuthManagerProvider featureProvider, final PowerSource storageProvider) {
        this.ctaServiceProvider = ctaServiceProvider;
        this.accountProvider = accountProvider;
        this.tokenProvider = tokenProvider;
        this.monetizationManagerProvider = monetizationManagerProvider;
        this.monetizationLocatorProvider = monetizationLocatorProvider;
        this.featureProvider = featureProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        final CtaManager ctaManager = (CtaManager) this.ctaServiceProvider.get();
        final FeatureFlagManager featureFlagManager = (FeatureFlagManager) this.accountProvider.get();
        BannerStateHolder holder = new BannerStateHolder();
        final InstallationRepository installationRepository = (InstallationRepository) this.tokenProvider.get();
        final MonetizationManager monetizationManager = (MonetizationManager) this.monetizationManagerProvider.get();
        final MonetizationLocator monetizationLocator = (MonetizationLocator) this.monetizationLocatorProvider.get();
        final AuthManager authManager = (AuthManager) this.featureProvider.get();
        final CtaDismissalStore ctaDismissalStore = (CtaDismissalStore) this.storageProvider.get();

        // Argument order differs from the field order: the fresh holder goes third, between the
        // feature-flag manager and the installation repository.
        return new DashboardBannerDataProvider(ctaManager, featureFlagManager, holder, installationRepository, monetizationManager, monetizationLocator, authManager, ctaDismissalStore);
    }
}
