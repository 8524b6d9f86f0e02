/*
 * Shows a package details screen in Compose and builds its view model by hand for one
 * installation. createViewModelForInstallation reads the selected monetization plan and the back
 * navigation flag from the fragment arguments and wraps a SavedStateHandle in a ValueIntent. It
 * passes these to MonetizationFactory2, whose create methods supply shared helpers. Five plan data
 * sources are built from appComponent and gatewayProvider dependencies, gathered in a KeyframeList
 * and handed to PackageDetailsViewModel together with the same intent, plan and flag. renderState
 * then draws each state emitted by that view model with the callbacks given by the base class.
 */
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

class PackageDetailsFragment : ScopedViewFragment<PackageDetails.ScreenState, PackageDetailsCallbacks>() {

    @Composable
    override fun renderState(state: PackageDetails.ScreenState, callbacks: PackageDetailsCallbacks) {
        // showBackNavigation is read from the "KEY_HANDLE_BOTTOM_INSET" argument on every render
        // and is false if that argument is absent.
        PackageDetailsScreen(
            callbacks = callbacks,
            state = state,
            showBackNavigation = orCreateArguments.getBoolean("KEY_HANDLE_BOTTOM_INSET", false),
        )
    }

    /**
     * Every dependency taken from appComponent or gatewayProvider passes through Dagger's
     * checkNotNullFromComponent inside also(), which returns the same value but throws at once if
     * it is null, so a missing binding fails here rather than later inside a data source.
     */
    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        gatewayProvider: InstallationGatewayProvider,
    ): StateViewModel<PackageDetails.ScreenState> {
        // createSavedStateHandle needs the owner entries in the CreationExtras that the ViewModel
        // provider supplies and throws if they are missing.
        val viewIntent = ViewIntent.ValueIntent(extras.createSavedStateHandle())
        // The plan is stored as an ordinal; Bundle.getInt returns 0 for a missing key, which
        // selects the first entry, while a negative value or one past the last entry gives null
        // and requireNotNull throws IllegalArgumentException.
        val currentMonetizationPlan = MonetizationPlan.entries
            .getOrNull(orCreateArguments.getInt("KEY_MONETIZATION_PLAN"))
            .let(::requireNotNull)
        // Absent means false; the same value goes both to the factory and to the view model.
        val isBackNavigation = orCreateArguments.getBoolean("KEY_BACK_NAVIGATION", false)
        val defaultLocaleProvider = DefaultLocaleProvider3()

        // The factory is given the plan, back flag and locale provider; its createUtils,
        // createBundleDetails, createLocator and createBundleArgsFactory calls feed the data
        // sources and the view model below.
        val monetizationFactory = MonetizationFactory2(
            appComponent,
            gatewayProvider,
            viewIntent,
            currentMonetizationPlan,
            isBackNavigation,
            defaultLocaleProvider,
        )

        // The data sources appear in this order: dynamic assistant pro, dynamic assistant basic,
        // savings assistant, pro plan and plus plan.
        val dataSources = KeyframeList(
            DynamicAssistantProViewStateDataSource(
                resources = appComponent.resources.also(Preconditions::checkNotNullFromComponent),
                monetizationHelper = monetizationFactory.createUtils(),
                dataSource = monetizationFactory.createBundleDetails(),
                monetizationManager = gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                monetizationLocator = monetizationFactory.createLocator(),
                configProvider = gatewayProvider.offerFetcher.also(Preconditions::checkNotNullFromComponent),
                installationModelManager = gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
                settingsRepository = appComponent.resourceStrings.also(Preconditions::checkNotNullFromComponent),
                packageRepository = gatewayProvider.dateRangeSource.also(Preconditions::checkNotNullFromComponent),
                planCatalog = appComponent.featureFlagManager.also(Preconditions::checkNotNullFromComponent),
                bundleDetailsArgsFactory = monetizationFactory.createBundleArgsFactory(),
                ioScheduler = appComponent.wifiScheduler.also(Preconditions::checkNotNullFromComponent),
                mainScheduler = appComponent.clockScheduler.also(Preconditions::checkNotNullFromComponent),
            ),
            DynamicAssistantBasicPlanDataSource(
                resources = appComponent.resources.also(Preconditions::checkNotNullFromComponent),
                dynamicAssistantManager = monetizationFactory.createUtils(),
                featureNavigator = monetizationFactory.createBundleDetails(),
                monetizationManager = gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                monetizationLocator = monetizationFactory.createLocator(),
                offerFetcher = gatewayProvider.offerFetcher.also(Preconditions::checkNotNullFromComponent),
                installationModelManager = gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
                resourceStrings = appComponent.resourceStrings.also(Preconditions::checkNotNullFromComponent),
                dateRangeSource = gatewayProvider.dateRangeSource.also(Preconditions::checkNotNullFromComponent),
                featureFlagManager = appComponent.featureFlagManager.also(Preconditions::checkNotNullFromComponent),
                bundleDetailsArgsFactory = monetizationFactory.createBundleArgsFactory(),
                timeoutScheduler = appComponent.wifiScheduler.also(Preconditions::checkNotNullFromComponent),
                mainScheduler = appComponent.clockScheduler.also(Preconditions::checkNotNullFromComponent),
            ),
            SavingsAssistantDataSource(
                appComponent.resources.also(Preconditions::checkNotNullFromComponent),
                SavingsAssistantManager(
                    appComponent.installationRepository.also(Preconditions::checkNotNullFromComponent),
                    gatewayProvider.session.also(Preconditions::checkNotNullFromComponent),
                    monetizationFactory.createLocator(),
                    gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                ),
                appComponent.featureFlagManager.also(Preconditions::checkNotNullFromComponent),
                gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                monetizationFactory.createBundleDetails(),
                gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
                gatewayProvider.monetizationOrderRepository().also(Preconditions::checkNotNullFromComponent),
                monetizationFactory.createBundleArgsFactory(),
                monetizationFactory.createLocator(),
            ),
            ProPlanDataSource(
                appComponent.resources.also(Preconditions::checkNotNullFromComponent),
                appComponent.featureFlagManager.also(Preconditions::checkNotNullFromComponent),
                gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
                monetizationFactory.createBundleDetails(),
                ProPlanManager(
                    appComponent.installationRepository.also(Preconditions::checkNotNullFromComponent),
                    gatewayProvider.session.also(Preconditions::checkNotNullFromComponent),
                    monetizationFactory.createLocator(),
                    gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                ),
                gatewayProvider.monetizationOrderRepository().also(Preconditions::checkNotNullFromComponent),
                monetizationFactory.createBundleArgsFactory(),
                monetizationFactory.createLocator(),
            ),
            PlusPlanDataSource(
                appComponent.resources.also(Preconditions::checkNotNullFromComponent),
                appComponent.featureFlagManager.also(Preconditions::checkNotNullFromComponent),
                gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
                monetizationFactory.createBundleDetails(),
                PlusPlanManager(
                    appComponent.installationRepository.also(Preconditions::checkNotNullFromComponent),
                    gatewayProvider.session.also(Preconditions::checkNotNullFromComponent),
                    monetizationFactory.createLocator(),
                    gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
                ),
                gatewayProvider.monetizationOrderRepository().also(Preconditions::checkNotNullFromComponent),
                monetizationFactory.createBundleArgsFactory(),
                monetizationFactory.createLocator(),
            ),
        )

        // Positional arguments: the intent, back flag and plan given to the factory are passed
        // again here, along with the data source list.
        return PackageDetailsViewModel(
            viewIntent,
            gatewayProvider.installationModelManager.also(Preconditions::checkNotNullFromComponent),
            isBackNavigation,
            currentMonetizationPlan,
            dataSources,
            appComponent.navigationManager.also(Preconditions::checkNotNullFromComponent),
            monetizationFactory.createLocator(),
            monetizationFactory.createBundleDetails(),
            gatewayProvider.monetizationManager.also(Preconditions::checkNotNullFromComponent),
            appComponent.userRepository.also(Preconditions::checkNotNullFromComponent),
            gatewayProvider.liveUpdateManager().also(Preconditions::checkNotNullFromComponent),
            appComponent.popupNotificationRepository.also(Preconditions::checkNotNullFromComponent),
            appComponent.featureFlagRepository.also(Preconditions::checkNotNullFromComponent),
            appComponent.connectionManager.also(Preconditions::checkNotNullFromComponent),
        )
    }
}
