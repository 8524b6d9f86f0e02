package com.zenbetor.vicare.screen.discoverychannel

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenbetor.mvi.SavedStateSupport
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.discoverychannel.data.sources.utils.OfferDataHelper
import com.zenbetor.vicare.screen.monetization.utils.OfferPurchaseFlow
import com.zenbetor.vicare.screen.monetization.utils.PackagePurchaseFlow
import com.zenbetor.vicare.screen.monetization.utils.PlanPurchaseFlow
import com.zenbetor.vicare.screen.monetization.utils.UpgradePurchaseFlow
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import unnamed.AppComponent
import unnamed.BundleDataSource
import unnamed.ComponentPreconditions
import unnamed.DiscoveryDataSources
import unnamed.FeatureDataSource
import unnamed.InstallationDataSource
import unnamed.InstallationSession
import unnamed.MonetizationFormatter
import unnamed.MonetizationModule
import unnamed.MonetizationRepository
import unnamed.PackageDataSource
import unnamed.PlanDataSource
import unnamed.ScopedViewFragment
import unnamed.ScreenFactory
import unnamed.ServiceDataSource

/**
 * Renders DiscoveryChannel state with Compose and builds its own view model for the current
 * installation.
 */
class DiscoveryChannelScreen : ScopedViewFragment<DiscoveryChannel.ScreenState, DiscoveryChannel.Listener>() {

