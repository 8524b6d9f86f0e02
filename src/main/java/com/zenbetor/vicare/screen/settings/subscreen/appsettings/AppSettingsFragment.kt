package com.zenbetor.vicare.screen.settings.subscreen.appsettings

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerTileMapper
import com.zenbetor.vicare.screen.dashboard.tile.TileFactory
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator
import com.zenbetor.vicare.util.systemui.theme.ThemeModeMapper

import unnamed.AppComponent
import unnamed.AppComponentProvider
import unnamed.BurnerStatusProvider
import unnamed.BusAddressCommands
import unnamed.CachingProviders
import unnamed.ChargingStationIcons
import unnamed.CircuitNameSource
import unnamed.ComponentServiceProvider
import unnamed.ComponentSwitchProvider
import unnamed.ContextStringProvider
import unnamed.EnergyStorageResourceMapper
import unnamed.HeatingZoneTitleProvider
import unnamed.InstallationGatewayProvider
import unnamed.LimitationTextMapper
import unnamed.NotificationImageFactory
import unnamed.NotificationParams
import unnamed.ParcelableArgFragmentFactory
import unnamed.ProvisionChecks
import unnamed.ResourcesProvider
import unnamed.ScopedViewFragment
import unnamed.TariffLabelResolver
import unnamed.ValueFormatter
import unnamed.ViewModelExtras

/**
 * Hosts the app settings screen. It builds the view model, including a dashboard tile factory,
 * from the app component and the installation-scoped provider.
 */
class AppSettingsFragment : ScopedViewFragment<AppSettings.ViewState, AppSettings.Callbacks>() {

