/*
 * Creates the smart electricity tariffs screen: createViewModelWith takes the navigation manager,
 * monetization repository and resources from AppComponent and passes each through
 * Preconditions5.checkNotNull, then gives them to SmartElectricityTariffsViewModel, while
 * renderState draws SmartElectricityTariffsScreen from the view object.
 */
package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import unnamed.SmartElectricityTariffsActions as SmartElectricityTariffsView
import unnamed.SmartElectricityTariffsViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The view type is SmartElectricityTariffsActions under an import alias, so renderState receives
 * that actions type as its view.
 */
class SmartElectricityTariffsFragment :
    BaseViewModelFragment<SmartElectricityTariffs.ViewState, SmartElectricityTariffsView>() {

    @Composable
    override fun renderState(state: SmartElectricityTariffs.ViewState, view: SmartElectricityTariffsView) {
        SmartElectricityTariffsScreen(view)
    }

    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent,
    ): StateViewModel<*, *, *> {
        val navigationManager = appComponent.navigationManager
        Preconditions5.checkNotNull(navigationManager)
        val monetizationRepository = appComponent.monetizationRepository()
        Preconditions5.checkNotNull(monetizationRepository)
        val resources = appComponent.resources
        Preconditions5.checkNotNull(resources)
        return SmartElectricityTariffsViewModel(navigationManager, monetizationRepository, resources)
    }

    /**
     * The companion acts as the factory and creates each new fragment through the lambda.
     */
    companion object : ParcelableArgFragmentFactory(1, { SmartElectricityTariffsFragment() })
}
