/*
 * Builds the provider selection view model and renders its state with
 * TariffDynamicProviderSelectionScreen. createViewModelWith takes the locator from the host and
 * the type from the fragment arguments. It makes a DoubleCheck-wrapped dependency provider that
 * supplies the tariff store. It then passes these, with the locator's scheduler and logger, to
 * TariffProviderSelectionViewModel.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ComposeSpacer
import unnamed.DependencyProvider
import unnamed.PresenterView
import unnamed.ProviderSelectionFragmentArgs
import unnamed.ProviderSupplier
import unnamed.ScopedProvider
import unnamed.ServiceLocator
import unnamed.ServiceLocator3
import unnamed.TariffProviderSelectionViewModel
import dagger.internal.DoubleCheck
import androidx.lifecycle.viewmodel.CreationExtras

internal class TariffDynamicProviderSelectionFragment :
    BaseViewModelFragment<TariffDynamicProviderSelection.ViewState, PresenterView>() {
    @Composable
    override fun renderState(
        state: TariffDynamicProviderSelection.ViewState,
        presenter: PresenterView,
    ) {
        // Each state goes to the screen unchanged, together with the presenter that receives its
        // user actions.
        TariffDynamicProviderSelectionScreen(
            state = state,
            presenter = presenter,
        )
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, so this
     * screen must be opened with them.
     */
    override fun createViewModelWith(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
    ): StateViewModel<TariffDynamicProviderSelection.ViewState> {
        val locator = requireHostOf(ServiceLocator3::class.java)
        val type = ProviderSelectionFragmentArgs.fromBundle(requireArguments()).type
        val module = ComposeSpacer()
        val locatorSupplier = ProviderSupplier(locator, 0)
        // DoubleCheck caches the first instance that the wrapped provider creates and returns it
        // on every later get.
        val dependencyProvider = DoubleCheck.provider(DependencyProvider(module, locatorSupplier, 10))
        // Only the logger goes through Preconditions.checkNotNullFromComponent. The scheduler is
        // passed exactly as the locator returns it.
        return TariffProviderSelectionViewModel(
            type = type,
            scheduler = locator.getScheduler(),
            tariffStore = dependencyProvider.get(),
            logger = Preconditions.checkNotNullFromComponent(locator.getLogger()),
        )
    }
}
