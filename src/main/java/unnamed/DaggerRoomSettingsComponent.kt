package unnamed

import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter
import com.zenbetor.viconnect.logic.installation.model.RoomId

/**
 * The room settings screen's component (RoomSettingsFragment2, opened by
 * NavigationManager.openRoomManagement), written out by hand (no annotation processing). create()
 * builds the screen's RoomManagementPresenter for the room the screen was opened with, with the
 * fragment as its view, from the screen component of the fragment's host activity
 * (PresenterFragment2.screenComponent: the application component joined with the current
 * installation's component). Each dependency is made as the case of
 * ScreenFactory kind 0 (the presenter's provider) and its providers make it: RoomTypeLabels
 * (ProviderFactory32 3), RoomControlModeResources
 * (ProviderSwitch3 9), PendingDeviceChecker (ProviderFactory15's default), ContextHolder15
 * (ServiceDependencyProvider 9); the freemium check as HeatingCurveFragment builds it. The device
 * names come from DeviceNameFormatter, the type the presenter's constructor declares (ScreenFactory
 * still passes DeviceLabels there).
 */
class DaggerRoomSettingsComponent private constructor(
    private val appComponent: AppComponent,
    private val fragment: RoomSettingsFragment2,
    private val roomId: RoomId,
) {

    // The host activity's screen component; read when the fragment asks, in injectDependencies,
    // after it is attached.
    private val screenComponent: LegacyScreenContract get() = fragment.screenComponent

    /**
     * A new presenter on each call; the fragment asks once, in injectDependencies.
     */
    fun presenter(): RoomManagementPresenter {
        val context = screenComponent.context
        return RoomManagementPresenter(
            screenComponent.installationModelManager,
            screenComponent.connectionManager,
            fragment,
            screenComponent.navigationManager,
            RoomTypeLabels(context, 0),
            DeviceNameFormatter(context),
            CircuitNameSource(context, 0),
            DeleteDialogLocator(context),
            RoomControlModeResources(context),
            roomId,
            screenComponent.listenerStore,
            screenComponent.resourceStrings,
            screenComponent.smartNoteStore,
            PendingDeviceChecker(screenComponent.itemFlagSource, screenComponent.listenerStore),
            FreemiumManager(
                installationRepository = screenComponent.installationRepository,
                monetizationManager = screenComponent.monetizationManager,
                navigator = MonetizationFeatureNavigator(
                    navigationManager = screenComponent.navigationManager,
                    tileProvider = screenComponent.tileAnalysis,
                    installationRepository = screenComponent.installationRepository,
                    monetizationManager = screenComponent.monetizationManager,
                ),
                locator = MonetizationLocator(screenComponent.resources),
            ),
            ContextHolder15(context),
        )
    }

    class Factory {
        fun create(appComponent: AppComponent, fragment: RoomSettingsFragment2, roomId: RoomId): DaggerRoomSettingsComponent =
            DaggerRoomSettingsComponent(appComponent, fragment, roomId)
    }

    companion object {
        @JvmStatic
        fun factory(): Factory = Factory()
    }
}
