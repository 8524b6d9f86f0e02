package unnamed

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsScreenKt
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsViewModel
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import dagger.internal.Preconditions
import androidx.lifecycle.viewmodel.CreationExtras

class MonetizationFeatureDetailsScreen : ScopedViewFragment<MonetizationFeatureDetails.ScreenState, SimpleView>()
{
    override fun renderState(state: ViewState, view: ViewActions, composer: androidx.compose.runtime.Composer, changed: Int) {
            val screenState = state as MonetizationFeatureDetails.ScreenState
            renderScreen(changed, view as SimpleView, composer, screenState)
        }

    override fun createViewModelForInstallation(scopeHolder: CreationExtras, appComponent: AppComponent, componentHolder: InstallationGatewayProvider): StateViewModel {
        val args = ensureArguments()
        val plans = MonetizationPlan.entries
        // A missing plan or feature key defaults to ordinal 0, the first entry. An out-of-range
        // ordinal throws IndexOutOfBoundsException.
        val monetizationPlanIndex = args.getInt("KEY_MONETIZATION_PLAN", 0)
        val plan = plans[monetizationPlanIndex]
        val features = MonetizationFeature.entries
        val featureOrdinal = args.getInt("KEY_MONETIZATION_FEATURE_ORDINAL", 0)
        val feature = features[featureOrdinal]
        val isFeatureSupported = args.getBoolean("KEY_IS_FEATURE_SUPPORTED", false)
        val isPremiumPlanBought = args.getBoolean("KEY_PREMIUM_PLAN_BOUGHT", false)
        val isAnyPurchaseAwaiting = args.getBoolean("KEY_ANY_PURCHASE_AWAITING", false)
        // The containsKey check is needed because getInt would return 0 and silently pick the
        // first state. Without the key, the state is null.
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
        val intent = ViewIntent.ValueIntent(androidx.lifecycle.x.a(scopeHolder))
        val installationModelManager = componentHolder.installationModelManager
        // Each dependency is checked right after retrieval, so a missing one fails before the view
        // model is built.
        Preconditions.checkNotNullFromComponent(installationModelManager)
        val installationRepository = appComponent.installationRepository()
        Preconditions.checkNotNullFromComponent(installationRepository)
        val navigator = appComponent.navigator
        Preconditions.checkNotNullFromComponent(navigator)
        val detailsNavigator = appComponent.navigator
        Preconditions.checkNotNullFromComponent(detailsNavigator)
        val tileRepository = componentHolder.analysisTileRepository()
        Preconditions.checkNotNullFromComponent(tileRepository)
        val navigatorTracker = appComponent.tracker()
        Preconditions.checkNotNullFromComponent(navigatorTracker)
        val monetizationManager = componentHolder.monetizationManager
        Preconditions.checkNotNullFromComponent(monetizationManager)
        val featureNavigator = MonetizationFeatureNavigator(detailsNavigator, tileRepository, navigatorTracker, monetizationManager)
        val tracker = appComponent.tracker()
        Preconditions.checkNotNullFromComponent(tracker)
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
        // The argument order must match the view model constructor.
        return MonetizationFeatureDetailsViewModel(
         intent, installationModelManager, installationRepository, params, navigator, featureNavigator, tracker, urlResolver, resources, session, locator, connectionManager)
    }

  fun renderScreen(changed: Int, view: SimpleView, composer: androidx.compose.runtime.Composer, state: MonetizationFeatureDetails.ScreenState) {
    var f: Int = changed
    val restartComposer = composer.startRestartGroup(-446460214)
    // When the caller gives no flag for state, it is compared: 4 means changed, 2 means unchanged.
    if ((changed and 6) == 0) {
      f = (if (restartComposer.changed(state)) {
        4
      } else {
        2
      }) or changed
    }
    // The same check for view uses bits 32 for changed and 16 for unchanged.
    if ((changed and 48) == 0) {
      f = f or if (restartComposer.changed(view)) {
        32
      } else {
        16
      }
    }
    // Rendering is skipped only when both values report unchanged (18) and bit 1, the force bit,
    // is clear.
    if (restartComposer.shouldExecute((f and 19) != 18, f and 1)) {
      // The shifts swap the state and view flag slots to fit the callee's parameter order. For
      // example, f=20 (state changed, view same) gives 32 or 2 = 34.
      MonetizationFeatureDetailsScreenKt.ScreenWithTracking(((f shl 3) and 112) or ((f shr 3) and 14), view, restartComposer, state)
    } else {
      restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
      // The restart lambda sets bit 1, so a restarted render is never skipped.
      scope.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int -> renderScreen(changed or 1, view, nextComposer, state) })
    }
  }
}
