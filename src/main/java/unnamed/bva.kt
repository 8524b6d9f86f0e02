/*
 * Hosts the purchase-package screen. It builds a PurchasePackageViewModel from the fragment's
 * saved state, a monetization plan read from the arguments, and dependencies taken from the app
 * component and the installation gateway provider. It then renders each state with Compose through
 * PurchasePackageContent.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import dagger.internal.Preconditions
import unnamed.PurchasePackageContent
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.createSavedStateHandle

class PurchasePackageScreen : ScopedViewFragment<ViewState, BaseScreenView2>() {

	override fun createViewModelForInstallation(
		uo: CreationExtras,
		tpa: AppComponent,
		yk: InstallationGatewayProvider,
	): StateViewModel<ViewState> {
		val savedState = uo.createSavedStateHandle()
		val intent = com.zenbetor.mvi.ViewIntent.ValueIntent(savedState)
		// The int argument is an index into MonetizationPlan.entries. 0 gives the first plan,
		// which is also what getInt returns when the key is absent. An index equal to or above the
		// entry count yields null, and requireNotNull then throws IllegalArgumentException.
		val plan = requireNotNull(
			MonetizationPlan.entries.getOrNull(
				index = requireArguments().getInt("KEY_MONETIZATION_PLAN")
			)
		)
		val monetizationManager = yk.monetizationManager
		// Each dependency is checked with Preconditions.checkNotNull, which throws
		// NullPointerException, so a missing one fails here before the view model is built.
		Preconditions.checkNotNull(monetizationManager)
		val formatter = tpa.formatter()
		Preconditions.checkNotNull(formatter)
		val installationRepository = tpa.installationRepository()
		Preconditions.checkNotNull(installationRepository)
		val presentationMethods = yk.presentationMethods()
		Preconditions.checkNotNull(presentationMethods)
		val session = yk.session
		Preconditions.checkNotNull(session)
		val locatorResources = tpa.resources
		Preconditions.checkNotNull(locatorResources)
		val locator = MonetizationLocator(locatorResources)
		val context = tpa.context
		Preconditions.checkNotNull(context)
		val pricingSource = PricingSource(context)
		// The same resources are read a second time and passed directly, apart from the copy
		// already given to the locator.
		val resources = tpa.resources
		Preconditions.checkNotNull(resources)
		val spinner = tpa.spinner()
		Preconditions.checkNotNull(spinner)
		val globalScopeLauncher = yk.globalScopeLauncher()
		Preconditions.checkNotNull(globalScopeLauncher)
		return PurchasePackageViewModel(
			intent,
			plan,
			monetizationManager,
			formatter,
			installationRepository,
			presentationMethods,
			session,
			locator,
			pricingSource,
			resources,
			spinner,
			globalScopeLauncher,
		)
	}

	@Composable
	override fun renderState(state: ViewState, navigation: BaseScreenView2) {
		// Casts both arguments, so a state or navigation of any other type throws
		// ClassCastException.
		ScreenContent(state as PurchasePackage.ScreenState, navigation as OfferSubscriptionView)
	}

	@Composable
	fun ScreenContent(state: PurchasePackage.ScreenState, intents: OfferSubscriptionView) {
		// The arguments are passed in the opposite order, intents first.
		PurchasePackageContent(intents, state)
	}
}
