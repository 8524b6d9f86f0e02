/*
 * Shows the extended instruction screen during Wi-Fi commissioning, with the same view model
 * wiring as ScuWifiCommissioningExtendedInstructionFragment. createViewModel builds the
 * ExtendedInstructionViewModel from the host's CommissioningComponent and saved state, and Content
 * renders ExtendedInstructionScreen from the current view state. It differs in looking up the
 * NavController once and in passing no extra string to the screen.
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

class WifiCommissioningExtendedInstructionFragment :
    BaseStateViewModelFragment<ExtendedInstruction.ViewState, ExtendedInstruction.ViewAction>(),
    ExtendedInstruction.ViewAction {

    /**
     * The providers are created and queried within this one call, so they cache nothing across
     * calls. The view state comes from the SavedStateHandle built from the creation extras.
     */
    override fun createViewModel(extras: CreationExtras, modelSpec: ViewModelSpec): ExtendedInstructionViewModel {
        // Wires the view model from the commissioning component and the saved state
        val component = requireHostOf(CommissioningComponent::class.java)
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
        viewAction: ExtendedInstruction.ViewAction,
    ) {
        // remember without a key looks the NavController up once for as long as this composition
        // keeps it. The two callbacks are rebuilt only if that controller instance changes.
        val navController = remember { NavHostFragment.findNavController(this) }
        val onDismiss: () -> Unit = remember(navController) { { navController.navigateUp() } }
        // navigateUp follows the navigation graph's up rule, whereas popBackStack removes just the
        // current entry; the Boolean each returns is ignored.
        val onClose: () -> Unit = remember(navController) { { navController.popBackStack() } }
        // This uses the three-argument form, so no extra string reaches ExtendedInstructionScreen.
        ExtendedInstructionScreen(
            state,
            onDismiss,
            onClose
        )
    }
}
