/*
 * Dagger factory that builds a new DashboardPresenter on each get(), holding one provider per
 * constructor argument. Most dependencies are fetched through get() at that moment. The two
 * InstanceFactory fields hand over the object they already hold through instance, and the demo
 * simulation controller is read from demoSimulationProvider's module. Every value except the tile
 * orderer and the banner data is cast to the presenter's parameter type, so the wiring is checked
 * only at run time: a provider yielding the wrong type surfaces as ClassCastException on the first
 * get(), not at compile time.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.dashboard.DashboardScreen;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.dashboard.tile.DashboardTileUtils;
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.vicare.service.cta.CtaManager;
import com.zenbetor.vicare.service.cta.CtaManagerImpl;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.DeviceSource;
import dagger.internal.Factory;

public final class DashboardPresenterProvider implements Factory {

    /**
     * Its instance field is passed as the presenter's MonetizationFeatureDetailsView, without
     * calling get().
     */
    public final InstanceFactory stateHolder;

    /**
     * Its value becomes the presenter's InstallationModelManager, the second argument.
     */
    public final ServiceProvider11 installationManagerProvider;

    /**
     * This has the same type as stateHolder and is also read through its instance field, here cast
     * to DashboardScreen.ViewState. Swapping the two constructor arguments still compiles.
     */
    public final InstanceFactory viewStateHolder;

    /**
     * Its value is cast to NavigationManager.
     */
    public final ServiceProvider17 navigationManagerProvider;

    /**
     * Cast to ConnectionManager, while networkProvider, declared with the same type, is cast to
     * something else.
     */
    public final ComponentProvider3 connectionManagerProvider;

    public final ClockProvider userProvider;

    public final ServiceFactory15 sessionProvider;

    /**
     * Its value goes to the presenter without a cast, typed only by this field's generic
     * parameter.
     */
    public final Factory<DashboardTileOrderer> tileOrdererProvider;

    public final DependencyProvider14 listenerStoreProvider;

    /**
     * Cast to FirmwareUpdateManager.
     */
    public final ServiceFactory5 firmwareManagerProvider;

    public final IndexedProvider3 tariffProvider;

    public final DependencyProvider9 weatherProvider;

    public final ComponentProvider4 stateStoreProvider;

    /**
     * Cast to the concrete CtaManagerImpl rather than to the CtaManager interface.
     */
    public final ConnectionManagerProvider ctaProvider;

    public final ProviderFactory40 authManagerProvider;

    public final PowerSource ctaDismissalStoreProvider;

    /**
     * Shares its declared type with connectionManagerProvider; only the casts in get() separate
     * what each must yield.
     */
    public final ComponentProvider3 networkProvider;

    public final DependencyProvider11 networkManagerProvider;

    /**
     * Its value is cast to DeviceNameFormatter.
     */
    public final DependencyFactory3 deviceGroupUiProvider;

    /**
     * Declared as DeviceSource, yet its value is cast to InstallationTitleResolver.
     */
    public final DeviceSource titleResolverProvider;

    /**
     * Cast to DashboardDataSource.
     */
    public final AppDependencyProvider dataSourceProvider;

    /**
     * Cast to DashboardTileUtils.
     */
    public final DashboardTileFactory tileProvider;

    /**
     * Cast to AppBuildConfiguration.
     */
    public final ServiceProvider18 buildConfigurationProvider;

    /**
     * Shares its declared type with ctaProvider; the cast to WeatherForecastManager is what tells
     * them apart.
     */
    public final ConnectionManagerProvider forecastProvider;

    /**
     * Cast to DynamicPriceTrendManager.
     */
    public final ConnectionServiceFactory priceTrendProvider;

    /**
     * Cast to GeofencingRepository.
     */
    public final DependencyFactory geofencingProvider;

    /**
     * Cast to FeatureFlagManager.
     */
    public final ProviderFactory10 featureFlagProvider;

    /**
     * Never called through get(); get() reads its module field and calls
     * getDemoSimulationController() there on every build.
     */
    public final ManagerSupplier3 demoSimulationProvider;

    /**
     * Cast to MonetizationFeatureNavigator.
     */
    public final ScreenFactoryProvider monetizationNavigatorProvider;

    /**
     * Cast to FreemiumManager.
     */
    public final PromoSource freemiumProvider;

    /**
     * Like tileOrdererProvider, passed without a cast, as the final argument.
     */
    public final Factory<DashboardBannerDataProvider> bannerDataProvider;

    public DashboardPresenterProvider(InstanceFactory stateHolder,
                                      ServiceProvider11 installationManagerProvider,
                                      InstanceFactory viewStateHolder,
                                      ServiceProvider17 navigationManagerProvider,
                                      ComponentProvider3 connectionManagerProvider,
                                      ClockProvider userProvider,
                                      ServiceFactory15 sessionProvider,
                                      Factory tileOrdererProvider,
                                      DependencyProvider14 listenerStoreProvider,
                                      ServiceFactory5 firmwareManagerProvider,
                                      IndexedProvider3 tariffProvider,
                                      DependencyProvider9 weatherProvider,
                                      ComponentProvider4 stateStoreProvider,
                                      ConnectionManagerProvider ctaProvider,
                                      ProviderFactory40 authManagerProvider,
                                      PowerSource ctaDismissalStoreProvider,
                                      ComponentProvider3 networkProvider,
                                      DependencyProvider11 networkManagerProvider,
                                      DependencyFactory3 deviceGroupUiProvider,
                                      DeviceSource titleResolverProvider,
                                      AppDependencyProvider dataSourceProvider,
                                      DashboardTileFactory tileProvider,
                                      ServiceProvider18 buildConfigurationProvider,
                                      ConnectionManagerProvider forecastProvider,
                                      ConnectionServiceFactory priceTrendProvider,
                                      DependencyFactory geofencingProvider,
                                      ProviderFactory10 featureFlagProvider,
                                      ManagerSupplier3 demoSimulationProvider,
                                      ScreenFactoryProvider monetizationNavigatorProvider,
                                      PromoSource freemiumProvider,
                                      Factory bannerDataProvider) {
        // Each provider is only stored here; nothing is fetched until get().
        this.stateHolder = stateHolder;
        this.installationManagerProvider = installationManagerProvider;
        this.viewStateHolder = viewStateHolder;
        this.navigationManagerProvider = navigationManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.tileOrdererProvider = tileOrdererProvider;
        this.listenerStoreProvider = listenerStoreProvider;
        this.firmwareManagerProvider = firmwareManagerProvider;
        this.tariffProvider = tariffProvider;
        this.weatherProvider = weatherProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.ctaProvider = ctaProvider;
        this.authManagerProvider = authManagerProvider;
        this.ctaDismissalStoreProvider = ctaDismissalStoreProvider;
        this.networkProvider = networkProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.deviceGroupUiProvider = deviceGroupUiProvider;
        this.titleResolverProvider = titleResolverProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.tileProvider = tileProvider;
        this.buildConfigurationProvider = buildConfigurationProvider;
        this.forecastProvider = forecastProvider;
        this.priceTrendProvider = priceTrendProvider;
        this.geofencingProvider = geofencingProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.demoSimulationProvider = demoSimulationProvider;
        this.monetizationNavigatorProvider = monetizationNavigatorProvider;
        this.freemiumProvider = freemiumProvider;
        this.bannerDataProvider = bannerDataProvider;
    }

    /**
     * Each call builds a fresh presenter; the objects held by the InstanceFactory fields go to
     * every presenter built here, while the other dependencies are whatever each provider returns
     * at that call.
     */
    @Override
    public final Object get() {
        // Arguments are positional and must follow DashboardPresenter's constructor order. Go by
        // each cast for what a provider yields: userProvider gives a ToggleController,
        // tariffProvider an InstallationRepository, weatherProvider a LegalDocumentRepository, and
        // networkProvider a ShortcutManager. A provider returning another type throws
        // ClassCastException here.
        return new DashboardPresenter(
                (MonetizationFeatureDetailsView) this.stateHolder.instance,
                (InstallationModelManager) this.installationManagerProvider.get(),
                (DashboardScreen.ViewState) this.viewStateHolder.instance,
                (NavigationManager) this.navigationManagerProvider.get(),
                (ConnectionManager) this.connectionManagerProvider.get(),
                (ToggleController) this.userProvider.get(),
                (Session) this.sessionProvider.get(),
                this.tileOrdererProvider.get(),
                (ListenerStore) this.listenerStoreProvider.get(),
                (FirmwareUpdateManager) this.firmwareManagerProvider.get(),
                (InstallationRepository) this.tariffProvider.get(),
                (LegalDocumentRepository) this.weatherProvider.get(),
                (DashboardStateStore) this.stateStoreProvider.get(),
                (CtaManagerImpl) this.ctaProvider.get(),
                (AuthManager) this.authManagerProvider.get(),
                (CtaDismissalStore) this.ctaDismissalStoreProvider.get(),
                (ShortcutManager) this.networkProvider.get(),
                (NetworkManager) this.networkManagerProvider.get(),
                (DeviceNameFormatter) this.deviceGroupUiProvider.get(),
                (InstallationTitleResolver) this.titleResolverProvider.get(),
                (DashboardDataSource) this.dataSourceProvider.get(),
                (DashboardTileUtils) this.tileProvider.get(),
                (AppBuildConfiguration) this.buildConfigurationProvider.get(),
                (WeatherForecastManager) this.forecastProvider.get(),
                (DynamicPriceTrendManager) this.priceTrendProvider.get(),
                (GeofencingRepository) this.geofencingProvider.get(),
                (FeatureFlagManager) this.featureFlagProvider.get(),
                this.demoSimulationProvider.module.getDemoSimulationController(),
                (MonetizationFeatureNavigator) this.monetizationNavigatorProvider.get(),
                (FreemiumManager) this.freemiumProvider.get(),
                this.bannerDataProvider.get());
    }
}
