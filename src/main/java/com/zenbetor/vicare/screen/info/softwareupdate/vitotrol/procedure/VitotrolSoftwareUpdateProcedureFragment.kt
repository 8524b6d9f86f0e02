/*
 * Hosts the Vitotrol software update procedure as a fragment. It takes SmartNoteUpdateData from
 * its argument, builds the view model from the connection and installation dependencies, and
 * renders each ViewState through the Compose screen together with the ToggleView it is handed.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure

import androidx.compose.runtime.Composable

import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteUpdateData

import unnamed.BaseFragment
import unnamed.ConnectionData
import unnamed.ParcelableArgFragmentFactory
import unnamed.InstallationGatewayProvider as InstallationManager
import unnamed.ResourceProvider
import unnamed.ToggleView
import unnamed.VitotrolSoftwareUpdateProcedureViewModel
import androidx.lifecycle.viewmodel.CreationExtras

internal class VitotrolSoftwareUpdateProcedureFragment :
    BaseFragment<VitotrolSoftwareUpdateProcedure.ViewState, ToggleView>() {

    /**
     * Supplied by the argument delegate and passed unchanged to the view model as its data.
     */
    private val updateData by argument<SmartNoteUpdateData>()

    /**
     * Rendering is delegated entirely to the screen composable, so layout changes belong there
     * rather than in the fragment.
     */
    @Composable
    override fun renderScreen(
        state: VitotrolSoftwareUpdateProcedure.ViewState,
        toggleView: ToggleView,
    ) = VitotrolSoftwareUpdateProcedureScreen(
        state = state,
        toggleView = toggleView,
    )

    /**
     * Besides data, each dependency comes from one of the two inputs. The model manager,
     * application data and procedure manager come from installationManager; the rest come from
     * connectionData, with resources wrapped in a ResourceProvider.
     */
    override fun createViewModelForInstallation(
        installData: CreationExtras,
        connectionData: ConnectionData,
        installationManager: InstallationManager,
    ) = VitotrolSoftwareUpdateProcedureViewModel(
        data = updateData,
        installationModelManager = installationManager.installationModelManager,
        resources = ResourceProvider(connectionData.resources),
        appAnalytics = connectionData.appAnalytics,
        applicationData = installationManager.applicationData,
        systemTimer = connectionData.viMainDataStoreConnectors,
        vitotrolSoftwareProcedureManager = installationManager.vitotrolSoftwareProcedureManager,
        connectionManager = connectionData.connectionManager,
    )

    /**
     * The companion object acts as the factory for this fragment, handing
     * ParcelableArgFragmentFactory the constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(0, ::VitotrolSoftwareUpdateProcedureFragment)
}
