package com.zenbetor.vicare.screen.instructions.filterchange.first

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import unnamed.AppComponent
import unnamed.BaseScreenView2
import unnamed.FilterChangeFirstStepViewModel
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.FilterChangeFirstStepCallbacks
import unnamed.FilterChangeFirstStepScreenKt
import unnamed.ThemedContent
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.Fragment

/**
 * A screen with info for a user about how to start the filter change mode on the device
 */
class FilterChangeFirstStepFragment : ScopedViewFragment<FilterChangeFirstStepViewState, FilterChangeFirstStepCallbacks>() {

    @Composable
    override fun renderState(state: FilterChangeFirstStepViewState, actions: FilterChangeFirstStepCallbacks) {
        ScreenContent(
            state as FilterChangeFirstStepViewState,
            actions as FilterChangeFirstStepCallbacks
        )
    }

    override fun createViewModelForInstallation(
        creationArgs: CreationExtras,
        component: AppComponent,
        installationProvider: InstallationGatewayProvider
    ): StateViewModel<FilterChangeFirstStepViewState> {
        // The cast throws if the fragment was created with an argument that is not a
        // VentilationDeviceType.
        val ventilationDeviceType = factory.getArgument(this) as VentilationDeviceType
        return FilterChangeFirstStepViewModel(
            component.navigationManager,
            installationProvider.installationModelManager,
            ventilationDeviceType,
            component.connectionManager
        )
    }

    @Composable
    fun ScreenContent(
        state: FilterChangeFirstStepViewState,
        actions: FilterChangeFirstStepCallbacks
    ) {
        ThemedContent {
            // Back calls close and cancel showError (both pop the steps), so every way of leaving the screen behaves the
            // same. Busy merges both loading flags, so one spinner covers installation loading and
            // mode activation.
            FilterChangeFirstStepScreenKt.FilterChangeFirstStepContent(
                state,
                actions::close,
                actions::showError,
                actions::showLoading,
                actions::refreshData,
                currentComposer,
                0
            )
        }
    }

    class FilterChangeFirstStepFragmentFactory(
        id: Int,
        instantiate: () -> ScopedViewFragment<*, *>
    ) : ParcelableArgFragmentFactory(id, instantiate)

    companion object {
        /**
         * Shared factory used to read the argument this fragment was opened with.
         */
        private val factory = FilterChangeFirstStepFragmentFactory(0, ::FilterChangeFirstStepFragment)

        /**
         * Creates the first step for the given ventilation device type, carried as its argument.
         */
        fun create(deviceType: VentilationDeviceType): Fragment = factory.newFragmentWithArgument(deviceType)
    }
}