    /**
     * Every dependency is checked with requireProvided before it is passed on. Resources, context,
     * preference store and error reporter are fetched again for each consumer instead of being
     * shared.
     */
    override fun createViewModelForInstallation(
        extras: ViewModelExtras,
        appComponent: AppComponent,
        installationProvider: InstallationGatewayProvider,
    ): StateViewModel {
        val componentProvider = AppComponentProvider(appComponent, 1)
        // Wrapped with memoize here, but get() is only called later, at the tile dependency's slot
        // in the TileFactory argument order.
        val cachedTileDependency = CachingProviders.memoize(ComponentSwitchProvider(componentProvider, 5))
        // Same pattern as the switch provider above; resolved through get() just before the
        // notification dependencies.
        val cachedServiceProvider = CachingProviders.memoize(ComponentServiceProvider(componentProvider, 0))
        val resources = appComponent.resources()
        // Dependencies for the view model itself are checked first, so they are validated before
        // any tile dependency is built.
        ProvisionChecks.requireProvided(resources)
        val buildConfiguration = appComponent.appBuildConfiguration()
        ProvisionChecks.requireProvided(buildConfiguration)
        val featureFlagManager = appComponent.featureFlagManager()
        ProvisionChecks.requireProvided(featureFlagManager)
        val themeManager = appComponent.appThemeManager()
        ProvisionChecks.requireProvided(themeManager)
        val themeModeMapper = ThemeModeMapper()

        // Dependencies of the dashboard tile factory, in constructor order
        val installationRepository = installationProvider.installationRepository()
        ProvisionChecks.requireProvided(installationRepository)
        val storageProvider = installationProvider.storageProvider()
        ProvisionChecks.requireProvided(storageProvider)
        // Circuit names come from a second installationRepository() call, paired with the storage
        // provider.
        val circuitRepository = installationProvider.installationRepository()
        ProvisionChecks.requireProvided(circuitRepository)
        val circuitNameSource = CircuitNameSource(storageProvider, circuitRepository)
        val ctaService = appComponent.ctaService()
        ProvisionChecks.requireProvided(ctaService)
        val context = appComponent.context()
        ProvisionChecks.requireProvided(context)
        val stringProvider = ContextStringProvider(context, 0)
        val equipmentCache = installationProvider.equipmentCache()
        ProvisionChecks.requireProvided(equipmentCache)
        val session = installationProvider.session()
        ProvisionChecks.requireProvided(session)
        val tileResources = appComponent.resources()
        ProvisionChecks.requireProvided(tileResources)
        val preferenceStore = appComponent.preferenceStore()
        ProvisionChecks.requireProvided(preferenceStore)
        val scopeResolver = appComponent.scopeResolver()
        ProvisionChecks.requireProvided(scopeResolver)
        val titleContext = appComponent.context()
        ProvisionChecks.requireProvided(titleContext)
        val heatingZoneTitleProvider = HeatingZoneTitleProvider(titleContext, 1)
        val tileBuildConfiguration = appComponent.appBuildConfiguration()
        ProvisionChecks.requireProvided(tileBuildConfiguration)
        val errorReporter = appComponent.errorReporter()
        ProvisionChecks.requireProvided(errorReporter)
        // Taken from the memoized provider at this point so its position matches the TileFactory
        // parameter it fills.
        val tileDependency = cachedTileDependency.get()
        val tariffPreferenceStore = appComponent.preferenceStore()
        ProvisionChecks.requireProvided(tariffPreferenceStore)
        val tariffLabelResolver = TariffLabelResolver(tariffPreferenceStore)
        val powerTileMapper = PowerTileMapper(tariffLabelResolver)
        val systemFeatureResolver = appComponent.systemFeatureResolver()
        ProvisionChecks.requireProvided(systemFeatureResolver)
        val iconResources = appComponent.resources()
        ProvisionChecks.requireProvided(iconResources)
        val chargingStationIcons = ChargingStationIcons(iconResources)
        val waterSoftenerResources = appComponent.resources()
        ProvisionChecks.requireProvided(waterSoftenerResources)
        val waterSoftenerLocator = WaterSoftenerLocator(waterSoftenerResources)
        val energyStorageResources = appComponent.resources()
        ProvisionChecks.requireProvided(energyStorageResources)
        val energyStorageResourceMapper = EnergyStorageResourceMapper(energyStorageResources)
        val burnerContext = appComponent.context()
        ProvisionChecks.requireProvided(burnerContext)
        val burnerStatusProvider = BurnerStatusProvider(burnerContext)
        val monetizationManager = installationProvider.monetizationManager()
        ProvisionChecks.requireProvided(monetizationManager)
        val statusMapper = appComponent.statusMapper()
        ProvisionChecks.requireProvided(statusMapper)
        val dispatchers = appComponent.dispatchers()
        ProvisionChecks.requireProvided(dispatchers)
        val providerResources = appComponent.resources()
        ProvisionChecks.requireProvided(providerResources)
        val resourcesProvider = ResourcesProvider(providerResources)
        val dynamicPriceTrendManager = installationProvider.dynamicPriceTrendManager()
        ProvisionChecks.requireProvided(dynamicPriceTrendManager)
        val tileFeatureFlagManager = appComponent.featureFlagManager()
        ProvisionChecks.requireProvided(tileFeatureFlagManager)
        val formatterContext = appComponent.context()
        ProvisionChecks.requireProvided(formatterContext)
        // Differs from secondValueFormatter only in the int argument. The two have the same type,
        // so swapping their positions in TileFactory still compiles.
        val valueFormatter = ValueFormatter(formatterContext, 2)
        val monetizationResources = appComponent.resources()
        ProvisionChecks.requireProvided(monetizationResources)
        val monetizationLocator = MonetizationLocator(monetizationResources)
        val installationErrorHandler = installationProvider.installationErrorHandler()
        ProvisionChecks.requireProvided(installationErrorHandler)
        // The service resolved from the memoized provider fills the slot after
        // installationErrorHandler.
        val service = cachedServiceProvider.get()
        val imageResources = appComponent.resources()
        ProvisionChecks.requireProvided(imageResources)
        val notificationImageFactory = NotificationImageFactory(imageResources)
        val notificationErrorReporter = appComponent.errorReporter()
        ProvisionChecks.requireProvided(notificationErrorReporter)
        val notificationParams = NotificationParams(notificationErrorReporter)
        val secondFormatterContext = appComponent.context()
        ProvisionChecks.requireProvided(secondFormatterContext)
        // Same type as valueFormatter, built with 0 instead of 2.
        val secondValueFormatter = ValueFormatter(secondFormatterContext, 0)
        val limitationResources = appComponent.resources()
        ProvisionChecks.requireProvided(limitationResources)
        val limitationTextMapper = LimitationTextMapper(limitationResources)
        val busErrorReporter = appComponent.errorReporter()
        ProvisionChecks.requireProvided(busErrorReporter)
        val busAddressCommands = BusAddressCommands(busErrorReporter)
        // Arguments are positional and several share a type (resources, formatters,
        // error-reporter-backed helpers). The order must follow the constructor exactly, because a
        // swap between same-typed values would not fail to compile.
        val tileFactory = TileFactory(
            installationRepository,
            circuitNameSource,
            ctaService,
            stringProvider,
            equipmentCache,
            session,
            tileResources,
            preferenceStore,
            scopeResolver,
            heatingZoneTitleProvider,
            tileBuildConfiguration,
            errorReporter,
            tileDependency,
            powerTileMapper,
            systemFeatureResolver,
            chargingStationIcons,
            waterSoftenerLocator,
            energyStorageResourceMapper,
            burnerStatusProvider,
            monetizationManager,
            statusMapper,
            dispatchers,
            resourcesProvider,
            dynamicPriceTrendManager,
            tileFeatureFlagManager,
            valueFormatter,
            monetizationLocator,
            installationErrorHandler,
            service,
            notificationImageFactory,
            notificationParams,
            secondValueFormatter,
            limitationTextMapper,
            busAddressCommands,
        )

        // Only the finished tile factory reaches the view model; the individual tile dependencies
        // above are not passed to it.
        val featureFlagStore = appComponent.featureFlagStore()
        ProvisionChecks.requireProvided(featureFlagStore)
        val viewModelFeatureResolver = appComponent.systemFeatureResolver()
        ProvisionChecks.requireProvided(viewModelFeatureResolver)
        val installationModelManager = installationProvider.installationModelManager()
        ProvisionChecks.requireProvided(installationModelManager)
        val connectionManager = appComponent.connectionManager()
        ProvisionChecks.requireProvided(connectionManager)
        // Positional as well; resources, buildConfiguration and featureFlagManager here are the
        // instances checked at the top, not the tile copies.
        return AppSettingsViewModel(
            resources,
            buildConfiguration,
            featureFlagManager,
            themeManager,
            themeModeMapper,
            tileFactory,
            featureFlagStore,
            viewModelFeatureResolver,
            installationModelManager,
            connectionManager,
        )
    }

    @Composable
    override fun renderScreen(state: AppSettings.ViewState, callbacks: AppSettings.Callbacks) {
        // The third argument is always null from this screen.
        AppSettingsContent(state, callbacks, null)
    }

    /**
     * The factory lambda creates a new fragment on every call.
     */
    companion object : ParcelableArgFragmentFactory(1, { AppSettingsFragment() })
}
