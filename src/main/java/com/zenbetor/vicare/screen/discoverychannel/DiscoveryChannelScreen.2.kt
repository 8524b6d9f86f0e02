/*
 * Builds the discovery channel screen. It renders state through DiscoveryChannelContent, and when
 * a view model is needed for an installation it assembles the whole object graph by hand from the
 * app component and the installation session. Purchase flows for plans, packages, offers and
 * upgrades feed their data sources. Those sources are grouped into DiscoveryDataSources and
 * combined with installation and service sources into one MonetizationRepository. The repository,
 * the navigator and the other collaborators then go into DiscoveryChannelViewModel, which receives
 * the same saved-state intent the monetization module was given.
 */
package com.zenbetor.vicare.screen.discoverychannel

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.discoverychannel.data.sources.utils.OfferDataHelper
import com.zenbetor.vicare.screen.monetization.utils.OfferPurchaseFlow
import com.zenbetor.vicare.screen.monetization.utils.PackagePurchaseFlow
import com.zenbetor.vicare.screen.monetization.utils.PlanPurchaseFlow
import com.zenbetor.vicare.screen.monetization.utils.UpgradePurchaseFlow
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.BundleDataSource
import unnamed.DiscoveryDataSources
import unnamed.FeatureDataSource
import unnamed.InstallationDataSource
import unnamed.InstallationGatewayProvider
import unnamed.MonetizationFormatter
import unnamed.MonetizationModule
import unnamed.MonetizationRepository
import unnamed.PackageDataSource
import unnamed.PlanDataSource
import unnamed.ScopedViewFragment
import unnamed.ScreenFactory
import unnamed.ServiceDataSource

/**
 * Fragment hosting the screen, generic over the screen state and listener types;
 * DiscoveryChannelViewModel, created below, implements that Listener.
 */
class DiscoveryChannelScreen : ScopedViewFragment<DiscoveryChannel.ScreenState, DiscoveryChannel.Listener>() {

    @Composable
    override fun renderState(
        viewState: DiscoveryChannel.ScreenState,
        listener: DiscoveryChannel.Listener
    ) {
        // Listener comes first and state second, so every user action in the content calls one of
        // the Listener methods.
        DiscoveryChannelContent(listener, viewState)
    }

