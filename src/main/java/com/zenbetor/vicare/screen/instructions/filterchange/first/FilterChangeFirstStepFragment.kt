package com.zenbetor.vicare.screen.instructions.filterchange.first

import androidx.compose.runtime.Composable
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
import unnamed.ThemedContent
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.Fragment

/**
 * A screen with info for a user about how to start the filter change mode on the device
 */
class FilterChangeFirstStepFragment : ScopedViewFragment<ViewState, BaseScreenView2>() {

    @Composable
    override fun renderState(state: ViewState, actions: BaseScreenView2) {
        ScreenContent(
            state as FilterChangeFirstStepViewState,
            actions as FilterChangeFirstStepCallbacks
        )
    }

    override fun createViewModelForInstallation(
        creationArgs: CreationExtras,
        component: AppComponent,
        installationProvider: InstallationGatewayProvider
    ): StateViewModel<ViewState> {
        // The cast throws if the fragment was created with an argument that is not a
        // VentilationDeviceType.
        val ventilationDeviceType = factory.getArgument(this) as VentilationDeviceType
        return FilterChangeFirstStepViewModel(
            trackUseCase = component.trackUseCase(),
            installationModelManager = installationProvider.installationModelManager,
            ventilationDeviceType = ventilationDeviceType,
            connectionManager = component.connectionManager
        )
    }

    @Composable
    fun ScreenContent(
        state: FilterChangeFirstStepViewState,
        actions: FilterChangeFirstStepCallbacks
    ) {
        ThemedContent {
            // Close and dismiss both call close, so every way of leaving the screen behaves the
            // same. Busy merges both loading flags, so one spinner covers installation loading and
            // mode activation.
            FilterChangeFirstStepScreenContent(
                isBusy = state.isBusy,
                ventilationDeviceType = state.ventilationDeviceType,
                showError = state.showError,
                onClose = actions::close,
                onDismiss = actions::close,
                onShowError = actions::showError,
                onShowLoading = actions::showLoading,
                onRefresh = actions::refreshData
            )
        }
    }

    class FilterChangeFirstStepFragmentFactory(
        id: Int,
        instantiate: () -> ScopedViewFragment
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
