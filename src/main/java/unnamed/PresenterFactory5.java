/*
 * Dagger factory that builds one of two objects, with the constructor used deciding which. Each
 * constructor fixes kind and fills the same eight provider fields with different dependencies.
 * Every get() call builds a new instance from whatever the fields currently supply. The field
 * names list both meanings, the kind 0 one first.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import dagger.internal.Factory;

public final class PresenterFactory5 implements Factory {
    // Kind 0 builds the dynamic price interval presenter, kind 1 the remote config provider;
    // each provider field serves both kinds.
    public final int kind;
    /**
     * Tariff screen host for kind 0, configuration source for kind 1.
     */
    public final Factory hostOrConfigSourceProvider;
    /**
     * Initial view state for kind 0, feature flag repository for kind 1.
     */
    public final Factory stateOrFeatureFlagRepositoryProvider;
    /**
     * Tariff repository for kind 0, client id for kind 1.
     */
    public final Factory tariffRepositoryOrClientIdProvider;
    /**
     * Session supplier for kind 0, installation store for kind 1.
     */
    public final Factory sessionOrInstallationStoreProvider;
    /**
     * Connection manager for kind 0, build configuration for kind 1.
     */
    public final Factory connectionManagerOrBuildConfigurationProvider;
    /**
     * Base interval presenter for kind 0, auth manager for kind 1.
     */
    public final Factory baseOrAuthManagerProvider;
    /**
     * Tariffs locator for kind 0, feature flag store for kind 1.
     */
    public final Factory tariffsLocatorOrFeatureFlagStoreProvider;
    /**
     * Installation id for kind 0, lifecycle for kind 1.
     */
    public final Factory installationIdOrLifecycleProvider;

    /**
     * Kind 0: host, state and installation id are read from the instance field of an
     * InstanceFactory, so get() casts those fields back to InstanceFactory and the concrete
     * argument types here must be kept.
     */
    public PresenterFactory5(InstanceFactory tariffScreenHostProvider, InstanceFactory stateProvider, ValueSupplier tariffRepositoryProvider, ValueSupplier4 sessionProvider, Factory connectionManagerProvider, Factory baseProvider, ValueProvider6 tariffsLocatorProvider, InstanceFactory installationIdProvider) {
        this.kind = 0;
        this.hostOrConfigSourceProvider = tariffScreenHostProvider;
        this.stateOrFeatureFlagRepositoryProvider = stateProvider;
        this.tariffRepositoryOrClientIdProvider = tariffRepositoryProvider;
        this.sessionOrInstallationStoreProvider = sessionProvider;
        this.connectionManagerOrBuildConfigurationProvider = connectionManagerProvider;
        this.baseOrAuthManagerProvider = baseProvider;
        this.tariffsLocatorOrFeatureFlagStoreProvider = tariffsLocatorProvider;
        this.installationIdOrLifecycleProvider = installationIdProvider;
    }

    /**
     * Kind 1: every dependency is read through get(), so any Factory works; the arguments come in
     * a different order from the fields they are stored in.
     */
    public PresenterFactory5(Factory authManagerProvider, Factory configurationSourceProvider, Factory featureFlagRepositoryProvider, Factory lifecycleProvider, Factory clientIdProvider, Factory installationStoreProvider, InstanceFactory buildConfigurationProvider, Factory featureFlagStoreProvider) {
        this.kind = 1;
        this.baseOrAuthManagerProvider = authManagerProvider;
        this.hostOrConfigSourceProvider = configurationSourceProvider;
        this.stateOrFeatureFlagRepositoryProvider = featureFlagRepositoryProvider;
        this.installationIdOrLifecycleProvider = lifecycleProvider;
        this.tariffRepositoryOrClientIdProvider = clientIdProvider;
        this.sessionOrInstallationStoreProvider = installationStoreProvider;
        this.connectionManagerOrBuildConfigurationProvider = buildConfigurationProvider;
        this.tariffsLocatorOrFeatureFlagStoreProvider = featureFlagStoreProvider;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 builds the remote config provider.
        switch(this.kind) {
            case 0:
                // The offer fetcher comes from the supplier's locator (source.getStorage()), not from a get() call.
                return new TariffDynamicPriceIntervalPresenter((TariffScreenHost)((InstanceFactory)this.hostOrConfigSourceProvider).instance, (TariffDynamicPriceIntervalScreen.ViewState)((InstanceFactory)this.stateOrFeatureFlagRepositoryProvider).instance, (TariffRepository)((ValueSupplier)this.tariffRepositoryOrClientIdProvider).get(), ((ValueSupplier4)this.sessionOrInstallationStoreProvider).source.getStorage(), (ConnectionManager)this.connectionManagerOrBuildConfigurationProvider.get(), (DynamicPriceIntervalPresenter)this.baseOrAuthManagerProvider.get(), (TariffsLocator)((ValueProvider6)this.tariffsLocatorOrFeatureFlagStoreProvider).get(), (String)((InstanceFactory)this.installationIdOrLifecycleProvider).instance);
            default:
                return new ZenbetorRemoteConfigProvider((AuthManager)this.baseOrAuthManagerProvider.get(), (ComponentSessionResolver)this.hostOrConfigSourceProvider.get(), (FeatureFlagRepository)this.stateOrFeatureFlagRepositoryProvider.get(), (PausableLifecycle)this.installationIdOrLifecycleProvider.get(), (String)this.tariffRepositoryOrClientIdProvider.get(), (InstallationStore)this.sessionOrInstallationStoreProvider.get(), (AppBuildConfiguration)this.connectionManagerOrBuildConfigurationProvider.get(), (FeatureFlagStore2)this.tariffsLocatorOrFeatureFlagStoreProvider.get());
        }
    }
}
