/*
 * Builds the prefill screen's view model and hands each state it emits to the shared content
 * composable. createViewModelWith reads the host's locator and the navigation argument type, then
 * wraps one tariff dependency provider in DoubleCheck so that every get returns the same instance.
 * Those values, together with the scheduler, storage and feature gateway, go into
 * TariffPrefillViewModel. renderState only forwards.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.DynamicProviderState
import unnamed.IndexedSupplier
import unnamed.LocationHelper
import unnamed.ProviderSelectionFragmentArgs
import unnamed.ScopedProvider
import unnamed.ServiceLocator3
import unnamed.TariffDynamicProviderPrefillingDataProvider
import unnamed.TariffPrefillViewModel
import dagger.internal.DoubleCheck
import androidx.lifecycle.viewmodel.CreationExtras

internal class TariffDynamicProviderPrefillingDataFragment :
    BaseViewModelFragment<TariffDynamicProviderPrefillingData.ViewState, DynamicProviderState>() {
    @Composable
    override fun renderState(
        state: TariffDynamicProviderPrefillingData.ViewState,
        presenter: DynamicProviderState,
    ) {
        // The isLoading flag in this state decides, inside content, whether the full-screen
        // progress overlay shows.
        content(
            state = state,
            presenter = presenter,
        )
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, so this
     * screen must be opened with its navigation arguments.
     */
    override fun createViewModelWith(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
    ): StateViewModel<TariffDynamicProviderPrefillingData.ViewState> {
        // Scheduler, storage and feature gateway come straight from this locator rather than from
        // the scoped provider.
        val locator = requireHostOf(ServiceLocator3::class.java)
        val type = ProviderSelectionFragmentArgs.fromBundle(requireArguments()).type
        val locationHelper = LocationHelper()
        val locatorSupplier = IndexedSupplier(locator, 0)
        // One shared instance serves all of the view model's tariff dependencies
        val dependencyProvider = DoubleCheck.provider(
            TariffDynamicProviderPrefillingDataProvider(locationHelper, locatorSupplier)
        )
        // Four parameters come from the one scoped provider. Only the feature gateway goes through
        // Preconditions.checkNotNullFromComponent, so it alone is checked before construction.
        return TariffPrefillViewModel(
            type,
            locator.getScheduler(),
            locator.getStorage(),
            dependencyProvider.get(),
            dependencyProvider.get(),
            dependencyProvider.get(),
            Preconditions.checkNotNullFromComponent(locator.getFeatureGateway()),
            dependencyProvider.get()
        )
    }
}
