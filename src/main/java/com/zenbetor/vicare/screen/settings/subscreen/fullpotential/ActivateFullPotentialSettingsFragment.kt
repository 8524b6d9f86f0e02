/*
 * Hosts the activate-full-potential settings screen in a scoped fragment. The base class supplies
 * ScreenState and the presenter to ScreenContent, which passes both to the Compose screen. The
 * base class also asks this class to build the view model from objects held by the installation
 * scope and provider.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential

import androidx.compose.runtime.Composable
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettings.ScreenState
import unnamed.ActivateFullPotentialPresenter
import unnamed.ActivateFullPotentialSettingsScreen
import unnamed.ActivateFullPotentialViewModel
import unnamed.AppComponent
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import unnamed.ParcelableArgFragmentFactory

class ActivateFullPotentialSettingsFragment :
    ScopedViewFragment<
        ScreenState,
        ActivateFullPotentialPresenter,
        ActivateFullPotentialViewModel,
        Unit,
        InstallationGatewayProvider
    >() {

    @Composable
    override fun ScreenContent(state: ScreenState, actions: ActivateFullPotentialPresenter) {
        ActivateFullPotentialSettingsScreen(
            state = state,
            actions = actions,
        )
    }

    override fun createViewModelForInstallation(
        scope: CreationExtras,
        installationScope: AppComponent,
        installationManagerProvider: InstallationGatewayProvider
    ): ActivateFullPotentialViewModel {
        // Every dependency is force-unwrapped. If the model manager, full potential manager, back
        // callback or connection manager is null, creation throws NullPointerException.
        return ActivateFullPotentialViewModel(
            installationManagerProvider.installationModelManager!!,
            installationManagerProvider.fullPotentialManager!!,
            installationScope.backCallback!!,
            installationScope.connectionManager!!
        )
    }

    // The companion serves as this fragment's factory and receives the constructor reference.
    companion object : ParcelableArgFragmentFactory(1, ::ActivateFullPotentialSettingsFragment)
}
