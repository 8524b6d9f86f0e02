/*
 * A fragment screen that builds its view model from fragment arguments and dependency components,
 * then renders each screen state through the feature details composable. The arguments carry enum
 * ordinals for the plan, the feature and an optional configuration state, plus three flags, and
 * together these form the details params. Each dependency is fetched and checked for null before
 * use. The navigation manager goes to the view model directly and is also wrapped in a feature
 * navigator with tile analysis, the installation repository and the monetization manager.
 */
package unnamed

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsScreen as MonetizationFeatureDetailsContent
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsViewModel
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import dagger.internal.Preconditions
import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

class MonetizationFeatureDetailsScreen : ScopedViewFragment<MonetizationFeatureDetails.ScreenState, SimpleView>()
{
    @Composable
    override fun renderState(state: MonetizationFeatureDetails.ScreenState, callback: SimpleView) {
        // The screen composable also tracks the screen.
        MonetizationFeatureDetailsContent(callback, state)
    }

    override fun createViewModelForInstallation(scopeHolder: CreationExtras, appComponent: AppComponent, componentHolder: InstallationGatewayProvider): StateViewModel<MonetizationFeatureDetails.ScreenState> {
        val args = ensureArguments()
        val plans = MonetizationPlan.entries
        // A missing key defaults to index 0, the first plan. An ordinal outside the entries range
        // throws IndexOutOfBoundsException.
        val monetizationPlanIndex = args.getInt("KEY_MONETIZATION_PLAN", 0)
        val plan = plans[monetizationPlanIndex]
        val features = MonetizationFeature.entries
        // The same rule applies as for the plan: absent means the first feature, and an
        // out-of-range ordinal throws.
        val featureOrdinal = args.getInt("KEY_MONETIZATION_FEATURE_ORDINAL", 0)
        val feature = features[featureOrdinal]
        // Flags that are absent from the arguments read as false.
        val isFeatureSupported = args.getBoolean("KEY_IS_FEATURE_SUPPORTED", false)
        val isPremiumPlanBought = args.getBoolean("KEY_PREMIUM_PLAN_BOUGHT", false)
        val isAnyPurchaseAwaiting = args.getBoolean("KEY_ANY_PURCHASE_AWAITING", false)
        // containsKey separates an absent state, which stays null, from a stored ordinal 0, which
        // maps to the first entry.
        val configurationState = if (args.containsKey("KEY_CONFIGURATION_STATE_ORDINAL")) {
            MonetizationFeatureConfigurationState.entries[args.getInt("KEY_CONFIGURATION_STATE_ORDINAL")]
        } else {
            null
        }
        val params = MonetizationFeatureDetailsParams(
            plan,
            feature,
            isFeatureSupported,
            configurationState,
            isPremiumPlanBought,
            isAnyPurchaseAwaiting
        )
        // The saved state handle is created from the creation extras the framework supplies.
        val intent = ViewIntent.ValueIntent(scopeHolder.createSavedStateHandle())
        val installationModelManager = componentHolder.installationModelManager
        // checkNotNullFromComponent throws a NullPointerException when the component returns null,
        // so a missing binding fails here rather than later inside the view model.
        Preconditions.checkNotNullFromComponent(installationModelManager)
        val featureFlagManager = appComponent.featureFlagManager
        Preconditions.checkNotNullFromComponent(featureFlagManager)
        val installationRepository = appComponent.installationRepository
        Preconditions.checkNotNullFromComponent(installationRepository)
        val navigator = appComponent.navigationManager
        Preconditions.checkNotNullFromComponent(navigator)
        // This second reference to the same navigation manager is wrapped in the feature
        // navigator, while navigator itself is passed straight to the view model.
        val detailsNavigator = appComponent.navigationManager
        Preconditions.checkNotNullFromComponent(detailsNavigator)
        val tileProvider = componentHolder.tileAnalysis
        Preconditions.checkNotNullFromComponent(tileProvider)
        val monetizationManager = componentHolder.monetizationManager
        Preconditions.checkNotNullFromComponent(monetizationManager)
        val featureNavigator = MonetizationFeatureNavigator(detailsNavigator, tileProvider, installationRepository, monetizationManager)
        // Resources are read three times from the app component: once for the url resolver, once
        // for the view model and once for the locator.
        val urlResolverResources = appComponent.resources
        Preconditions.checkNotNullFromComponent(urlResolverResources)
        val urlResolver = ComponentUrlResolver(urlResolverResources)
        val resources = appComponent.resources
        Preconditions.checkNotNullFromComponent(resources)
        val session = componentHolder.session
        Preconditions.checkNotNullFromComponent(session)
        val locatorResources = appComponent.resources
        Preconditions.checkNotNullFromComponent(locatorResources)
        val locator = MonetizationLocator(locatorResources)
        val connectionManager = appComponent.connectionManager
        Preconditions.checkNotNullFromComponent(connectionManager)
        // The view model receives both the raw managers and the wrappers built above, in the order
        // its constructor declares.
        return MonetizationFeatureDetailsViewModel(
         intent, installationModelManager, featureFlagManager, params, navigator, featureNavigator, installationRepository, urlResolver, resources, session, locator, connectionManager)
    }
}
