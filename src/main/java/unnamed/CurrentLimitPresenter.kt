/*
 * Drives a screen for picking a vehicle charging station's current limit. When a gateway model
 * arrives, it finds the station by `stationId` and, if no limit is held yet, seeds one. It closes
 * the screen if the station, limit, constraints or executable command status is missing. Otherwise
 * it enables the view, sets the picker range and shows the clamped limit. Picker changes overwrite
 * the limit in `viewState`, the one piece of shared state, which `saveState` returns.
 * `saveCurrentLimitAndClose` then sends that limit through `onRetry`, which navigates back on
 * success and hands errors to the view.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.currentlimit.VCSCurrentLimitScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus

class CurrentLimitPresenter(
    view: ViewActions,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val navigator: NavigationManager,
    private var viewState: VCSCurrentLimitScreen.ViewState,
    private val stationId: String,
) : GatewayModelPresenter<ViewActions>(
    installationModelManager,
    connectionManager,
    view
), ErrorView2, VCSCurrentLimitScreenViewModel {

    /**
     * Also serves as the screen title returned by getTitle.
     */
    private val screenName = "car_charger_current_limit_selection"
    override fun getTitle(): String = screenName

    /**
     * Returns the live viewState, so the saved state carries whatever limit was last picked or
     * seeded.
     */
    override fun saveState(): Parcelable? = viewState

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        // A station id that is not in the map gives null here, and the screen closes.
        val station = gatewayModel.getVehicleChargingStations()[stationId] as VehicleChargingStationModel?

        if (station == null) {
            navigator.goBack()
            return
        }

        // Seeding happens only when no limit is held, so a restored or user-picked limit survives
        // later model updates. Example: a station reporting 16 A seeds 16; with no amperes and
        // constraints 6..32 it seeds 6.
        if (viewState.currentLimit == null) {
            val currentLimit = station
                .getCurrentAmperes()?.value?.toInt()
                ?: station.getCurrentLimitConstraints()?.min
            viewState = VCSCurrentLimitScreen.ViewState(currentLimit)
        }

        val range = station.getCurrentLimitConstraints()
        val currentLimit = viewState.currentLimit

        // Reached when neither the station's amperes nor the constraint minimum supplied a value.
        if (currentLimit == null) {
            navigator.goBack()
            return
        }

        if (range == null) {
            navigator.goBack()
            return
        }

        // The screen stays open only while the change command can be executed.
        if (!station.hasCommandStatus(CommandStatus.IsExecutable)) {
            navigator.goBack()
            return
        }

        view.setEnabledState(
            station.hasCommandStatus(CommandStatus.IsExecutable),
        )
        // update range picker
        if (station.getCurrentLimitConstraints() != null) {
            view.updateRange(
                station.getCurrentLimitConstraints()!!.min,
                station.getCurrentLimitConstraints()!!.max,
            )
        }

        // choose item if there is one
        if (viewState.currentLimit != null) {
            // Only the displayed value is clamped; viewState keeps the unclamped limit. Example: a
            // held 40 with range 6..32 shows 32, and a held 4 shows 6.
            var limit = currentLimit
            if (station.getCurrentLimitConstraints() != null) {
                limit = station.getCurrentLimitConstraints()!!.let { constraints ->
                    limit.coerceIn(constraints.min, constraints.max)
                }
            }
            view.showItem(limit)
        }
    }

    /**
     * Looks the station up through installationModel, not through the gateway model passed to
     * setGatewayModel, and sends the limit currently held in viewState.
     */
    override fun onRetry() {
        val currentLimit = viewState.currentLimit
        val station =
            ((installationModel as InstallationGatewayModel?)?.vehicleStations?.get(stationId)
                    as VehicleChargingStationModel?)

        // If the station is gone, not executable, or no limit is held, the screen closes without
        // sending anything.
        if (station != null &&
            station.hasCommandStatus(CommandStatus.IsExecutable) &&
            currentLimit != null
        ) {
            station.changeValue(currentLimit).subscribe(SafeCompletableObserver().apply {
                // Registers the subscription so that it is disposed when the presenter stops.
                addDisposableConsumer(::disposeOnStop)
                addCompleteAction {
                    navigator.goBack()
                }
                addErrorConsumer {
                    view.handleError(it)
                }
            })
        } else {
            navigator.goBack()
        }
    }

    override fun onDismiss() {
        view.onPrimaryAction()
    }

    /**
     * Stores the given number as the current limit. onValueChanged uses this to record picker
     * values.
     */
    override fun showErrorCode(errorCode: Int) {
        viewState = viewState.copy(currentLimit = errorCode)
    }

    /**
     * The value read from the picker becomes the stored limit, which onRetry then sends.
     */
    override fun saveCurrentLimitAndClose(value: Int?) {
        // The value must be stored first, because onRetry reads the limit from viewState.
        onValueChanged(value)
        onRetry()
    }

    /**
     * A picker without values reports null; the stored limit then stays as it is.
     */
    override fun onValueChanged(value: Int?) {
        if (value != null) showErrorCode(value)
    }
}
