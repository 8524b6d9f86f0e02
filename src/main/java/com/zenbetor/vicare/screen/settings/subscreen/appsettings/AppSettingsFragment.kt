/*
 * Builds the app settings view model by hand. Each dependency is pulled from the app component or
 * the installation provider, checked for null and passed into constructors, and the resulting view
 * state is then rendered with a composable. Most of the work assembles a dashboard tile factory:
 * its arguments are gathered one by one and handed to the view model together with the
 * settings-specific dependencies. Nothing is shared between calls, so every call of
 * createViewModelForInstallation builds a fresh graph, including its own memoizing providers.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerTileMapper
import com.zenbetor.vicare.screen.dashboard.tile.TileFactory
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator
import com.zenbetor.vicare.util.systemui.theme.ThemeModeMapper

import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.AppComponentProvider
import unnamed.BurnerStatusProvider
import unnamed.BusAddressCommands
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
import unnamed.ResourcesProvider
import unnamed.ScopedViewFragment
import unnamed.TariffLabelResolver
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale.ValueFormatter
import dagger.internal.DoubleCheck
import androidx.lifecycle.viewmodel.CreationExtras

class AppSettingsFragment : ScopedViewFragment<AppSettings.ViewState, AppSettings.Callbacks>() {

    /**
     * Every dependency is resolved eagerly here, so a null from any component getter stops
     * creation before an AppSettingsViewModel exists. Each call returns a new view model.
     */
    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationProvider: InstallationGatewayProvider,
    ): StateViewModel<AppSettings.ViewState> {
        // A single adapter over the app component, shared by both memoized providers below so that
        // they resolve from the same component.
        val componentProvider = AppComponentProvider(appComponent, 1)
        // DoubleCheck memoizes the wrapped provider, but it is created inside this method, so the
        // cache lasts only for this call. Its get is called once, at the tile dependency step.
        val cachedTileDependency = DoubleCheck.provider(ComponentSwitchProvider(componentProvider, 5))
        // Memoized in the same way and read once, as the service argument of the tile factory.
        val cachedServiceProvider = DoubleCheck.provider(ComponentServiceProvider(componentProvider, 0))
        val resources = appComponent.resources
        // Dagger's checkNotNullFromComponent throws a NullPointerException when the component
        // returned null, so each getter result is checked right after it is read. The same pattern
        // repeats for every component value below.
        Preconditions.checkNotNullFromComponent(resources)
        val buildConfiguration = appComponent.appBuildConfiguration
        Preconditions.checkNotNullFromComponent(buildConfiguration)
        val featureFlagManager = appComponent.featureFlagManager
        Preconditions.checkNotNullFromComponent(featureFlagManager)
        val themeManager = appComponent.appThemeManager
        Preconditions.checkNotNullFromComponent(themeManager)
        // Built directly instead of taken from the component, because its constructor takes no
        // arguments.
        val themeModeMapper = ThemeModeMapper()

        // Dependencies of the dashboard tile factory, in constructor order
        val installationRepository = installationProvider.installationRepository()
        Preconditions.checkNotNullFromComponent(installationRepository)
        val storageProvider = installationProvider.storageProvider()
        Preconditions.checkNotNullFromComponent(storageProvider)
        val circuitRepository = installationProvider.installationRepository()
        Preconditions.checkNotNullFromComponent(circuitRepository)
        val circuitNameSource = CircuitNameSource(storageProvider, circuitRepository)
        val ctaService = appComponent.ctaService
        Preconditions.checkNotNullFromComponent(ctaService)
        val context = appComponent.context
        Preconditions.checkNotNullFromComponent(context)
        val stringProvider = ContextStringProvider(context, 0)
        val equipmentCache = installationProvider.equipmentCache()
        Preconditions.checkNotNullFromComponent(equipmentCache)
        val session = installationProvider.session
        Preconditions.checkNotNullFromComponent(session)
        // Resources, context, build configuration and error reporter are fetched again for each
        // consumer instead of reusing an earlier local. Each fetch is a separate component call
        // with its own null check.
        val tileResources = appComponent.resources
        Preconditions.checkNotNullFromComponent(tileResources)
        val preferenceStore = appComponent.preferenceStore()
        Preconditions.checkNotNullFromComponent(preferenceStore)
        val scopeResolver = appComponent.scopeResolver()
        Preconditions.checkNotNullFromComponent(scopeResolver)
        val titleContext = appComponent.context
        Preconditions.checkNotNullFromComponent(titleContext)
        val heatingZoneTitleProvider = HeatingZoneTitleProvider(titleContext, 1)
        val tileBuildConfiguration = appComponent.appBuildConfiguration
        Preconditions.checkNotNullFromComponent(tileBuildConfiguration)
        val errorReporter = appComponent.errorReporter()
        Preconditions.checkNotNullFromComponent(errorReporter)
        // The memoized switch provider is resolved at this point in the sequence, so any failure
        // in creating it surfaces here and not earlier.
        val tileDependency = cachedTileDependency.get()
        val tariffPreferenceStore = appComponent.preferenceStore()
        Preconditions.checkNotNullFromComponent(tariffPreferenceStore)
        val tariffLabelResolver = TariffLabelResolver(tariffPreferenceStore)
        val powerTileMapper = PowerTileMapper(tariffLabelResolver)
        val systemFeatureResolver = appComponent.systemFeatureResolver()
        Preconditions.checkNotNullFromComponent(systemFeatureResolver)
        val iconResources = appComponent.resources
        Preconditions.checkNotNullFromComponent(iconResources)
        val chargingStationIcons = ChargingStationIcons(iconResources)
        val waterSoftenerResources = appComponent.resources
        Preconditions.checkNotNullFromComponent(waterSoftenerResources)
        val waterSoftenerLocator = WaterSoftenerLocator(waterSoftenerResources)
        val energyStorageResources = appComponent.resources
        Preconditions.checkNotNullFromComponent(energyStorageResources)
        val energyStorageResourceMapper = EnergyStorageResourceMapper(energyStorageResources)
        val burnerContext = appComponent.context
        Preconditions.checkNotNullFromComponent(burnerContext)
        val burnerStatusProvider = BurnerStatusProvider(burnerContext)
        val monetizationManager = installationProvider.monetizationManager
        Preconditions.checkNotNullFromComponent(monetizationManager)
        val statusMapper = appComponent.statusMapper()
        Preconditions.checkNotNullFromComponent(statusMapper)
        val dispatchers = appComponent.dispatchers()
        Preconditions.checkNotNullFromComponent(dispatchers)
        val providerResources = appComponent.resources
        Preconditions.checkNotNullFromComponent(providerResources)
        val resourcesProvider = ResourcesProvider(providerResources)
        val dynamicPriceTrendManager = installationProvider.dynamicPriceTrendManager()
        Preconditions.checkNotNullFromComponent(dynamicPriceTrendManager)
        val tileFeatureFlagManager = appComponent.featureFlagManager
        Preconditions.checkNotNullFromComponent(tileFeatureFlagManager)
        val formatterContext = appComponent.context
        Preconditions.checkNotNullFromComponent(formatterContext)
        // Two ValueFormatter instances are built from the context with different integer
        // arguments. They fill the separate valueFormatter and secondValueFormatter slots of the
        // tile factory and must not be swapped.
        val valueFormatter = ValueFormatter(formatterContext, 2)
        val monetizationResources = appComponent.resources
        Preconditions.checkNotNullFromComponent(monetizationResources)
        val monetizationLocator = MonetizationLocator(monetizationResources)
        val installationErrorHandler = installationProvider.installationErrorHandler()
        Preconditions.checkNotNullFromComponent(installationErrorHandler)
        val service = cachedServiceProvider.get()
        val imageResources = appComponent.resources
        Preconditions.checkNotNullFromComponent(imageResources)
        val notificationImageFactory = NotificationImageFactory(imageResources)
        val notificationErrorReporter = appComponent.errorReporter()
        Preconditions.checkNotNullFromComponent(notificationErrorReporter)
        val notificationParams = NotificationParams(notificationErrorReporter)
        val secondFormatterContext = appComponent.context
        Preconditions.checkNotNullFromComponent(secondFormatterContext)
        val secondValueFormatter = ValueFormatter(secondFormatterContext, 0)
        val limitationResources = appComponent.resources
        Preconditions.checkNotNullFromComponent(limitationResources)
        val limitationTextMapper = LimitationTextMapper(limitationResources)
        val busErrorReporter = appComponent.errorReporter()
        Preconditions.checkNotNullFromComponent(busErrorReporter)
        val busAddressCommands = BusAddressCommands(busErrorReporter)
        // TileFactory takes thirty-four positional arguments, and their order must match its
        // constructor exactly. The two ValueFormatter arguments share a type, so swapping them
        // would still compile.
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

        // These settings-specific dependencies are fetched only after the tile factory is built,
        // so a null here fails after all the tile wiring has already run.
        val featureFlagStore = appComponent.featureFlagStore
        Preconditions.checkNotNullFromComponent(featureFlagStore)
        val viewModelFeatureResolver = appComponent.systemFeatureResolver()
        Preconditions.checkNotNullFromComponent(viewModelFeatureResolver)
        val installationModelManager = installationProvider.installationModelManager
        Preconditions.checkNotNullFromComponent(installationModelManager)
        val connectionManager = appComponent.connectionManager
        Preconditions.checkNotNullFromComponent(connectionManager)
        // The first four arguments were read at the top of the method, the tile factory comes
        // next, and the remaining four were read just above. This order must follow the
        // AppSettingsViewModel constructor.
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

    /**
     * Rendering holds no logic of its own: state and callbacks go straight to AppSettingsContent,
     * with null as its third argument.
     */
    @Composable
    override fun renderState(state: AppSettings.ViewState, callbacks: AppSettings.Callbacks) {
        AppSettingsContent(state, callbacks, null)
    }

    /**
     * The companion acts as the fragment's factory, and its lambda returns a new
     * AppSettingsFragment each time it is invoked.
     */
    companion object : ParcelableArgFragmentFactory(1, { AppSettingsFragment() })
}
