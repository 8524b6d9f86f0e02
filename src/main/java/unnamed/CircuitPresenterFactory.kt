/*
 * Builds a ChooseRemoteControlCircuitPresenter from ten star-projected providers. get reads every
 * provider once, in constructor order. It casts each value with as to its parameter's type before
 * the constructor runs.
 */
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
    private val installationModelManagerProvider: Provider<*>,
    private val connectionManagerProvider: Provider<*>,
    private val chooseRemoteControlCircuitViewProvider: Provider<*>,
    private val viewStateProvider: Provider<*>,
    private val circuitKeyProvider: Provider<*>,
    private val isCommissioningProvider: Provider<*>,
    private val navigationManagerProvider: Provider<*>,
    private val contextProviderProvider: Provider<*>,
    private val deviceLabelsProvider: Provider<*>,
    private val remoteControlAssignmentManagerProvider: Provider<*>
) : Provider<ChooseRemoteControlCircuitPresenter> {

    /**
     * Each call builds a new presenter and asks all ten providers again. A provider that creates
     * fresh values therefore gives each presenter its own.
     */
    override fun get(): ChooseRemoteControlCircuitPresenter {
        // A value of the wrong type fails its cast, and no presenter is built. The String and
        // Boolean casts also reject null, since both target types are non-null here.
        return ChooseRemoteControlCircuitPresenter(
            installationModelManagerProvider.get() as InstallationModelManager,
            connectionManagerProvider.get() as ConnectionManager,
            chooseRemoteControlCircuitViewProvider.get() as ChooseRemoteControlCircuitView,
            viewStateProvider.get() as ChooseRemoteControlCircuitScreen.ViewState,
            circuitKeyProvider.get() as String,
            isCommissioningProvider.get() as Boolean,
            navigationManagerProvider.get() as NavigationManager,
            contextProviderProvider.get() as ContextProvider,
            deviceLabelsProvider.get() as DeviceLabels,
            remoteControlAssignmentManagerProvider.get() as RemoteControlAssignmentManager
        )
    }
}