    /**
     * Builds the graph bottom-up: purchase flows first, then data sources, then the repository,
     * then the view model, because each constructor needs objects made before it.
     */
    override fun createViewModelForInstallation(
        extras: CreationExtras,
        scopedComponent: AppComponent,
        installationSession: InstallationGatewayProvider
    ): StateViewModel<*> {
        // dependencies are wired by hand, each provided value is checked for null
        val savedState = ViewIntent.ValueIntent(extras.createSavedStateHandle())
        // This single formatter instance is shared by the module and, further down, by the bundle
        // args factory.
        val formatter = MonetizationFormatter()
        val monetizationModule = MonetizationModule(scopedComponent, installationSession, savedState, formatter)
        val navigator = scopedComponent.navigator
        // The result of each checkNotNull is discarded; the call only guards the value read on the
        // line above before that value is passed to a constructor.
        Preconditions.checkNotNull(navigator)
        val repositoryManager = installationSession.monetizationManager
        // This manager is kept for the repository constructor near the end; the same property is
        // read again for every consumer below.
        Preconditions.checkNotNull(repositoryManager)

        val planManager = installationSession.monetizationManager
        Preconditions.checkNotNull(planManager)
        val planLocator = monetizationModule.monetizationLocator()
        val planFlowManager = installationSession.monetizationManager
        Preconditions.checkNotNull(planFlowManager)
        val planFlowLocator = monetizationModule.monetizationLocator()
        val planFlowSession = installationSession.session
        Preconditions.checkNotNull(planFlowSession)
        val planFlowApi = scopedComponent.apiService()
        Preconditions.checkNotNull(planFlowApi)
        // PlanPurchaseFlow takes the API service, session, locator and manager in that order, and
        // the package, offer and upgrade flows below use the same argument order.
        val planPurchaseFlow = PlanPurchaseFlow(planFlowApi, planFlowSession, planFlowLocator, planFlowManager)
        val planDataSource = PlanDataSource(planManager, planLocator, planPurchaseFlow)

        val packageSourceManager = installationSession.monetizationManager
        Preconditions.checkNotNull(packageSourceManager)
        val packageLocator = monetizationModule.monetizationLocator()
        val packageFlowManager = installationSession.monetizationManager
        Preconditions.checkNotNull(packageFlowManager)
        val packageFlowLocator = monetizationModule.monetizationLocator()
        val packageFlowSession = installationSession.session
        Preconditions.checkNotNull(packageFlowSession)
        val packageFlowApi = scopedComponent.apiService()
        Preconditions.checkNotNull(packageFlowApi)
        val packagePurchaseFlow = PackagePurchaseFlow(packageFlowApi, packageFlowSession, packageFlowLocator, packageFlowManager)
        val packageDataSource = PackageDataSource(packageSourceManager, packageLocator, packagePurchaseFlow)

        val offerManager = installationSession.monetizationManager
        Preconditions.checkNotNull(offerManager)
        val offerLocator = monetizationModule.monetizationLocator()
        val offerFlowManager = installationSession.monetizationManager
        Preconditions.checkNotNull(offerFlowManager)
        val offerFlowLocator = monetizationModule.monetizationLocator()
        val offerFlowApi = scopedComponent.apiService()
        Preconditions.checkNotNull(offerFlowApi)
        val offerFlowSession = installationSession.session
        Preconditions.checkNotNull(offerFlowSession)
        val offerPurchaseFlow = OfferPurchaseFlow(offerFlowApi, offerFlowSession, offerFlowLocator, offerFlowManager)
        val upgradeFlowManager = installationSession.monetizationManager
        Preconditions.checkNotNull(upgradeFlowManager)
        val upgradeFlowLocator = monetizationModule.monetizationLocator()
        val upgradeFlowApi = scopedComponent.apiService()
        Preconditions.checkNotNull(upgradeFlowApi)
        val upgradeFlowSession = installationSession.session
        Preconditions.checkNotNull(upgradeFlowSession)
        val upgradePurchaseFlow = UpgradePurchaseFlow(upgradeFlowApi, upgradeFlowSession, upgradeFlowLocator, upgradeFlowManager)
        // The offer helper is the only data source here that takes two purchase flows: the offer
        // flow and the upgrade flow built just above it.
        val offerDataHelper = OfferDataHelper(offerManager, offerLocator, offerPurchaseFlow, upgradePurchaseFlow)

        val featureManager = installationSession.monetizationManager
        Preconditions.checkNotNull(featureManager)
        // Features take a navigator from the module instead of a purchase flow, plus the app
        // config.
        val featureNavigator = monetizationModule.monetizationFeatureNavigator()
        val featureLocator = monetizationModule.monetizationLocator()
        val featureConfig = scopedComponent.appConfig()
        Preconditions.checkNotNull(featureConfig)
        val featureDataSource = FeatureDataSource(featureManager, featureNavigator, featureLocator, featureConfig)

        val bundleManager = installationSession.monetizationManager
        Preconditions.checkNotNull(bundleManager)
        val bundleLocator = monetizationModule.monetizationLocator()
        val argsFactoryManager = installationSession.monetizationManager
        Preconditions.checkNotNull(argsFactoryManager)
        // The args factory reuses the formatter instance created at the top of the method.
        val argsFactory = MonetizationPackageBundleDetailsArgsFactory(argsFactoryManager, formatter)
        val bundleDataSource = BundleDataSource(bundleManager, bundleLocator, argsFactory)

        // Groups the five monetization data sources into one object, which the repository receives
        // as a single argument.
        val dataSources = DiscoveryDataSources(
            planDataSource,
            packageDataSource,
            offerDataHelper,
            featureDataSource,
            bundleDataSource
        )
        val installationModelManager = installationSession.installationModelManager
        Preconditions.checkNotNull(installationModelManager)
        val installationApi = scopedComponent.apiService()
        Preconditions.checkNotNull(installationApi)
        val installationDataSource = InstallationDataSource(installationModelManager, installationApi)
        val serviceApi = scopedComponent.apiService()
        Preconditions.checkNotNull(serviceApi)
        val serviceDataSource = ServiceDataSource(serviceApi)
        val repositoryConfig = scopedComponent.appConfig()
        Preconditions.checkNotNull(repositoryConfig)
        // The repository combines the grouped sources with installation and service data;
        // repositoryManager, read at the top of the method, is its first argument.
        val repository = MonetizationRepository(
            repositoryManager,
            dataSources,
            installationDataSource,
            serviceDataSource,
            repositoryConfig
        )

        val contractorRepository = installationSession.contractorRepository
        Preconditions.checkNotNull(contractorRepository)
        val connectionManager = scopedComponent.connectionManager
        Preconditions.checkNotNull(connectionManager)
        val resourceProvider = scopedComponent.resourceProvider()
        Preconditions.checkNotNull(resourceProvider)
        val monetizationManager = installationSession.monetizationManager
        Preconditions.checkNotNull(monetizationManager)
        // The view model gets its feature navigator from a separate monetizationFeatureNavigator
        // call, not the one made for FeatureDataSource.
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
     * The companion serves as this screen's ScreenFactory; its lambda creates a new
     * DiscoveryChannelScreen on each call.
     */
    companion object : ScreenFactory(1, { DiscoveryChannelScreen() })
}
