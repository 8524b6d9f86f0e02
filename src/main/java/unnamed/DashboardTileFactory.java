/*
 * Dagger factory that turns thirty-four providers into one DashboardTileUtils. The constructor
 * only stores each provider in a field. `get()` pulls a value from every provider in field order,
 * casts most of them to a concrete type and passes all of them positionally to the
 * DashboardTileUtils constructor. Field names and yielded types often disagree, so the casts in
 * `get()` are the reliable map from each field to its dependency.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerStateFactory;
import com.zenbetor.vicare.screen.dashboard.tile.DashboardTileUtils;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.service.cta.CtaManager;
import com.zenbetor.vicare.service.cta.CtaManagerImpl;
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;
import dagger.internal.Factory;

/**
 * Builds a new DashboardTileUtils on every get() call. Each dependency is fetched again from
 * its provider on every call, so nothing is cached in this factory, and any cast mismatch shows up
 * only when get() runs, not at construction.
 */
public final class DashboardTileFactory implements Factory {

    /**
     * Yields the ListenerStore that is the first DashboardTileUtils argument.
     */
    public final DependencyProvider14 tileConfig;
    /**
     * Yields a PendingDeviceChecker, not a session.
     */
    public final ProviderFactory15 sessionProvider;
    public final ConnectionManagerProvider commandProvider;
    /**
     * Yields a CircuitNameSource.
     */
    public final ViewStateSupplier userProvider;
    /**
     * Yields a ToggleController.
     */
    public final InstallationModelManagerSupplier tariffProvider;
    /**
     * Yields the Session.
     */
    public final ServiceFactory15 sessionProvider2;
    /**
     * Yields the Android Resources.
     */
    public final ServiceProvider18 resourcesProvider;
    /**
     * Yields the InstallationRepository.
     */
    public final IndexedProvider3 installationProvider;
    /**
     * Yields a FeatureFlagStore; the separate FeatureFlagManager comes from
     * featureFlagManagerProvider.
     */
    public final DependencyProvider6 featureFlagProvider;
    /**
     * Yields a HeatingZoneTitleProvider.
     */
    public final ProviderFactory44 heatingZoneProvider;
    /**
     * Yields TileSettings.
     */
    public final AppDependencyProvider tileDataModelProvider;
    /**
     * Yields ResourceStrings2; shares its provider type with autopilotProvider, which yields
     * AutopilotApi.
     */
    public final ServiceFactory6 stringResolverProvider;
    /**
     * Typed generically, so its value is read in `get()` without an explicit cast.
     */
    public final Factory<ExceptionStateResolver> exceptionStateProvider;
    /**
     * Yields a PowerStateFactory.
     */
    public final ServiceDependencyProvider powerStateProvider;
    /**
     * Yields the FeatureFlagManager.
     */
    public final ProviderFactory10 featureFlagManagerProvider;
    /**
     * Yields ChargingStationIcons.
     */
    public final ServiceFactoryProvider3 chargingStationProvider;
    /**
     * Yields a WaterSoftenerLocator.
     */
    public final ServiceFactory waterSoftenerProvider;
    /**
     * Yields a TariffLabelResolver.
     */
    public final DependencyFactory3 tariffLabelProvider;
    /**
     * Yields a BurnerStatusProvider; the same provider type in busAddressCommandsProvider yields
     * BusAddressCommands.
     */
    public final ProviderFactory46 burnerStatusProvider;
    /**
     * Yields the MonetizationManager; the MonetizationLocator comes from
     * monetizationLocatorProvider.
     */
    public final ProviderFactory27 monetizationProvider;
    /**
     * Yields UserRepository2.
     */
    public final ServiceFactory14 userRepositoryProvider;
    /**
     * Yields a PopupNotificationRepository.
     */
    public final ProviderFactory40 popupRepositoryProvider;
    /**
     * Yields a ResourcesProvider, distinct from the Resources of resourcesProvider.
     */
    public final ProviderFactory26 resourcesProviderHolder;
    /**
     * Yields a DynamicPriceTrendManager.
     */
    public final ConnectionServiceFactory priceTrendProvider;
    /**
     * Yields a NavigationManager.
     */
    public final ServiceProvider17 navigationProvider;
    /**
     * Yields RoomTypeLabels despite its name, as does roomTypeLabelsProvider; they feed the 26th
     * and 32nd DashboardTileUtils arguments.
     */
    public final ProviderFactory32 chargingStationProvider2;
    /**
     * Yields a MonetizationLocator.
     */
    public final AnalyticsProvider monetizationLocatorProvider;
    /**
     * Yields AutopilotApi.
     */
    public final ServiceFactory6 autopilotProvider;
    /**
     * Typed generically like exceptionStateProvider, so `get()` needs no explicit cast.
     */
    public final Factory<EnergyStorageResourceMapper> energyStorageProvider;
    /**
     * Yields ResourcesHolder3.
     */
    public final SwitchingProvider6 resourcesHolderProvider;
    /**
     * Yields NotificationParams.
     */
    public final SystemServiceFactory notificationParamsProvider;
    /**
     * Yields the second RoomTypeLabels argument.
     */
    public final ProviderFactory32 roomTypeLabelsProvider;
    /**
     * Yields a LimitationTextMapper.
     */
    public final ProviderFactory42 limitationTextMapperProvider;
    /**
     * Yields BusAddressCommands, the last DashboardTileUtils argument.
     */
    public final ProviderFactory46 busAddressCommandsProvider;

