/*
 * Presents the thermal analysis screen on top of AnalysisPresenter using two relays: viewState,
 * the selected device id restored from and written back to saved state, and gatewayModelState, the
 * latest gateway. Gateway updates and showMessage change the selection and forward it to
 * deviceSelector. The spinner and dismiss callbacks pass the selected date, and for hideSpinner
 * the connection flag, to the screen callbacks. The screen model bundles data set, date, time
 * limits, device and gateway.
 */
package com.zenbetor.vicare.screen.analysis.thermal

import com.zenbetor.vicare.screen.analysis.thermal.ThermalAnalysisScreen.ViewState
import com.zenbetor.vicare.util.CombinedSavedState
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import java.time.Instant
import java.util.Optional
import unnamed.AnalysisDataSetResult
import unnamed.AnalysisPresenter
import com.jakewharton.rxrelay2.BehaviorRelay
import unnamed.Listener3
import unnamed.Pipeline
import unnamed.Resource
import unnamed.SettingsView7
import unnamed.TimedCallbacks
import io.reactivex.Observable
import unnamed.ItemsState

class ThermalAnalysisPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    screenView: TimedCallbacks,
    savedState: CombinedSavedState,
    val deviceSelector: Listener3,
    resultPipeline: Pipeline<ThermalAnalysisPresenter.ThermalAnalysisScreenModel>,
    wasSettingsAccessConfirmed: Boolean
) : AnalysisPresenter<TimedCallbacks, ThermalAnalysisPresenter.ThermalAnalysisScreenModel>(
    installationModelManager,
    connectionManager,
    screenView,
    savedState,
    deviceSelector,
    resultPipeline,
    wasSettingsAccessConfirmed
), SettingsView7 {

    /** The screen's callbacks: the view that BasePresenter holds. */
    private val screenView: TimedCallbacks
        get() = view

    /**
     * Starts empty, so hideSpinner reports not connected until setGatewayModel runs.
     */
    val gatewayModelState = BehaviorRelay.createDefault<Optional<GatewayModel>>(Optional.empty())
    /**
     * With a heat pump group, the stored selection is re-sent to deviceSelector. Without one, the
     * selection is cleared, emitting only if it was set. gatewayModelState is updated last, so
     * anything reacting to it already sees the new selection.
     */
    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        when (gatewayModel.hasDeviceGroup(DeviceGroup.HeatPump)) {
            true -> viewState.value?.selectedDeviceId?.let { deviceSelector.selectDevice(it) }

            // Reset the selection, emitting only when the state actually changes
            else -> viewState.value?.let { current ->
                val newState = ViewState()
                if (newState != current) {
                    viewState.accept(newState)
                }
            }
        }

        gatewayModelState.accept(Optional.of(gatewayModel))
    }

    override fun getTitle(): String? = null

    /**
     * Restored from saved state under VIEW_STATE_KEY when present, otherwise an empty ViewState. A
     * stored value of another type throws ClassCastException here.
     */
    val viewState: BehaviorRelay<ViewState> = BehaviorRelay.createDefault(
        savedState.get(VIEW_STATE_KEY) as ViewState? ?: ViewState()
    )

    /**
     * The string is treated as a device id. When it differs from the current selection, a
     * ViewState holding it is emitted and the device is selected, while repeating the same id does
     * nothing.
     */
    override fun showMessage(message: String) {
        if (viewState.value?.selectedDeviceId != message) {
            viewState.value?.let { current ->
                val newState = ViewState(message)
                if (newState != current) {
                    viewState.accept(newState)
                }
            }

            deviceSelector.selectDevice(message)
        }
    }

    /**
     * The relay is created with a default, so requireNotNull holds and the selection always goes
     * into the saved state.
     */
    override fun saveState(): CombinedSavedState = super.saveState().apply {
        put(VIEW_STATE_KEY, requireNotNull(viewState.value))
    }

    override fun onBack() {
        screenView.onReset()
    }

    override fun showSpinner() {
        screenView.onStopped(viewStateHolder.value?.dateSelected)
    }

    override fun hideSpinner() {
        val date = viewStateHolder.value?.dateSelected
        // False both when no gateway has been set yet and when the gateway reports not connected.
        val isConnected = gatewayModelState.value?.orElse(null)?.isConnected == true

        screenView.onScheduled(date, isConnected)
    }

    override fun dismiss() {
        screenView.onStarted(viewStateHolder.value?.dateSelected)
    }

    /**
     * Built once on first access, so getTimeFrames returns the same Observable on every call.
     */
    val screenState by lazy {
        getScreenState(::ThermalAnalysisScreenModel)
    }

    override fun getTimeFrames(): Observable<ItemsState> = screenState

    data class ThermalAnalysisScreenModel(
        val dataSetResult: AnalysisDataSetResult,
        val dataSelected: Optional<Instant?>,
        val timeConstraints: TimeConstraints,
        val deviceId: Optional<String>,
        val gatewayModel: Optional<GatewayModel>
    ) : AnalysisPresenter.AnalysisResourceHolder {
        override val resource: Resource<AnalysisDataSet>
            get() = dataSetResult.dataSetResource

        /**
         * Compares all five fields, and hashCode mixes the same five with factor 31, so equal
         * models always hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ThermalAnalysisScreenModel) return false

            if (dataSetResult != other.dataSetResult) return false
            if (dataSelected != other.dataSelected) return false
            if (timeConstraints != other.timeConstraints) return false
            if (deviceId != other.deviceId) return false
            if (gatewayModel != other.gatewayModel) return false

            return true
        }

        override fun hashCode(): Int {
            var result = dataSetResult.hashCode()
            result = 31 * result + dataSelected.hashCode()
            result = 31 * result + timeConstraints.hashCode()
            result = 31 * result + deviceId.hashCode()
            result = 31 * result + gatewayModel.hashCode()
            return result
        }
    }

    companion object {
        private const val VIEW_STATE_KEY = "THERMAL_ANALYSIS_VIEW_STATE"
    }
}