    @Composable
    override fun renderState(
        viewState: DiscoveryChannel.ScreenState,
        listener: DiscoveryChannel.Listener
    ) {
        DiscoveryChannelContent(listener, viewState)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        scopedComponent: AppComponent,
        installationSession: InstallationSession
    ): StateViewModel<*> {
        // dependencies are wired by hand, each provided value is checked for null
        val savedState = SavedStateSupport.Handle(extras.createSavedStateHandle())
        // One formatter instance is shared by the monetization module and the bundle args factory.
        val formatter = MonetizationFormatter()
        // The module gets the same savedState handle that is later passed to the view model.
        val monetizationModule = MonetizationModule(scopedComponent, installationSession, savedState, formatter)
        val navigator = scopedComponent.navigator()
        // Each fetched dependency is checked right after the call, so a missing value is caught
        // here before it is passed on.
        ComponentPreconditions.checkNotNull(navigator)
        val repositoryManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(repositoryManager)

        // Every data source and purchase flow gets its own locals, fetched with separate calls
        // even when the getter is the same. Removing one call does not affect the others.
        val planManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(planManager)
        val planLocator = monetizationModule.monetizationLocator()
        val planFlowManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(planFlowManager)
        val planFlowLocator = monetizationModule.monetizationLocator()
        val planFlowSession = installationSession.session()
        ComponentPreconditions.checkNotNull(planFlowSession)
        val planFlowApi = scopedComponent.apiService()
        ComponentPreconditions.checkNotNull(planFlowApi)
        // All four purchase flows take their arguments in this order: api, session, locator,
        // manager.
        val planPurchaseFlow = PlanPurchaseFlow(planFlowApi, planFlowSession, planFlowLocator, planFlowManager)
        val planDataSource = PlanDataSource(planManager, planLocator, planPurchaseFlow)

        val packageSourceManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(packageSourceManager)
        val packageLocator = monetizationModule.monetizationLocator()
        val packageFlowManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(packageFlowManager)
        val packageFlowLocator = monetizationModule.monetizationLocator()
        val packageFlowSession = installationSession.session()
        ComponentPreconditions.checkNotNull(packageFlowSession)
        val packageFlowApi = scopedComponent.apiService()
        ComponentPreconditions.checkNotNull(packageFlowApi)
        val packagePurchaseFlow = PackagePurchaseFlow(packageFlowApi, packageFlowSession, packageFlowLocator, packageFlowManager)
        val packageDataSource = PackageDataSource(packageSourceManager, packageLocator, packagePurchaseFlow)

        val offerManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(offerManager)
        val offerLocator = monetizationModule.monetizationLocator()
        val offerFlowManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(offerFlowManager)
        val offerFlowLocator = monetizationModule.monetizationLocator()
        val offerFlowApi = scopedComponent.apiService()
        ComponentPreconditions.checkNotNull(offerFlowApi)
        val offerFlowSession = installationSession.session()
        ComponentPreconditions.checkNotNull(offerFlowSession)
        val offerPurchaseFlow = OfferPurchaseFlow(offerFlowApi, offerFlowSession, offerFlowLocator, offerFlowManager)
        val upgradeFlowManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(upgradeFlowManager)
        val upgradeFlowLocator = monetizationModule.monetizationLocator()
        val upgradeFlowApi = scopedComponent.apiService()
        ComponentPreconditions.checkNotNull(upgradeFlowApi)
        val upgradeFlowSession = installationSession.session()
        ComponentPreconditions.checkNotNull(upgradeFlowSession)
        val upgradePurchaseFlow = UpgradePurchaseFlow(upgradeFlowApi, upgradeFlowSession, upgradeFlowLocator, upgradeFlowManager)
        // The offer helper receives both the offer flow and the upgrade flow.
        val offerDataHelper = OfferDataHelper(offerManager, offerLocator, offerPurchaseFlow, upgradePurchaseFlow)

        val featureManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(featureManager)
        val featureNavigator = monetizationModule.monetizationFeatureNavigator()
        val featureLocator = monetizationModule.monetizationLocator()
        val featureConfig = scopedComponent.appConfig()
        ComponentPreconditions.checkNotNull(featureConfig)
        val featureDataSource = FeatureDataSource(featureManager, featureNavigator, featureLocator, featureConfig)

        val bundleManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(bundleManager)
        val bundleLocator = monetizationModule.monetizationLocator()
        val argsFactoryManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(argsFactoryManager)
        val argsFactory = MonetizationPackageBundleDetailsArgsFactory(argsFactoryManager, formatter)
        val bundleDataSource = BundleDataSource(bundleManager, bundleLocator, argsFactory)

        // The data sources are passed by position in this order: plan, package, offer, feature,
        // bundle.
        val dataSources = DiscoveryDataSources(
            planDataSource,
            packageDataSource,
            offerDataHelper,
            featureDataSource,
            bundleDataSource
        )
        val installationModelManager = installationSession.installationModelManager()
        ComponentPreconditions.checkNotNull(installationModelManager)
        val installationApi = scopedComponent.apiService()
        ComponentPreconditions.checkNotNull(installationApi)
        val installationDataSource = InstallationDataSource(installationModelManager, installationApi)
        val serviceApi = scopedComponent.apiService()
        ComponentPreconditions.checkNotNull(serviceApi)
        val serviceDataSource = ServiceDataSource(serviceApi)
        val repositoryConfig = scopedComponent.appConfig()
        ComponentPreconditions.checkNotNull(repositoryConfig)
        // This repository supplies the hasAllPlansActive, hasProducts, hasServices and
        // hasAnyPlanAvailable calls that the view model zips on start.
        val repository = MonetizationRepository(
            repositoryManager,
            dataSources,
            installationDataSource,
            serviceDataSource,
            repositoryConfig
        )

        val contractorRepository = installationSession.contractorRepository()
        ComponentPreconditions.checkNotNull(contractorRepository)
        val connectionManager = scopedComponent.connectionManager()
        ComponentPreconditions.checkNotNull(connectionManager)
        val resourceProvider = scopedComponent.resourceProvider()
        ComponentPreconditions.checkNotNull(resourceProvider)
        val monetizationManager = installationSession.monetizationManager()
        ComponentPreconditions.checkNotNull(monetizationManager)
        // A separate call from the one whose result goes into FeatureDataSource.
        val viewModelFeatureNavigator = monetizationModule.monetizationFeatureNavigator()

        return DiscoveryChannelViewModel(
            savedState,
            navigator,
            repository,
            contractorRepository,
            connectionManager,
            resourceProvider,
            monetizationManager,
            viewModelFeatureNavigator
        )
    }

    /**
     * The lambda creates a new DiscoveryChannelScreen each time it is invoked.
     */
    companion object : ScreenFactory(1, { DiscoveryChannelScreen() })
}
