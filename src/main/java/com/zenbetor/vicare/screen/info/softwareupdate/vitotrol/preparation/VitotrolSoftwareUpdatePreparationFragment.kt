/*
 * Hosts the preparation step of the Vitotrol software update. createViewModelForInstallation
 * builds the view model from the update data in the fragment arguments plus installation and app
 * services. renderState passes each emitted state, together with the confirm or dismiss listener,
 * to the Compose screen. The companion factory creates the fragment with its parcelable arguments.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteUpdateData
import unnamed.AppComponent
import unnamed.ConfirmDismissListener
import unnamed.DeviceLabels
import unnamed.VitotrolSoftwareUpdatePreparationViewModel as FirmwareUpdatePresenter
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class VitotrolSoftwareUpdatePreparationFragment :
    ScopedViewFragment<VitotrolSoftwareUpdatePreparation.ViewState, ConfirmDismissListener>() {

    @Composable
    override fun renderState(
        state: VitotrolSoftwareUpdatePreparation.ViewState,
        view: ConfirmDismissListener
    ) {
        VitotrolSoftwareUpdatePreparationScreen(state = state, listener = view)
    }

    /**
     * The view model reads this when it is built, so the fragment needs arguments holding
     * SmartNoteUpdateData.
     */
    private val updateData: SmartNoteUpdateData by ParcelableArgFragmentFactory.parcelableArgs(this)

    override fun createViewModelForInstallation(
        creationContext: CreationExtras,
        appComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ): StateViewModel<VitotrolSoftwareUpdatePreparation.ViewState> {
        // The view model gets the installation model manager, labels drawn from app resources, the
        // navigation manager and the connection manager.
        return FirmwareUpdatePresenter(
            softwareUpdateData = updateData,
            installationManager = installationGatewayProvider.installationModelManager,
            deviceLabels = DeviceLabels(appComponent.resources),
            navigator = appComponent.navigationManager,
            connectionManager = appComponent.connectionManager
        )
    }

    companion object : ParcelableArgFragmentFactory(
        0,
        ::VitotrolSoftwareUpdatePreparationFragment
    )
}
