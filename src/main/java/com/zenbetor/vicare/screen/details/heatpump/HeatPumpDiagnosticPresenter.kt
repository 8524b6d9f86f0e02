/*
 * Builds and keeps current a diagnostic screen state for one installation's heating circuit and
 * its outdoor units. The companion's buildState makes a full state from the model manager's
 * current model, first for the constructor and again once the installation attaches. After that,
 * onInstallationAttached registers listeners on the circuit, its settings and each unit's
 * readings, range and child devices, and each listener rewrites one field of the state. Unit
 * listeners find their entry by list position, so the outdoorUnits list must keep the order of the
 * circuit's unitList. User actions change the selection or the help flag, or navigate away.
 */
package com.zenbetor.vicare.screen.details.heatpump

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnostic.ComponentState
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.gatewayModel
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AttachedInstallationViewModel
import unnamed.BackCallback
import unnamed.ContextHolder
import unnamed.IndicatorMapper
import unnamed.NavigationManager
import unnamed.RoomTypeLabels
import unnamed.SingleRepository

/**
 * The superclass gets its initial state from buildState before this instance exists, so if the
 * model manager has no model or circuit yet, the screen starts with an empty unit list.
 */
internal class HeatPumpDiagnosticPresenter constructor(
    state: HeatPumpDiagnostic.ViewState,
    modelManager: InstallationModelManager,
    private val informationNavigator: NavigationManager,
    private val closeNavigator: BackCallback,
    private val resources: ContextHolder,
    private val dataProvider: SingleRepository,
    private val roomTypeLabels: RoomTypeLabels,
    private val installationId: String,
    connectionManager: ConnectionManager
) : AttachedInstallationViewModel<HeatPumpDiagnostic.ViewState>(
    buildState(state, modelManager, installationId, resources),
    ViewIntent.NoopIntent.INSTANCE,
    modelManager,
    connectionManager
), HeatPumpDiagnostic.Presenter {

    /**
     * Runs when the installation model is available; every subscription made here goes into
     * disposables, so listeners live only as long as that container.
     */
    override fun onInstallationAttached(installationModel: GatewayModel) {
        super.onInstallationAttached(installationModel)

        val heatingCircuit = installationModel.findHeatingCircuit(installationId)
        val units = heatingCircuit?.unitList.orEmpty()
        // A missing circuit or a circuit without units closes the screen, and the return keeps any
        // listener from being registered for it.
        if (heatingCircuit == null || units.isEmpty()) {
            onClose()
            return
        }

        // The unit states are rebuilt from the attached model, so the listeners below find one state
        // per unit even when the presenter was built before the model or circuit was loaded.
        updateViewState {
            // buildState resets selectedIndex to 0, so the previous selection is carried over and
            // clamped: a selection of 3 with two units becomes 1.
            buildState(it, installationModelManager, installationId, resources)
                .copy(selectedIndex = it.selectedIndex.coerceAtMost(units.lastIndex))
        }

        // The repository call is made only while help is shown; a failure hides help, and success
        // only re-clamps the selection.
        if (viewState.helpVisible) {
            disposables += dataProvider.flatMapSingle.subscribeBy(
                onError = { updateViewState { it.copy(helpVisible = false) } },
                onSuccess = { updateViewState { it.copy(selectedIndex = it.selectedIndex.coerceAtMost(units.lastIndex)) } }
            )
        }

        // A caption is made only for a monovalent heat pump cascade; otherwise it is null. The
        // lead takes index 1, and any other circuit takes its timestamp as an Int, which may be
        // null.
        val heatingCircuitId = if (installationModel.isMonovalentCascade(DeviceGroup.HeatPump)) {
            // The cascade lead is always captioned as the first device
            val locationIndex = if (DeviceRole.CascadeV2Lead in heatingCircuit.roles) 1 else heatingCircuit.timestamp?.toInt()
            roomTypeLabels.deviceCaption(locationIndex?.toLong())
        } else null

        // Pushes the state straight to stateProcessor, holding the presenter's lock while it reads
        // viewState and emits the copy.
        synchronized(this) { stateProcessor.onNext(viewState.copy(caption = heatingCircuitId)) }
        val pending = heatingCircuit.deviceSettings.pendingBoolean
        updateViewState { it.run {
            // Every unit gets the same component state, taken from the circuit's settings; a null
            // pending value shows as Hidden.
            copy(outdoorUnits = outdoorUnits.map { it.copy(component = ComponentStateMapper.toComponentState(pending)) })
        } }

        // An indicator of 0 becomes a null displayNumber rather than 0.
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    displayNumber = indicatorMapper.map(heatingCircuit).indicator.takeIf { it != 0 })
            )
        }

        // The callback ignores its arguments and reads pendingBoolean from the settings again, so
        // it always maps the latest value.
        disposables += heatingCircuit.deviceSettings.findChild { _, _ ->
            updateViewState { it.run {
                val component = ComponentStateMapper.toComponentState(heatingCircuit.deviceSettings.pendingBoolean)
                copy(outdoorUnits = outdoorUnits.map { it.copy(component = component) })
            } }
        }

        // Each circuit change recomputes the display number with the same zero-to-null rule as
        // above.
        disposables += heatingCircuit.createNode { _ ->
            updateViewState { it.run {
                copy(displayNumber = indicatorMapper.map(heatingCircuit).indicator.takeIf { it != 0 })
            } }
        }

        // outdoorUnitIndex is the key that ties each listener to its state entry, which works
        // because buildState maps unitList in order.
        units.forEachIndexed { outdoorUnitIndex, outdoorUnit ->
            outdoorUnit.readings.forEach { sensor ->

                disposables += sensor.createNode { _ ->
                    updateViewState { it.run {
                        val outdoorUnits = outdoorUnits.toMutableList()
                        val current = outdoorUnits[outdoorUnitIndex]
                        // All readings of the unit are checked, not just the one that changed; a
                        // null isEnabled counts as off.
                        val isCompressorOn = outdoorUnit.readings.any { it.isEnabled == true }

                        outdoorUnits[outdoorUnitIndex] = current.copy(
                            isCompressorOn = isCompressorOn,
                            compressorFeedbackState = if (isCompressorOn) {
                                R.string.info_compressor_section_on
                            } else {
                                R.string.info_compressor_section_off
                            }
                        )

                        copy(outdoorUnits = outdoorUnits)
                    } }
                }
            }

            // Only the fourth callback argument is used: its pendingBoolean decides the unit's
            // feedback state.
            disposables += outdoorUnit.range.createNode { _, _, _, pending ->
                updateViewState { it.run {
                    val outdoorUnits = outdoorUnits.toMutableList()
                    val current = outdoorUnits[outdoorUnitIndex]
                    outdoorUnits[outdoorUnitIndex] = current.copy(
                        outdoorUnitFeedbackState = ComponentStateMapper.toComponentState(
                            pending.pendingBoolean
                        )
                    )

                    copy(outdoorUnits = outdoorUnits)
                } }
            }

            disposables += outdoorUnit.findChild { _, _, _, device ->
                updateViewState { it.run {
                    val outdoorUnits = outdoorUnits.toMutableList()
                    val current = outdoorUnits[outdoorUnitIndex]
                    // Same rule as in buildState: no data points gives Hidden; otherwise one
                    // active point is enough for On, e.g. three points with one active gives On.
                    val newComponentState =
                        if (device.dataPoints.isNotEmpty()) {
                            if (device.dataPoints.any { it.isActive })
                                ComponentState.On
                            else
                                ComponentState.Off
                        } else
                            ComponentState.Hidden

                    outdoorUnits[outdoorUnitIndex] = current.copy(
                        dataPoints = newComponentState
                    )

                    copy(outdoorUnits = outdoorUnits)
                } }
            }
        }
    }

    override fun selectOutdoorUnit(index: Int) {
        // An index outside the unit list is ignored, so selectedIndex always points at an existing
        // unit.
        if (index in 0 until viewState.outdoorUnits.size) {
            synchronized(this) { stateProcessor.onNext(viewState.copy(selectedIndex = index)) }
        }
    }

    override fun dismissHelp() {
        synchronized(this) { stateProcessor.onNext(viewState.copy(helpVisible = false)) }
    }

    /**
     * The click is tracked before navigating to the general information screen for this
     * installation.
     */
    override fun onDiagnosticInformationClicked() {
        AnalyticsTracker.trackNamed("heat_pump_diagnostic_action", "diagnostic_information_clicked")
        informationNavigator.openHeatingGeneralInformation(installationId)
    }

    override fun onClose() {
        closeNavigator.navigateBack()
    }

    override fun onHelpClicked() {
        AnalyticsTracker.trackNamed("heat_pump_diagnostic_action", "help_clicked")
        synchronized(this) { stateProcessor.onNext(viewState.copy(helpVisible = true)) }
    }

    object ComponentStateMapper {
        /**
         * A null pending value hides the component, and true and false map to On and Off.
         */
        fun toComponentState(pending: Boolean?): ComponentState = when (pending) {
            null -> ComponentState.Hidden
            true -> ComponentState.On
            false -> ComponentState.Off
        }
    }

    companion object {
        /**
         * A single mapper held in the companion serves every presenter instance.
         */
        internal val indicatorMapper = IndicatorMapper(false)

        private fun buildState(
            state: HeatPumpDiagnostic.ViewState,
            modelManager: InstallationModelManager,
            installationId: String,
            resources: ContextHolder
        ): HeatPumpDiagnostic.ViewState {
            // With no model or no circuit, the unit list is empty and the shared component state
            // is Hidden.
            val installationModel = modelManager.gatewayModel
            val heatingCircuit = installationModel?.findHeatingCircuit(installationId)
            val outdoorUnits = heatingCircuit?.unitList.orEmpty()
            val component = ComponentStateMapper.toComponentState(heatingCircuit?.deviceSettings?.pendingBoolean)
            // hasOutdoorUnits is true only if some unit's device is in the HeatPumpOutdoorUnit
            // group, so a non-empty list can still give false.
            val hasOutdoorUnits =
                outdoorUnits.any { deviceInfo -> deviceInfo.device.deviceGroup == DeviceGroup.HeatPumpOutdoorUnit }
            // Returns a copy of the given state with selectedIndex set to 0. Callers that must
            // keep the user's choice restore it themselves.
            return state.copy(
                hasOutdoorUnits = hasOutdoorUnits,
                outdoorUnits = outdoorUnits.mapIndexed { index, item ->
                    val isCompressorOn =
                        item.readings.any { it.isEnabled == true }
                    // The id is a localized label plus a 1-based number, so the unit at index 0
                    // gets the suffix " 1".
                    HeatPumpDiagnostic.OutdoorUnitState(
                        outdoorUnitId = "${resources.context.getString(R.string.common_semper_outdoor_unit)} ${index + 1}",
                        deviceName = item.customName ?: item.name,
                        status = item.temperatureSensor.let {
                            // A temperature is formatted only for a connected sensor with a value;
                            // otherwise the status shows the dash placeholder.
                            if (it != null && it.status == Sensor.Status.Connected && it.value != null) {
                                TemperatureFormatter.formatSensorTemperature(it)
                            } else {
                                "‐‐"
                            }
                        },
                        isCompressorOn = isCompressorOn,
                        compressorFeedbackState = if (isCompressorOn) {
                            R.string.info_compressor_section_on
                        } else {
                            R.string.info_compressor_section_off
                        },
                        outdoorUnitFeedbackState = ComponentStateMapper.toComponentState(item.range.pendingBoolean),
                        dataPoints = if (item.dataPoints.isNotEmpty()) {
                            if (item.dataPoints.any { it.isActive })
                                ComponentState.On
                            else
                                ComponentState.Off
                        } else
                            ComponentState.Hidden,
                        component = component
                    )
                },
                selectedIndex = 0
            )
        }
    }
}
