/*
 * Compose-based screen for the extended device-preparation instructions. createViewModelWith pulls
 * the SrcCommissioningManager, resources and context from the commissioning component, then wraps
 * the resources and a ValueFormatter in a ResourceWrapper. It returns an
 * ExtendedInstructionViewModel that starts from the empty state. renderContent passes each state
 * to ExtendedInstructionScreen together with two navigation callbacks.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.NavHostFragment
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.CommissioningSource
import unnamed.ResourceWrapper
import unnamed.ScreenBase
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale.ValueFormatter
import androidx.lifecycle.viewmodel.CreationExtras

class ExtendedInstructionFragment :
    ScreenBase<ExtendedInstruction.ViewState, ExtendedInstruction.ViewAction>() {

    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent
    ): StateViewModel {

        val component = findComponent(CommissioningSource::class.java)

        // The view model starts from the contract's empty state, with blank strings, no
        // instructions and no tooltip.
        val initialState = ExtendedInstruction.Defaults.EMPTY_STATE
        val manager: SrcCommissioningManager = component.srcCommissioningManager()
        // This throws if the component returns no manager, so a broken binding fails here rather
        // than inside the view model.
        Preconditions.checkNotNullFromComponent(manager)
        val resources: Resources = component.resources()
        val context: Context = component.context()
        val formatter = ValueFormatter(context, 2)
        val resourceWrapper = ResourceWrapper(resources, formatter)

        return ExtendedInstructionViewModel(initialState, manager, resourceWrapper)
    }

    @Composable
    override fun renderContent(
        state: ExtendedInstruction.ViewState,
        actions: ExtendedInstruction.ViewAction
    ) {
        // `remember` keeps the same NavController across recompositions instead of looking it up
        // on every render.
        val navController = remember { NavHostFragment.findNavController(this) }
        // The first callback pops this destination off the back stack, and the second navigates
        // up.
        ExtendedInstructionScreen(
            state,
            { navController.popBackStack() },
            { navController.navigateUp() }
        )
    }
}
