/*
 * Hosts the base price selection screen in Compose and builds its presenter by hand from
 * TariffsDependencies. The dependencies are wrapped as Dagger providers and passed to
 * TariffBasePriceSelectionPresenterProvider, which yields the StateViewModel. Content just renders
 * the current state with the actions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.StateViewModel
import unnamed.AppSchedulersProvider
import unnamed.ComposeMviFragment
import unnamed.ConnectionManagerFactory
import unnamed.ErrorHandlerProvider
import unnamed.InstallationModelManagerProvider
import unnamed.SavedStateSource
import unnamed.SerialNumberProvider
import unnamed.TariffsDependencies
import unnamed.TariffsNavigatorProvider
import unnamed.TariffsResourcesProvider
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class TariffBasePriceSelectionFragment :
    ComposeMviFragment<TariffBasePriceSelection.ViewState, TariffBasePriceSelection.TariffBasePriceSelectionActions>() {

    override fun createViewModel(
        parentComponent: ViewModelExtras,
        savedState: SavedStateSource
    ): StateViewModel<TariffBasePriceSelection.ViewState> {
        val dependencies = dependencies(TariffsDependencies::class.java)

        val initialState = TariffBasePriceSelection.DEFAULT_STATE
        // The state store wraps a SavedStateHandle created from the view model creation extras.
        val stateStore = ViewIntent.ValueIntent(parentComponent.createSavedStateHandle())

        // InstanceFactory turns values that are already built into providers that return that same
        // instance.
        val stateStoreProvider = InstanceFactory.create(stateStore)
        val initialStateProvider = InstanceFactory.create(initialState)
        val installationModelManagerProvider = InstallationModelManagerProvider(dependencies, 0)
        val navigatorProvider = TariffsNavigatorProvider(dependencies, 0)
        val resourcesProvider = TariffsResourcesProvider(dependencies, 0)
        val schedulersProvider = AppSchedulersProvider(dependencies, 0)
        val errorHandlerProvider = ErrorHandlerProvider(dependencies, 0)
        // DoubleCheck.provider memoizes, so every presenter dependency sharing this provider gets
        // one connection manager.
        val connectionManagerProvider =
            DoubleCheck.provider(ConnectionManagerFactory(installationModelManagerProvider, 5))
        val serialNumberProvider = SerialNumberProvider(dependencies, 0)

        // The provider is memoized and get() is called at once, so each call of createViewModel
        // builds a fresh graph and returns one new presenter.
        return DoubleCheck.provider(
            TariffBasePriceSelectionPresenterProvider(
                stateStoreProvider,
                initialStateProvider,
                installationModelManagerProvider,
                navigatorProvider,
                resourcesProvider,
                schedulersProvider,
                errorHandlerProvider,
                connectionManagerProvider,
                serialNumberProvider
            )
        ).get()
    }

    @Composable
    override fun Content(
        state: TariffBasePriceSelection.ViewState,
        actions: TariffBasePriceSelection.TariffBasePriceSelectionActions
    ) {
        TariffsBasePriceSelectionScreen(
                state = state,
                actions = actions
        )
    }
}
