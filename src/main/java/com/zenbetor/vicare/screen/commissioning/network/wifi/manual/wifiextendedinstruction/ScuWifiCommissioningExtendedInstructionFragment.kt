/*
 * Shows an extended instruction screen during commissioning. createViewModel builds an
 * ExtendedInstructionViewModel from the CommissioningComponent of the host and from the fragment's
 * saved state. Content draws ExtendedInstructionScreen from the current view state, with a back
 * callback, a close callback and a fixed string. The fragment itself serves as the
 * ExtendedInstruction.ViewAction that the base class is typed on.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.manual.wifiextendedinstruction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.NavHostFragment
import com.zenbetor.mvi.StateSource
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstruction
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstructionScreen
import unnamed.BaseStateViewModelFragment
import unnamed.CommissioningComponent
import unnamed.ComponentDependencyProvider
import unnamed.ComponentProvider7
import dagger.internal.DoubleCheck
import unnamed.ExtendedInstructionDependencyFactory
import unnamed.ExtendedInstructionViewModel
import unnamed.ExtendedInstructionViewModelFactory
import unnamed.InstanceFactory
import unnamed.ViewModelSpec

class ScuWifiCommissioningExtendedInstructionFragment :
    BaseStateViewModelFragment<ExtendedInstruction.ViewState, ExtendedInstruction.ViewAction>(),
    ExtendedInstruction.ViewAction {

    /**
     * Each DoubleCheck provider here is built and read once inside this call, so its caching does
     * not carry over to any later call.
     */
    override fun createViewModel(extras: CreationExtras, modelSpec: ViewModelSpec): ExtendedInstructionViewModel {
        // Wires the view model from the commissioning component and the saved state
        val component = requireHostOf(CommissioningComponent::class.java)
        // The SavedStateHandle comes from the creation extras, so the state source is bound to the
        // saved state of this view model's owner.
        val stateSource = InstanceFactory.of(StateSource.SavedState(extras.createSavedStateHandle()))
        val componentProvider = ComponentProvider7(component, 2)
        val dependencyProvider = DoubleCheck.provider(ExtendedInstructionDependencyFactory(componentProvider))
        val componentDependencyProvider = ComponentDependencyProvider(component, 3)
        return DoubleCheck.provider(
            ExtendedInstructionViewModelFactory(stateSource, dependencyProvider, componentDependencyProvider)
        ).get()
    }

    @Composable
    override fun Content(
        state: ExtendedInstruction.ViewState,
        viewAction: ExtendedInstruction.ViewAction
    ) {
        // Both callbacks are remembered per fragment instance and look up the NavController only
        // when they are invoked. onDismiss navigates up, while onClose pops the top back-stack
        // entry.
        val onDismiss: () -> Unit = remember(this) { { NavHostFragment.findNavController(this).navigateUp() } }
        val onClose: () -> Unit = remember(this) { { NavHostFragment.findNavController(this).popBackStack() } }
        // Unlike WifiCommissioningExtendedInstructionFragment, this passes a fixed string as a
        // fourth argument to ExtendedInstructionScreen.
        ExtendedInstructionScreen(
            state,
            onDismiss,
            onClose,
            "scu_network_configuration"
        )
    }
}
