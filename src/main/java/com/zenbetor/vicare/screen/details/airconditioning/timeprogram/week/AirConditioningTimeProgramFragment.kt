/*
 * Hosts the weekly air-conditioning schedule in a fragment. renderState draws the Compose screen
 * for each view state with the given listener. createViewModelForInstallation builds the view
 * model that produces those states from installation and app-wide services.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class AirConditioningTimeProgramFragment : ScopedViewFragment<AirConditioningTimeProgram.ViewState, AirConditioningTimeProgram.Listener>() {
    @Composable
    override fun renderState(state: AirConditioningTimeProgram.ViewState, listener: AirConditioningTimeProgram.Listener) {
        AirConditioningTimeProgramScreen(state, listener)
    }

    /**
     * The view model gets the installation's model manager plus the app component's back callback,
     * navigation manager and connection manager; nothing else is passed in here.
     */
    override fun createViewModelForInstallation(extras: CreationExtras, appComponent: AppComponent, installationGatewayProvider: InstallationGatewayProvider): StateViewModel<AirConditioningTimeProgram.ViewState> {
        return AirConditioningTimeProgramViewModel(
            installationGatewayProvider.installationModelManager,
            appComponent.backCallback,
            appComponent.navigationManager,
            appComponent.connectionManager
        )
    }

    /**
     * The companion acts as the factory, creating fragments through the constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(1, ::AirConditioningTimeProgramFragment)
}
