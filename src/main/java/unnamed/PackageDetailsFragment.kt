package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsCallbacks
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreen
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantBasicPlanDataSource
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantProViewStateDataSource
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.PlusPlanDataSource
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.ProPlanDataSource
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.SavingsAssistantDataSource
import com.zenbetor.vicare.screen.monetization.utils.PlusPlanManager
import com.zenbetor.vicare.screen.monetization.utils.ProPlanManager
import com.zenbetor.vicare.screen.monetization.utils.SavingsAssistantManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import dagger.internal.Preconditions

/**
 * Renders the package details screen and builds its view model for the current installation.
 */
class PackageDetailsFragment : ScopedViewFragment<PackageDetails.ScreenState, PackageDetailsCallbacks>() {

    @Composable
    override fun renderState(state: PackageDetails.ScreenState, callbacks: PackageDetailsCallbacks) {
        PackageDetailsScreen(
            callbacks = callbacks,
            screenState = state,
            handleBottomInset = orCreateArguments.getBoolean("KEY_HANDLE_BOTTOM_INSET", false),
        )
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        gatewayProvider: InstallationGatewayProvider,
    ): StateViewModel<PackageDetails.ScreenState> {
        // One intent instance is shared by the factory and the view model, both backed by the
        // saved state handle from these extras.
        val viewIntent = ViewIntent.ValueIntent(extras.createSavedStateHandle())
        // The argument holds a MonetizationPlan ordinal, so reordering the enum changes which plan
        // a stored value means. A missing key reads as 0 and selects the first entry. An
        // out-of-range value becomes null, and requireNotNull then throws
        // IllegalArgumentException.
        val currentMonetizationPlan = MonetizationPlan.entries
            .getOrNull(orCreateArguments.getInt("KEY_MONETIZATION_PLAN"))
            .let(::requireNotNull)
        // When the key is absent, this is treated as forward navigation.
        val isBackNavigation = orCreateArguments.getBoolean("KEY_BACK_NAVIGATION", false)
        val defaultLocaleProvider = DefaultLocaleProvider3()

        // The factory gets the same plan and back-navigation flag as the view model below, so both
        // work on one plan.
        val monetizationFactory = MonetizationFactory2(
            appComponent = appComponent,
            installation = gatewayProvider,
            viewIntent = viewIntent,
            currentMonetizationPlan = currentMonetizationPlan,
            isBackNavigation = isBackNavigation,
            localeProvider = defaultLocaleProvider,
        )

        // Holds one data source per package kind, passed on as a single list. Every argument is
        // fetched anew for each source instead of through shared locals. Each also call runs its
        // check and hands back the same value it was given.
        val dataSources = KeyframeList(
            DynamicAssistantProViewStateDataSource(
                resources = appComponent.resources.also(Preconditions::checkNotNullFromComponent),
                assistantUtils = monetizationFactory.createUtils(),
                bundleDetailsUseCase = monetizationFactory.createBundleDetails(),
                monetizationPackagesUseCase = gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                screenLocator = monetizationFactory.createLocator(),
                tariffRepository = gatewayProvider.tariffRepository().also(Preconditions::checkNotNullFromComponent),
                modelManager = gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
                stringResolver = appComponent.resourceStrings.also(Preconditions::checkNotNullFromComponent),
                billingPeriodRepository = gatewayProvider.billingPeriodRepository().also(Preconditions::checkNotNullFromComponent),
                featureFlagRepository = appComponent.featureFlagRepository.also(Preconditions::checkNotNullFromComponent),
                bundleArgsFactory = monetizationFactory.createBundleArgsFactory(),
                ioScheduler = appComponent.ioScheduler().also(Preconditions::checkNotNullFromComponent),
                mainScheduler = appComponent.mainScheduler().also(Preconditions::checkNotNullFromComponent),
            ),
            DynamicAssistantBasicPlanDataSource(
                resources = appComponent.resources.also(Preconditions::checkNotNullFromComponent),
                assistantUtils = monetizationFactory.createUtils(),
                bundleDetailsUseCase = monetizationFactory.createBundleDetails(),
                monetizationPackagesUseCase = gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                screenLocator = monetizationFactory.createLocator(),
                tariffRepository = gatewayProvider.tariffRepository().also(Preconditions::checkNotNullFromComponent),
                modelManager = gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
                stringResolver = appComponent.resourceStrings.also(Preconditions::checkNotNullFromComponent),
                billingPeriodRepository = gatewayProvider.billingPeriodRepository().also(Preconditions::checkNotNullFromComponent),
                featureFlagRepository = appComponent.featureFlagRepository.also(Preconditions::checkNotNullFromComponent),
                bundleArgsFactory = monetizationFactory.createBundleArgsFactory(),
                ioScheduler = appComponent.ioScheduler().also(Preconditions::checkNotNullFromComponent),
                mainScheduler = appComponent.mainScheduler().also(Preconditions::checkNotNullFromComponent),
            ),
            SavingsAssistantDataSource(
                resources = appComponent.resources.also(Preconditions::checkNotNullFromComponent),
                assistantManager = SavingsAssistantManager(
                    monetizationManager = gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                    screenLocator = monetizationFactory.createLocator(),
                    session = gatewayProvider.session.also(Preconditions::checkNotNullFromComponent),
                    monetizationClient = appComponent.monetizationClient().also(Preconditions::checkNotNullFromComponent),
                ),
                bundleDetailsUseCase = monetizationFactory.createBundleDetails(),
                monetizationPackagesUseCase = gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                monetizationOrderRepository = gatewayProvider.monetizationOrderRepository().also(Preconditions::checkNotNullFromComponent),
                modelManager = gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
                featureFlagRepository = appComponent.featureFlagRepository.also(Preconditions::checkNotNullFromComponent),
                bundleArgsFactory = monetizationFactory.createBundleArgsFactory(),
                screenLocator = monetizationFactory.createLocator(),
            ),
            ProPlanDataSource(
                resources = appComponent.resources.also(Preconditions::checkNotNullFromComponent),
                bundleDetailsUseCase = monetizationFactory.createBundleDetails(),
                monetizationPackagesUseCase = gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                modelManager = gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
                modelProvider = gatewayProvider.monetizationOrderRepository().also(Preconditions::checkNotNullFromComponent),
                assistantManager = ProPlanManager(
                    monetizationManager = gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                    screenLocator = monetizationFactory.createLocator(),
                    monetizationClient = appComponent.monetizationClient().also(Preconditions::checkNotNullFromComponent),
                    session = gatewayProvider.session.also(Preconditions::checkNotNullFromComponent),
                ),
                featureFlagRepository = appComponent.featureFlagRepository.also(Preconditions::checkNotNullFromComponent),
                bundleArgsFactory = monetizationFactory.createBundleArgsFactory(),
                screenLocator = monetizationFactory.createLocator(),
            ),
            PlusPlanDataSource(
                resources = appComponent.resources.also(Preconditions::checkNotNullFromComponent),
                bundleDetailsUseCase = monetizationFactory.createBundleDetails(),
                monetizationPackagesUseCase = gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                modelManager = gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
                modelProvider = gatewayProvider.monetizationOrderRepository().also(Preconditions::checkNotNullFromComponent),
                assistantManager = PlusPlanManager(
                    monetizationManager = gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                    screenLocator = monetizationFactory.createLocator(),
                    monetizationClient = appComponent.monetizationClient().also(Preconditions::checkNotNullFromComponent),
                    session = gatewayProvider.session.also(Preconditions::checkNotNullFromComponent),
                ),
                featureFlagRepository = appComponent.featureFlagRepository.also(Preconditions::checkNotNullFromComponent),
                bundleArgsFactory = monetizationFactory.createBundleArgsFactory(),
                screenLocator = monetizationFactory.createLocator(),
            ),
        )

        // Besides the data source list, the view model gets the installation model manager and
        // monetization manager fetched again, not reused from the sources.
        return PackageDetailsViewModel(
            viewIntent = viewIntent,
            modelManager = gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
            isBackNavigation = isBackNavigation,
            currentMonetizationPlan = currentMonetizationPlan,
            sources = dataSources,
            navigationManager = appComponent.navigationManager.also(Preconditions::checkNotNullFromComponent),
            screenLocator = monetizationFactory.createLocator(),
            bundleDetailsUseCase = monetizationFactory.createBundleDetails(),
            monetizationPackages = gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
            userRepository = appComponent.userRepository.also(Preconditions::checkNotNullFromComponent),
            repositoryClearer = gatewayProvider.liveUpdateManager().also(Preconditions::checkNotNullFromComponent),
            popupEmitter = appComponent.popupEmitter().also(Preconditions::checkNotNullFromComponent),
            featureFlagRepository = appComponent.featureFlagRepository.also(Preconditions::checkNotNullFromComponent),
            connectivityObserver = appComponent.connectionManager.also(Preconditions::checkNotNullFromComponent),
        )
    }
}
