/*
 * Compose fragment for the air conditioning power selection. createViewModelForInstallation builds
 * its view model from the installation's model manager and the app's feature service and
 * connection manager, checking each for null first. renderState casts the generic state and
 * callback to the power selection types and passes them through ShowContent to
 * AirConditioningPowerSelectionScreen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import dagger.internal.Preconditions
import unnamed.AirConditioningPowerSelectionViewModel
import unnamed.BaseScreenView2
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.VolumePriceEditView as PowerSelectionCallback
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class AirConditioningPowerSelectionFragment : ScopedViewFragment<ViewState, BaseScreenView2>() {

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<ViewState> {
        // Loads the view model's companion before its dependencies are resolved
        AirConditioningPowerSelectionViewModel.Companion
        // Preconditions.checkNotNull throws a NullPointerException on null, so a missing
        // dependency fails here, before the view model is built.
        val installationModelManager: InstallationModelManager = installationComponent.installationModelManager
        Preconditions.checkNotNull(installationModelManager)
        val featureService = appComponent.featureService()
        Preconditions.checkNotNull(featureService)
        val connectionManager: ConnectionManager = appComponent.connectionManager
        Preconditions.checkNotNull(connectionManager)
        return AirConditioningPowerSelectionViewModel(
            installationModelManager,
            featureService,
            connectionManager
        )
    }

    @Composable
    override fun renderState(
        viewState: ViewState,
        callback: BaseScreenView2
    ) {
        // Both casts throw ClassCastException if another state type or callback reaches this
        // fragment.
        ShowContent(
            viewState = viewState as AirConditioningPowerSelection.ViewState,
            callback = callback as PowerSelectionCallback
        )
    }

    @Composable
    fun ShowContent(
        viewState: AirConditioningPowerSelection.ViewState,
        callback: PowerSelectionCallback
    ) {
        AirConditioningPowerSelectionScreen(
            state = viewState,
            actions = callback
        )
    }

    /**
     * Creates instances through the constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(1, ::AirConditioningPowerSelectionFragment)
}
