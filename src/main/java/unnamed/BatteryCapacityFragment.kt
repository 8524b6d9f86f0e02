/*
 * Shows the battery-capacity screen and builds the presenter behind it. renderState hands the
 * current view state and the action handler to the screen composable.
 * createViewModelForInstallation reads the device id from the fragment arguments and gathers the
 * installation model manager, a navigator, resources and the connection manager. It passes them,
 * with a fresh empty ViewState, to BatteryCapacityPresenter.
 */
package unnamed

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacity
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacityScreen
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.VCSBatteryCapacityActions as ConsentView

class BatteryCapacityFragment : ScopedViewFragment<VCSBatteryCapacity.ViewState, ConsentView>() {

    @Composable
    override fun renderState(state: VCSBatteryCapacity.ViewState, consentView: ConsentView) {
        VCSBatteryCapacityScreen(state, consentView)
    }

    override fun createViewModelForInstallation(
        viewModelStoreOwner: CreationExtras,
        component: AppComponent,
        gatewayProvider: InstallationGatewayProvider
    ): StateViewModel<VCSBatteryCapacity.ViewState> {
        val state = VCSBatteryCapacity.ViewState()
        val arguments = arguments
        val deviceId = arguments?.getString("extra_device_id")
        // A device id in the arguments is required; without it no presenter is built and an
        // illegal state is reported instead.
        return if (deviceId != null) {
            val manager = gatewayProvider.getInstallationModelManager()
            val navigator = requireModel(manager, component)
            val resources = component.resources
            // Resources and the connection manager are checked for null before the presenter
            // receives them.
            Preconditions5.requireNonNull(resources)
            val connectionManager = component.connectionManager
            Preconditions5.requireNonNull(connectionManager)
            BatteryCapacityPresenter(
                state,
                manager,
                navigator,
                resources,
                deviceId,
                connectionManager
            )
        } else {
            ErrorReporter.throwIllegalState("DeviceId is required")
        }
    }
}
