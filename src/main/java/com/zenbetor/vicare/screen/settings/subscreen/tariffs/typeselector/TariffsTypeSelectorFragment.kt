/*
 * Hosts the tariff type selector screen: it builds the presenter that serves as its view model and
 * renders each view state through a composable screen. The presenter is assembled from an initial
 * event, a default state and eleven suppliers, all bound to the app component, and is then
 * obtained through a scoped provider.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.ViewEvent

import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.DefaultFragmentInjector
import unnamed.IndexedSupplier2
import unnamed.IndexedSupplier3
import unnamed.InstanceFactory
import unnamed.MiscHelpers
import unnamed.ModelProvider2
import unnamed.MultiSourceProvider
import unnamed.ProviderGetter3
import unnamed.ProviderSupplier6
import unnamed.ScopedProvider2
import unnamed.ServiceLocator3
import unnamed.ServiceSupplier3
import unnamed.ServiceSupplier4
import unnamed.SupplierAdapter
import unnamed.TariffTypeSelectorPresenter
import unnamed.TariffTypeSelectorPresenterProvider
import unnamed.TariffsTypeSelectorCallbacks
import unnamed.ValueProvider6
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras

class TariffsTypeSelectorFragment :
    BaseViewModelFragment<TariffsTypeSelector.ViewState, TariffsTypeSelectorCallbacks>() {
    override fun DefaultFragmentInjector.createViewModel(extras: ViewModelExtras): TariffTypeSelectorPresenter {
        val component = getComponent(AppComponent::class.java)
        // The default state and the Initial event are wrapped in instance factories so they can be
        // passed as factories alongside the suppliers.
        val state = MiscHelpers.DEFAULT_TYPE_SELECTOR_STATE
        val initialEventFactory = InstanceFactory.create(ViewEvent.Initial)
        val stateFactory = InstanceFactory.create(state)
        // Dependencies resolved from the component under index 6
        val serviceLocator = ServiceLocator3(component, 6)
        val serviceSupplier = ServiceSupplier3(component, 6)
        val secondServiceSupplier = ServiceSupplier4(component, 6)
        val multiSourceProvider = MultiSourceProvider(component, 6)
        val providerSupplier = ProviderSupplier6(component, 6)
        val modelProvider = ModelProvider2(component, 6)
        val providerGetter = ProviderGetter3(component, 6)
        val supplierAdapter = SupplierAdapter(component, 6)
        val valueProvider = ValueProvider6(component, 6)
        val indexedSupplier = IndexedSupplier2(component, 6)
        val secondIndexedSupplier = IndexedSupplier3(component, 6)
        // Arguments are passed by position, so their order must match the provider's constructor;
        // get() returns the built object, which is cast to TariffTypeSelectorPresenter and throws
        // ClassCastException if it is another type.
        return ScopedProvider2.provider(
            TariffTypeSelectorPresenterProvider(
                initialEventFactory,
                stateFactory,
                serviceLocator,
                serviceSupplier,
                secondServiceSupplier,
                multiSourceProvider,
                providerSupplier,
                modelProvider,
                providerGetter,
                supplierAdapter,
                valueProvider,
                indexedSupplier,
                secondIndexedSupplier
            )
        ).get() as TariffTypeSelectorPresenter
    }

    /**
     * Delegates rendering to TariffsTypeSelectorScreen, passing the state and the callbacks
     * through unchanged.
     */
    @Composable
    override fun renderState(viewState: TariffsTypeSelector.ViewState, screen: TariffsTypeSelectorCallbacks) =
        TariffsTypeSelectorScreen(viewState, screen)
}
