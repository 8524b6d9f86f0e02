/*
 * Hosts the second filter-change step as a fragment. It builds the step's view model from app-wide
 * services, installation-scoped managers and the argument the fragment was created with. It then
 * draws each view state through a Compose screen that also receives the presenter.
 */
package com.zenbetor.vicare.screen.instructions.filterchange.second

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import unnamed.AppComponent
import unnamed.FilterChangeSecondStepPresenter
import unnamed.FilterChangeSecondStepViewModel
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.ThemedContent
import androidx.lifecycle.viewmodel.CreationExtras

class FilterChangeSecondStepFragment : ScopedViewFragment<FilterChangeSecondStepViewState, FilterChangeSecondStepPresenter>() {

    /**
     * The companion acts as the factory for this screen, creating a fresh fragment for each call.
     */
    companion object : ParcelableArgFragmentFactory(0, { FilterChangeSecondStepFragment() })

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<FilterChangeSecondStepViewState> {
        // Navigation, popup notifications and connection come from the app component, while the
        // installation model manager comes from the installation-scoped provider; the device type
        // is read back from this fragment's own argument.
        return FilterChangeSecondStepViewModel(
            navigationManager = appComponent.navigationManager,
            popupNotificationRepository = appComponent.popupNotificationRepository,
            installationModelManager = installationComponent.installationModelManager,
            ventilationDeviceType = getArgument(this),
            connectionManager = appComponent.connectionManager,
        )
    }

    override
    @Composable
    fun renderState(
        state: FilterChangeSecondStepViewState,
        presenter: FilterChangeSecondStepPresenter
    ) {
        // Each state is drawn inside ThemedContent, with the latest state and the presenter handed
        // to the screen content.
        ThemedContent {
            FilterChangeSecondScreenContent(presenter, state)
        }
    }
}
