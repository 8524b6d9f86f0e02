package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.ChooseRemoteControlCircuitScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager
import javax.inject.Provider

/**
 * Builds the ChooseRemoteControlCircuitPresenter (the SelectionCallbacks the fragment casts to) from
 * the ten providers ChooseRemoteControlCircuitFragment hands it: each provider feeds the constructor
 * parameter of its position (a new presenter per call; the caller scopes it with DoubleCheck).
 */
class CircuitPresenterFactory(
    private val p0: Provider<*>,
    private val p1: Provider<*>,
    private val p2: Provider<*>,
    private val p3: Provider<*>,
    private val p4: Provider<*>,
    private val p5: Provider<*>,
    private val p6: Provider<*>,
    private val p7: Provider<*>,
    private val p8: Provider<*>,
    private val p9: Provider<*>
) : Provider<ChooseRemoteControlCircuitPresenter> {

    override fun get(): ChooseRemoteControlCircuitPresenter {
        return ChooseRemoteControlCircuitPresenter(
            p0.get() as InstallationModelManager,
            p1.get() as ConnectionManager,
            p2.get() as ChooseRemoteControlCircuitView,
            p3.get() as ChooseRemoteControlCircuitScreen.ViewState,
            p4.get() as String,
            p5.get() as Boolean,
            p6.get() as NavigationManager,
            p7.get() as ContextProvider,
            p8.get() as DeviceLabels,
            p9.get() as RemoteControlAssignmentManager
        )
    }
}
