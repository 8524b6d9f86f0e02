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
    private val p0: Provider<*>,
    private val p1: Provider<*>,
    private val p2: Provider<*>,
    private val p3: Provider<*>,
    private val p4: Provider<*>,
    private val p5: Provider<*>,
    private val p6: Provider<*>,
    private val p7: Provider<*>
) : Provider<ChannelValveTypeChooserViewModel> {

    override fun get(): ChannelValveTypeChooserViewModel {
        return ChannelValveTypeChooserViewModel(
            p0.get() as InstallationModelManager,
            p1.get() as ConnectionManager,
            p2.get() as NavigationManager,
            p3.get() as Stoppable,
            p4.get() as OperatingModeChooserScreen.ViewState,
            p5.get() as String,
            p6.get() as GatewayDeviceQuery,
            p7.get() as Resources
        )
    }
}
