/*
 * Connects the overload protection screen to the scoped fragment base.
 * createViewModelForInstallation gathers the installation model manager, a model from
 * requireModel, resourceStrings and connectionManager. It passes the last two through
 * checkProvided and then builds an OverloadProtectionPresenter from all four. renderState passes
 * each ViewState and the actions to the composable OverloadProtectionScreenContent.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtection.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtectionScreen as OverloadProtectionScreenContent
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.Preconditions5.checkProvided

class OverloadProtectionScreen : ScopedViewFragment<ViewState, OverloadProtectionActions>() {
    override fun createViewModelForInstallation(
        savedStateHandle: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<ViewState> {
        val manager: InstallationModelManager = installationComponent.installationModelManager
        val model = requireModel(manager, appComponent)
        // backendService holds resourceStrings and goes to the presenter in third position.
        val backendService = appComponent.resourceStrings
        checkProvided(backendService)
        val connectionManager: ConnectionManager = appComponent.connectionManager
        checkProvided(connectionManager)
        return OverloadProtectionPresenter(
            manager,
            model,
            backendService,
            connectionManager
        )
    }

    @Composable
    override fun renderState(
        state: ViewState,
        actions: OverloadProtectionActions
    ) {
        OverloadProtectionScreenContent(state, actions)
    }
}