    /**
     * Arguments are positional and several share a type: two ServiceFactory6, two raw Factory,
     * two ProviderFactory32 and two ProviderFactory46. Swapping either member of such a pair still
     * compiles but wires the wrong object into the field. The field assignments below fix which
     * parameter feeds which field, so keep them in this order.
     */
    public DashboardTileFactory(DependencyProvider14 dependencyProvider14,
                                ProviderFactory15 providerFactory15,
                                ConnectionManagerProvider connectionManagerProvider,
                                ViewStateSupplier viewStateSupplier,
                                InstallationModelManagerSupplier installationModelManagerSupplier,
                                ServiceFactory15 serviceFactory15,
                                ServiceProvider18 serviceProvider18,
                                IndexedProvider3 indexedProvider3,
                                DependencyProvider6 dependencyProvider6,
                                ProviderFactory44 providerFactory44,
                                AppDependencyProvider appDependencyProvider,
                                ServiceFactory6 serviceFactory6,
                                Factory provider2,
                                ServiceDependencyProvider serviceDependencyProvider,
                                ProviderFactory10 providerFactory10,
                                ServiceFactoryProvider3 serviceFactoryProvider3,
                                ServiceFactory serviceFactory,
                                DependencyFactory3 dependencyFactory3,
                                ProviderFactory46 providerFactory46,
                                ProviderFactory27 providerFactory27,
                                ServiceFactory14 serviceFactory14,
                                ProviderFactory40 providerFactory40,
                                ProviderFactory26 providerFactory26,
                                ConnectionServiceFactory connectionServiceFactory,
                                ServiceProvider17 serviceProvider17,
                                ProviderFactory32 providerFactory32,
                                AnalyticsProvider analyticsProvider,
                                ServiceFactory6 serviceFactory6Autopilot,
                                Factory energyStorageProvider,
                                SwitchingProvider6 resourcesHolderProvider,
                                SystemServiceFactory systemServiceFactory,
                                ProviderFactory32 providerFactory32As,
                                ProviderFactory42 providerFactory42L,
                                ProviderFactory46 providerFactory46b) {
        this.tileConfig = dependencyProvider14;
        this.sessionProvider = providerFactory15;
        this.commandProvider = connectionManagerProvider;
        this.userProvider = viewStateSupplier;
        this.tariffProvider = installationModelManagerSupplier;
        this.sessionProvider2 = serviceFactory15;
        this.resourcesProvider = serviceProvider18;
        this.installationProvider = indexedProvider3;
        this.featureFlagProvider = dependencyProvider6;
        this.heatingZoneProvider = providerFactory44;
        this.tileDataModelProvider = appDependencyProvider;
        this.stringResolverProvider = serviceFactory6;
        // A raw Factory goes into a Factory<ExceptionStateResolver> field unchecked; a wrong
        // element type surfaces only as a ClassCastException at the implicit generic cast in
        // `get()`.
        this.exceptionStateProvider = provider2;
        this.powerStateProvider = serviceDependencyProvider;
        this.featureFlagManagerProvider = providerFactory10;
        this.chargingStationProvider = serviceFactoryProvider3;
        this.waterSoftenerProvider = serviceFactory;
        this.tariffLabelProvider = dependencyFactory3;
        this.burnerStatusProvider = providerFactory46;
        this.monetizationProvider = providerFactory27;
        this.userRepositoryProvider = serviceFactory14;
        this.popupRepositoryProvider = providerFactory40;
        this.resourcesProviderHolder = providerFactory26;
        this.priceTrendProvider = connectionServiceFactory;
        this.navigationProvider = serviceProvider17;
        this.chargingStationProvider2 = providerFactory32;
        this.monetizationLocatorProvider = analyticsProvider;
        this.autopilotProvider = serviceFactory6Autopilot;
        // Same unchecked raw-to-generic assignment as exceptionStateProvider.
        this.energyStorageProvider = energyStorageProvider;
        this.resourcesHolderProvider = resourcesHolderProvider;
        this.notificationParamsProvider = systemServiceFactory;
        this.roomTypeLabelsProvider = providerFactory32As;
        this.limitationTextMapperProvider = providerFactory42L;
        this.busAddressCommandsProvider = providerFactory46b;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if its provider yields a different type. Field names
        // do not show the types; the casts do. For example, commandProvider yields a CtaManagerImpl.
        ListenerStore listenerStore = (ListenerStore)this.tileConfig.get();
        PendingDeviceChecker pendingDeviceChecker = (PendingDeviceChecker)this.sessionProvider.get();
        CtaManagerImpl ctaManager = (CtaManagerImpl)this.commandProvider.get();
        CircuitNameSource circuitNameSource = (CircuitNameSource)this.userProvider.get();
        ToggleController toggleController = (ToggleController)this.tariffProvider.get();
        Session session = (Session)this.sessionProvider2.get();
        Resources resources = (Resources)this.resourcesProvider.get();
        InstallationRepository installationRepository = (InstallationRepository)this.installationProvider.get();
        FeatureFlagStore featureFlagStore = (FeatureFlagStore)this.featureFlagProvider.get();
        HeatingZoneTitleProvider heatingZoneTitleProvider = (HeatingZoneTitleProvider)this.heatingZoneProvider.get();
        TileSettings tileDataModel = (TileSettings)this.tileDataModelProvider.get();
        ResourceStrings2 resourceStrings = (ResourceStrings2)this.stringResolverProvider.get();
        // The generic field type supplies the cast implicitly, so a mismatch still throws
        // ClassCastException here.
        ExceptionStateResolver exceptionStateResolver = this.exceptionStateProvider.get();
        PowerStateFactory powerStateFactory = (PowerStateFactory)this.powerStateProvider.get();
        FeatureFlagManager featureFlagManager = (FeatureFlagManager)this.featureFlagManagerProvider.get();
        ChargingStationIcons chargingStationIcons = (ChargingStationIcons)this.chargingStationProvider.get();
        WaterSoftenerLocator waterSoftenerLocator = (WaterSoftenerLocator)this.waterSoftenerProvider.get();
        TariffLabelResolver tariffLabelResolver = (TariffLabelResolver)this.tariffLabelProvider.get();
        BurnerStatusProvider burnerStatusProvider = (BurnerStatusProvider)this.burnerStatusProvider.get();
        MonetizationManager monetizationManager = (MonetizationManager)this.monetizationProvider.get();
        UserRepository2 userRepository = (UserRepository2)this.userRepositoryProvider.get();
        PopupNotificationRepository popupNotificationRepository = (PopupNotificationRepository)this.popupRepositoryProvider.get();
        ResourcesProvider resourcesProvider = (ResourcesProvider)this.resourcesProviderHolder.get();
        DynamicPriceTrendManager dynamicPriceTrendManager = (DynamicPriceTrendManager)this.priceTrendProvider.get();
        NavigationManager navigationManager = (NavigationManager)this.navigationProvider.get();
        // The first of two RoomTypeLabels values, fetched through the field named
        // chargingStationProvider2.
        RoomTypeLabels roomTypeLabels = (RoomTypeLabels)this.chargingStationProvider2.get();
        MonetizationLocator monetizationLocator = (MonetizationLocator)this.monetizationLocatorProvider.get();
        AutopilotApi autopilotApi = (AutopilotApi)this.autopilotProvider.get();
        EnergyStorageResourceMapper energyStorageMappings = this.energyStorageProvider.get();
        ResourcesHolder3 resourcesHolder = (ResourcesHolder3)this.resourcesHolderProvider.get();
        NotificationParams notificationParams = (NotificationParams)this.notificationParamsProvider.get();
        RoomTypeLabels roomTypeLabels2 = (RoomTypeLabels)this.roomTypeLabelsProvider.get();
        LimitationTextMapper limitationTextMapper = (LimitationTextMapper)this.limitationTextMapperProvider.get();
        BusAddressCommands busAddressCommands = (BusAddressCommands)this.busAddressCommandsProvider.get();

        // Argument order must match the DashboardTileUtils constructor exactly. Same-typed
        // neighbours, such as the two RoomTypeLabels, would not be caught by the compiler if
        // swapped.
        DashboardTileUtils tileProvider = new DashboardTileUtils(
                listenerStore, pendingDeviceChecker, ctaManager, circuitNameSource,
                toggleController, session, resources, installationRepository,
                featureFlagStore, heatingZoneTitleProvider, tileDataModel, resourceStrings,
                exceptionStateResolver, powerStateFactory, featureFlagManager, chargingStationIcons,
                waterSoftenerLocator, tariffLabelResolver, burnerStatusProvider, monetizationManager,
                userRepository, popupNotificationRepository, resourcesProvider, dynamicPriceTrendManager,
                navigationManager, roomTypeLabels, monetizationLocator, autopilotApi,
                energyStorageMappings, resourcesHolder, notificationParams, roomTypeLabels2,
                limitationTextMapper, busAddressCommands
        );
        // Returned as Object because Factory is implemented raw; callers must cast to
        // DashboardTileUtils.
        return tileProvider;
    }
}
