/*
 * Connects a generic scoped fragment to the geofencing status screen. The view model is built from
 * the installation and fragment components. Each rendered state is cast to
 * GeofencingStatus.ScreenState, and the action handler to GeofencingStatusCallbacks, before both
 * go to the composable content. If the view model emits any other state type, or the handler lacks
 * those callbacks, the casts throw ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatus
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusContent
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Presentation screen wiring the geofencing status logic into the Compose UI.
 */
class GeofencingStatusScreen : ScopedViewFragment<ViewState, BaseScreenView>() {

    @Composable
    override fun renderState(
        state: ViewState,
        actionHandler: BaseScreenView,
    ) {
        renderScreen(
            state = state as GeofencingStatus.ScreenState,
            actionHandler = actionHandler as GeofencingStatusCallbacks,
        )
    }

    override fun createViewModelForInstallation(
        mavericksArgs: CreationExtras,
        installationComponent: AppComponent,
        fragmentComponent: InstallationGatewayProvider,
    ): StateViewModel<ViewState> {
        // The result of the call on the creation extras becomes the view model's value intent,
        // which is its starting input.
        val viewIntent = ViewIntent.ValueIntent(androidx.lifecycle.x.a(mavericksArgs))
        // One installation model manager instance is handed both to the view model and to the
        // navigator factory, so both work on the same manager.
        val installationModelManager = fragmentComponent.installationModelManager
        return GeofencingStatusViewModel(
            viewIntent = viewIntent,
            installationModelManager = installationModelManager,
            screenNavigator = ScreenNavigatorFactory.create(installationModelManager, installationComponent),
            locator = MonetizationLocator(installationComponent.resources),
            systemSettings = fragmentComponent.systemSettings(),
            resources = installationComponent.resources,
            logger = installationComponent.logger(),
            connectionManager = installationComponent.connectionManager,
        )
    }

    @Composable
    fun renderScreen(
        state: GeofencingStatus.ScreenState,
        actionHandler: GeofencingStatusCallbacks,
    ) {
        GeofencingStatusContent(actionHandler, state)
    }
}
