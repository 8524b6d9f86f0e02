/*
 * Adapts eight untyped providers to one typed Provider. get draws one value from each, casts it to
 * the matching constructor parameter type and passes the values in constructor order, so a
 * provider placed at the wrong position goes unnoticed until get runs.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import javax.inject.Provider

/**
 * Builds the ChannelValveTypeChooserViewModel from the eight providers OperatingModeChooserFragment9
 * hands it: each provider feeds the constructor parameter of its position (a new view model per
 * call; the caller scopes it with DoubleCheck).
 */
class ChannelValveTypeChooserViewModelFactory(
    private val installationModelManagerProvider: Provider<*>,
    private val connectionManagerProvider: Provider<*>,
    private val navigationManagerProvider: Provider<*>,
    private val stoppableProvider: Provider<*>,
    private val viewStateProvider: Provider<*>,
    private val deviceIdProvider: Provider<*>,
    private val gatewayDeviceQueryProvider: Provider<*>,
    private val resourcesProvider: Provider<*>
) : Provider<ChannelValveTypeChooserViewModel> {

    /**
     * Every call queries all eight providers again, so whether two view models share a part
     * depends only on how each provider is scoped.
     */
    override fun get(): ChannelValveTypeChooserViewModel {
        // A value of the wrong type, or null for any of these non-null parameters, makes its cast
        // throw before the view model is built.
        return ChannelValveTypeChooserViewModel(
            installationModelManagerProvider.get() as InstallationModelManager,
            connectionManagerProvider.get() as ConnectionManager,
            navigationManagerProvider.get() as NavigationManager,
            stoppableProvider.get() as Stoppable,
            viewStateProvider.get() as OperatingModeChooserScreen.ViewState,
            deviceIdProvider.get() as String,
            gatewayDeviceQueryProvider.get() as GatewayDeviceQuery,
            resourcesProvider.get() as Resources
        )
    }
}
