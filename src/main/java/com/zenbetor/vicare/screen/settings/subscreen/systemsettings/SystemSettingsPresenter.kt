/*
 * Drives a settings screen whose list combines a fuel-cell operating mode row, heating circuit
 * models and heating zone models. When an installation arrives, the presenter subscribes to fuel
 * cell updates, installation node changes and circuit entity changes, and each of these rebuilds
 * part of the cached state and redraws the list. The three cached pieces are shared by all update
 * paths and always merged in the same order by updateView. Resetting a schedule is a two-step
 * flow: requestCircuitSelection stores a circuit index and asks for confirmation, and
 * resetSchedule then uses that index once. Click handlers record an analytics event where one is
 * coded and then delegate to the navigator.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings

import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.ResourceLocator
import com.zenbetor.vicare.util.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import unnamed.NumberFormatter
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleTypes
import model.BoilerHeatingGenerator
import model.FuelCell
import model.HeatingCircuit
import unnamed.HeatingZone
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.stream.Collectors
import com.zenbetor.viconnect.logic.installation.model.InstallationEntity
import unnamed.InstallationNotice as CommandExecutionStatus
import com.zenbetor.common.rxobserver.ObserverBuilder
import javax.inject.Inject
import marker.ScreenPresenter
import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeItem

@ScreenPresenter
class SystemSettingsPresenter @Inject constructor(installationModelManager: InstallationModelManager
                                                          , connectionManager: ConnectionManager
                                                          , val navigator: NavigationManager
                                                          , private val resourceLocator: ResourceLocator
                                                          , view: SystemSettingsContract.View
                                                          , private val heatingCurveDiyManager : HeatingCurveDiyManager) : BasePresenter<SystemSettingsContract.View>(installationModelManager, connectionManager
        , view), SystemSettingsContract.Presenter {

    /**
     * Held statically because the helper keeps no state and only reads values from the fuel cell
     * or installation passed to it.
     */
    companion object {
        /**
         * Helper extracting required information from the model.
         */
        private val helper = OperatingModeHelper
    }

    /**
     * Set by requestCircuitSelection and cleared by resetSchedule, so each confirmation applies to
     * one reset only; calling resetSchedule with no prior selection passes null to the circuit
     * lookup.
     */
    private var pendingCircuitIndex: Int? = null
    /**
     * Cached list pieces; a null piece has not been loaded yet and is left out of the list by
     * updateView.
     */
    private var operatingModeItem: OperatingModeItem? = null
    private var circuitModels: List<CircuitModel>? = null
    private var heatingZoneModels: List<HeatingZoneModel>? = null

    override fun getScreenName(): String {
        return "operating_mode"
    }

    /**
     * With no device there is nothing to show, so the screen navigates back before any
     * subscription is added.
     */
    override fun onInstallationChanged(installation: InstallationModel) {
        super.onInstallationChanged(installation)

        val heating = installation.device
        if (heating == null) {
            onBackPressed()
            return
        }

        // Subscribe to operating mode.
        addDisposable(heating.fuelCell.observe(this::onFuelCellUpdate))

        // Subscribe to installation dynamics.
        addDisposable(installation.observe { n -> onInstallationNodeChanged(installation, n) })

        // Do immediate UI setup after installation available.
        val circuits = heating.circuits
        // With no circuits and a non-empty fuel cell, this method loads no circuits or zones, so
        // at first only fuel cell updates fill the list; with neither, the screen is left.
        if (circuits.isNotEmpty()) {
            // Subscribe to any circuits updates.
            addDisposable(heating.observeEntities { _, circuit ->
                onCircuitsChanged(installation, circuit)
            })

            // Initialize the view. If there is no circuits and no fuel cell mode, exit.
            loadCircuitsAndZones(installation)
        } else if (heating.fuelCell.isEmpty()) {
            onBackPressed()
        }
    }

    private fun onFuelCellUpdate(fuelCell: FuelCell) {
        updateFuelCellMode(fuelCell)
    }

    /**
     * Any change reported by a node reloads circuits and zones for the whole installation, not
     * only for that node.
     */
    private fun onInstallationNodeChanged(installation: InstallationModel, node: InstallationModel) {
        if (node.hasChanges()) {
            loadCircuitsAndZones(installation)
        }
    }

    /**
     * Entities of other types, and null, are ignored.
     */
    private fun onCircuitsChanged(installation: InstallationModel, circuit: InstallationEntity?) {
        // Only heating circuit changes trigger a reload.
        if (circuit is HeatingCircuit) {
            loadCircuitsAndZones(installation)
        }
    }

    /**
     * Only the TenMinuteRule status logs the warning and shows a warning; every other status is
     * dropped silently.
     */
    private fun handleCommandExecutionStatus(commandExecutionStatus: CommandExecutionStatus) {
        if (commandExecutionStatus == CommandExecutionStatus.TenMinuteRule) {
            AnalyticsTracker.trackNamed("time_program_warnings", "10_min_rule_applied")
            navigator.showScheduleChangeWarning()
        }
    }

    private fun createCircuitModels(circuits: List<HeatingCircuit>, isHeatingConfiguration: Boolean, isHeatingCurveDiySupported: Boolean) =
            circuits.map { CircuitModel(it, resourceLocator, isHeatingConfiguration, isHeatingCurveDiySupported) }

    /**
     * Zones with no available action are filtered out, so with three zones of which one offers
     * nothing, two models reach the list.
     */
    private fun mapHeatingZones(heatingZoneModels: List<HeatingZone>, isHeatingConfiguration: Boolean) =
            heatingZoneModels.stream()
                    .map { createHeatingZoneModel(isHeatingConfiguration, it) }
                    .filter(HeatingZoneModel::isAnyActionAvailable)
                    .collect(Collectors.toList())

    private fun createHeatingZoneModel(isHeatingConfiguration: Boolean, heatingZone: HeatingZone) =
            HeatingZoneModel(heatingZone, resourceLocator, isHeatingConfiguration)

    /**
     * A circuit without a heating schedule yields an error Single instead of throwing, so the
     * failure reaches onScheduleResetError; otherwise the default schedule for the schedule's own
     * type is sent.
     */
    private fun setScheduleForCircuit(circuit: HeatingCircuit): SingleSource<CommandExecutionStatus> {
        val x10Security = circuit.heatingSchedule ?:
            return Single.error(
                    IllegalArgumentException("Heating schedule is not supported on circuit: ${circuit.index}"))
        return x10Security.setSchedule(ScheduleTypes.defaultSchedule(x10Security.type))
    }

    /**
     * The index is read when getCircuitSingle is called, before the finally block runs, so
     * clearing it does not affect the request already built; the subscription is disposed on
     * destroy, not on reload.
     */
    override fun resetSchedule() {
        try {
            getCircuitSingle(pendingCircuitIndex)
                    .flatMap(this::setScheduleForCircuit)
                    .a(ObserverBuilder<CommandExecutionStatus>()
                            .onSubscribe { disposeOnDestroy(it) }
                            .onSuccess { onScheduleResetStatus(it) }
                            .onError { onScheduleResetError(it) }
                    )
        } finally {
            pendingCircuitIndex = null
        }
    }

    private fun onScheduleResetStatus(commandExecutionStatus: CommandExecutionStatus) {
        handleCommandExecutionStatus(commandExecutionStatus)
    }

    /**
     * Any failure in the chain ends here, including a missing installation, a missing circuit or a
     * circuit without a schedule.
     */
    private fun onScheduleResetError(ex: Throwable) {
        logger.error("Failed to reset schedule", ex)
        view.showResetScheduleError()
    }

    /**
     * Every reload first fetches the heating-curve support flag for the installation; the models
     * are rebuilt only after it arrives, and no error handler is given for that request.
     */
    private fun loadCircuitsAndZones(installation: InstallationModel) {
        val heating = installation.device
        if (heating == null) {
            onBackPressed()
            return
        }
            heatingCurveDiyManager.isHeatingCurveDiySupported(installation).G(false)
                    .a(ObserverBuilder<Boolean>().onSubscribe { addRequestDisposable(it) }.onSuccess {x-> onHeatingDataLoaded(heating, installation, x) })
    }

    private fun onHeatingDataLoaded(heating: BoilerHeatingGenerator, installation: InstallationModel, isHeatingCurveDiySupported: Boolean) {
        // Update circuits.
        val circuits = heating.circuits
        // The same configuration flag is given to both the circuit models and the zone models.
        val isHeatingConfiguration = helper.isHeatingConfiguration(installation)
        circuitModels = createCircuitModels(circuits, isHeatingConfiguration, isHeatingCurveDiySupported)

        // Update heating zones.
        val zones = heating.heatingZones
        heatingZoneModels = mapHeatingZones(zones, helper.isHeatingConfiguration(installation))

        // Send to vieW.
        updateView()
    }

    /**
     * The order is fuel cell item, then circuits, then zones; if a fuel cell update comes before
     * circuits load, the view gets a list of one item.
     */
    private fun updateView() {
        val items = ArrayList<Any>()

        operatingModeItem?.let { items.add(operatingModeItem!!) }
        circuitModels?.let { items.addAll(circuitModels!!) }
        heatingZoneModels?.let { items.addAll(heatingZoneModels!!) }
        view.showItems(items)
    }

    /**
     * The two error messages separate a missing installation or device from a circuit index the
     * device cannot find.
     */
    private fun getCircuitSingle(index: Int?): Single<HeatingCircuit> {
        val device = currentInstallation?.device

        return if (device != null) {
            val circuit = device.findCircuit(index)
            if (circuit != null)
                Single.just(circuit)
            else
                Single.error(IllegalArgumentException("Circuit with index: $index is not available."))
        } else
            Single.error(IllegalArgumentException("Installation is not available."))
    }

    /**
     * Also used to leave the screen when the installation has nothing to show; the navigator's
     * result is returned unchanged.
     */
    override fun onBackPressed(): Boolean {
        return navigator.navigateBack()
    }

    ///
    /// Click handlers.
    ///

    fun onCircuitClicked(circuit: CircuitModel) {
        // Opens the details for the index stored in the model, not a position in the list.
        navigator.openCircuitDetails(circuit.circuitIndex)
    }

    override fun onCircuitSelected(hcNumber: Int) {
        navigator.openCircuit(hcNumber)
    }

    override fun onHeatingZoneSelected(heatingZoneId: String) {
        navigator.openHeatingZone(heatingZoneId)
    }

    /**
     * The formatted circuit number fills the %s slot, so each circuit gets its own analytics event
     * name.
     */
    override fun onHeatingCircuitClicked(hcNumber: Int) {
        val name = String.format("operating_mode_heating_circuit_%s_open",
                NumberFormatter.format(hcNumber))
        AnalyticsTracker.trackUserAction(name, AnalyticsNames.UserAction.PressRow, null)
        navigator.openHeatingOperatingModeChooser(hcNumber)
    }

    /**
     * Same naming pattern as the heating circuit row, with the formatted number in the event name.
     */
    override fun onHtaHcClicked(htaNumber: Int) {
        val name = String.format("operating_mode_hta_hc_%s_open",
                NumberFormatter.format(htaNumber))
        AnalyticsTracker.trackUserAction(name, AnalyticsNames.UserAction.PressRow, null)
        navigator.openHtaCircuitOperatingMode(htaNumber)
    }

    /**
     * Shares its analytics name with onHeatingZoneCurveClicked, so circuit and zone curve opens
     * count as one event.
     */
    override fun onHeatingCurveClicked(hcNumber: Int) {
        AnalyticsTracker.trackUserAction("operating_mode_heating_curve_open", AnalyticsNames.UserAction.PressRow, null)
        navigator.openHeatingCurveWithValue(hcNumber)
    }

    override fun onHeatingZoneModeClicked(heatingZoneId: String) {
        AnalyticsTracker.trackUserAction("heating_zone_operating_mode", AnalyticsNames.UserAction.PressRow, null)
        navigator.openHeatingZoneOperatingMode(heatingZoneId)
    }

    override fun onHeatingZoneCurveClicked(heatingZoneId: String) {
        AnalyticsTracker.trackUserAction("operating_mode_heating_curve_open", AnalyticsNames.UserAction.PressRow, null)
        navigator.openHeatingCurve(heatingZoneId)
    }

    override fun onFuelCellClicked() {
        AnalyticsTracker.trackEvent("operating_mode_fuel_cell_open")
        navigator.openFuelCellOperatingMode()
    }

    /**
     * Only stores the index and asks for confirmation; the reset itself happens when resetSchedule
     * is called.
     */
    override fun requestCircuitSelection(circuitIndex: Int) {
        pendingCircuitIndex = circuitIndex
        view.showResetScheduleConfirmation()
    }

    /**
     * A null operating mode keeps the previous item, but the view is still redrawn. The row is
     * changeable only with more than one mode and an executable status: two modes and executable
     * gives true, one mode gives false.
     */
    private fun updateFuelCellMode(fuelCell: FuelCell) {
        val operatingMode = helper.operatingModeOf(fuelCell)
        val isChangeable = helper.operatingModesOf(fuelCell).size > 1 && helper.isExecutable(fuelCell)
        if (operatingMode != null) {
            operatingModeItem = OperatingModeItem(resourceLocator.getNameForOperatingMode(operatingMode), isChangeable)
        }

        updateView()
    }

    /**
     * Helper reading the operating mode data of a [FuelCell], returning an empty list instead of null.
     */
    private object OperatingModeHelper {

        fun operatingModeOf(fuelCell: FuelCell): OperatingMode? {
            return readOperatingMode(fuelCell)
        }

        fun operatingModesOf(fuelCell: FuelCell): List<OperatingMode> {
            return readOperatingModes(fuelCell)
        }

        fun isHeatingConfiguration(installation: InstallationModel): Boolean {
            return checkHeatingConfiguration(installation)
        }

        fun isExecutable(fuelCell: FuelCell): Boolean {
            return checkExecutable(fuelCell)
        }

        /**
         * Missing mode settings give null, so no fuel cell row is built from them.
         */
        private fun readOperatingMode(fuelCell: FuelCell): OperatingMode? {
            val modeSettings = fuelCell.modeSettings
            return if (modeSettings != null)
                modeSettings.operatingMode
            else
                null
        }

        /**
         * Both missing settings and a null mode list become an empty list, so the size check in
         * updateFuelCellMode fails safely to not changeable.
         */
        private fun readOperatingModes(fuelCell: FuelCell): List<OperatingMode> {
            val modeSettings = fuelCell.modeSettings
            return if (modeSettings != null)
                modeSettings.operatingModes ?: emptyList()
            else
                emptyList()
        }

        /**
         * Only the Heating configuration type counts; any other type gives false.
         */
        private fun checkHeatingConfiguration(installation: InstallationModel): Boolean {
            return installation.configurationType == InstallationModel.ConfigurationType.Heating
        }

        /**
         * Returns whether the specified fuel cell currently allows to change its operating modes.
         *
         * @return `true` if the operating mode is executable, `false` otherwise.
         */
        private fun checkExecutable(fuelCell: FuelCell): Boolean {
            val modeSettings = fuelCell.modeSettings
            // Missing mode settings are treated as not executable.
            return if (modeSettings != null) modeSettings.hasStatus(CommandStatus.IsExecutable) else false
        }
    }
}
