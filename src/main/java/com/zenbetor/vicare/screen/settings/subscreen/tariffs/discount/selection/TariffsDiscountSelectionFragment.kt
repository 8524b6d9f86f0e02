/*
 * A Compose-hosted fragment that draws the discount selection screen from its state and listener
 * and builds the view model behind it. createViewModelWith needs the host to provide
 * ServiceLocator3, wraps a SavedStateHandle and the default state as instance factories, and
 * passes them with the locator suppliers to DiscountSelectionFactory. The view model that comes
 * back supplies the state and listener that renderContent receives.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import com.zenbetor.mvi.StateSaving
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.LocatorEntry
import unnamed.LocatorHandle
import unnamed.LocatorProvider
import unnamed.LocatorReader
import unnamed.LocatorReference
import unnamed.LocatorSupplier
import unnamed.ScreenBase
import unnamed.ScreenCreator
import unnamed.ServiceLocator
import unnamed.ServiceLocator3
import unnamed.ServiceValueSupplier as LocatorHandle
import unnamed.SwitchSupplier as LocatorSupplier
import unnamed.IndexedValueSupplier as LocatorReader
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import androidx.lifecycle.viewmodel.CreationExtras

class TariffsDiscountSelectionFragment: ScreenBase<TariffsDiscountSelection.ViewState, TariffsDiscountSelection.Listener>() {

    @Composable
    override fun renderContent(state: TariffsDiscountSelection.ViewState, listener: TariffsDiscountSelection.Listener) {
        // Rendering is delegated in full to the composable screen function.
        TariffsDiscountSelectionScreen(state, listener)
    }

    public override fun createViewModelWith(extras: CreationExtras, component: AppComponent): StateViewModel {
        val serviceLocator = requireHostOf(ServiceLocator3::class.java)
        val defaultState = TariffsDiscountSelection.defaultState
        // A new DoubleCheck is made on each call and get() is called once, so each call builds a
        // new view model.
        return DoubleCheck.provider(DiscountSelectionFactory(
            InstanceFactory.create(StateSaving.Handle(extras.createSavedStateHandle())),
            InstanceFactory.create(defaultState),
            LocatorHandle(serviceLocator, 3),
            LocatorEntry(serviceLocator, 3),
            LocatorReference(serviceLocator, 3),
            LocatorSupplier(serviceLocator, 4),
            LocatorReader(serviceLocator, 3),
            LocatorProvider(serviceLocator, 3)
        )).get()
    }

    companion object : ScreenCreator(::TariffsDiscountSelectionFragment)

}
