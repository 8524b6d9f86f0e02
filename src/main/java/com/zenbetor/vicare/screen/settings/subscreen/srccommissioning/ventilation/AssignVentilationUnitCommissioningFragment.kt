/*
 * Shows the ventilation unit assignment content inside commissioning and builds its presenter from
 * the commissioning host. The presenter takes the device id from the navigation arguments and its
 * model, device, navigation, assignment, commissioning and connection managers from the
 * CommissioningSource host. When the rendered state carries an external navigation action id, the
 * fragment navigates through the activity's host controller and then tells the view to show
 * loading.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.ventilation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnitContent
import unnamed.AppComponent
import unnamed.AssignVentilationUnitCommissioningFragmentArgs
import unnamed.CommissioningSource
import unnamed.DeviceNameFormatter
import unnamed.InstallationGatewayProvider
import unnamed.RemoteControlAssignmentPresenter
import unnamed.ScopedViewFragment
import unnamed.VentilationUnitAssignmentView
import androidx.lifecycle.viewmodel.CreationExtras

class AssignVentilationUnitCommissioningFragment : ScopedViewFragment<AssignVentilationUnit.ViewState, VentilationUnitAssignmentView>() {
    private val navArgs by navArgs<AssignVentilationUnitCommissioningFragmentArgs>()

    @Composable
    override fun renderState(state: AssignVentilationUnit.ViewState, interaction: VentilationUnitAssignmentView) {
        AssignVentilationUnitContent(state, interaction)

        // Keyed on the action id, the effect runs again only when the id changes, so
        // recompositions with the same id do not navigate twice; a change back to null starts the
        // effect but does nothing.
        LaunchedEffect(state.externalNavActionId) {
            if (state.externalNavActionId != null) {
                // The controller is looked up from the activity's navHostFragment view, not from
                // this fragment.
                val externalNavController =
                    requireActivity().findNavController(R.id.navHostFragment)
                externalNavController.navigate(state.externalNavActionId, null, null)
                interaction.showLoading()
            }
        }
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        gateway: InstallationGatewayProvider
    ): StateViewModel<AssignVentilationUnit.ViewState> {
        val source = findHostOf<CommissioningSource>()

        // The checkNotNull call makes presenter creation throw IllegalStateException when the host
        // has no commissioning manager.
        return RemoteControlAssignmentPresenter(
            source.installationModelManager(),
            navArgs.deviceId,
            DeviceNameFormatter(source.context()),
            source.deviceRepository(),
            source.navigationManager(),
            source.remoteControlAssignmentManager(),
            checkNotNull(source.commissioningManager()),
            source.connectionManager(),
        )
    }
}
