/*
 * Connects the DhwOperation screen to its presenter. The fragment builds a DhwOperationPresenter
 * that starts from the default ScreenState. It then renders each state it is given with
 * DhwOperationScreen and routes that composable's callbacks to the DhwOperationActions interface.
 */
package com.zenbetor.vicare.screen.settings.subscreen.dhwoperation

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.DhwOperationActions
import unnamed.DhwOperationPresenter
import unnamed.DhwOperationScreen
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import unnamed.AppComponent as ScreenComponent
import androidx.lifecycle.viewmodel.CreationExtras

class DhwOperationFragment : ScopedViewFragment<DhwOperation.ScreenState, DhwOperationActions>() {

    /**
     * Passes the presenter the default ScreenState, the navigation and connection managers from
     * the screen component, and the installation model manager from the installation component.
     */
    override fun createViewModelForInstallation(
        extras: CreationExtras,
        screenComponent: ScreenComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<DhwOperation.ScreenState> {
        return DhwOperationPresenter(
            DhwOperation.ScreenState(),
            screenComponent.navigationManager,
            installationComponent.installationModelManager,
            screenComponent.connectionManager
        )
    }

    @Composable
    override fun renderState(state: DhwOperation.ScreenState, actions: DhwOperationActions) {
        // Binds onSelected to onOperationTypeSelected, onRefresh to onHelpClick and onAction to
        // onCustomBack, so changing these bindings changes which action each control triggers.
        DhwOperationScreen(
            selectedType = state.selectedType,
            showHelp = state.showHelp,
            onSelected = actions::onOperationTypeSelected,
            onRefresh = actions::onHelpClick,
            onAction = actions::onCustomBack
        )
    }
}
