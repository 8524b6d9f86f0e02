package com.zenbetor.vicare.screen.details.heating

import android.content.res.Resources
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Scheduler
import unnamed.CircuitNameSource
import unnamed.ClimateZoneDevice
import unnamed.ConfigSource
import unnamed.GatewayModelPresenter
import unnamed.HeatingDetailsPresenter
import unnamed.InstallationModelCallback
import unnamed.NavigationManager
import unnamed.PendingDeviceChecker
import unnamed.TemperatureWarningFormatter
import unnamed.ToggleController

/**
 * Presenter of the heating circuit details screen (HeatingCircuitFragment, opened by
 * NavigationManager.openHeatingCircuitDetails from the dashboard's heating circuit tile), built by
 * HeatingCircuitDetailsPresenterFactory. It follows the older generation of the same screen
 * (HeatingCircuitDetailsPresenter with HeatingCircuitDetailsFragment): the circuit of circuitIndex is
 * watched while the screen runs and each update is drawn, with the older view updates mapped onto
 * HeatingDetailView's members; the circuit is this generation's ClimateZoneDevice, read from the
 * gateway model's primary heat generator the way the dashboard builds its HeatingCircuitTile, and
 * the title is named as that tile names it.
 */
class HeatingDetailsPresenterImpl(
    installationModelManager: InstallationModelManager,
    view: HeatingDetailView,
    connectionManager: ConnectionManager,
    private val navigationManager: NavigationManager,
    private val toggleController: ToggleController,
    private val session: Session,
    private val circuitNameSource: CircuitNameSource,
    configSource: ConfigSource,
    internal val resources: Resources,
    temperatureWarningFormatter: TemperatureWarningFormatter,
    private val circuitIndex: Int,
    pendingDeviceChecker: PendingDeviceChecker,
    scheduler: Scheduler
) : GatewayModelPresenter<HeatingDetailView>(installationModelManager, connectionManager, view), HeatingDetailsPresenter {

    /**
     * The circuit shown, or null before the gateway model is known.
     */
    private var climateZoneDevice: ClimateZoneDevice? = null

    /**
     * Held here because the circuit keeps its listeners only weakly.
     */
    private val zoneListener = InstallationModelCallback<ClimateZoneDevice> { node ->
        updateClimateZone(node as ClimateZoneDevice)
    }

    /**
     * Draws the circuit of circuitIndex at once and on each of its updates. Without that circuit
     * the screen goes back, as the older presenter did.
     */
    override fun setGatewayModel(model: GatewayModel) {
        super.setGatewayModel(model)
        val zone = model.getThermalPrimary()?.getMeasurements()?.firstOrNull { it.index == circuitIndex }
        if (zone == null) {
            navigationManager.dismissScreen()
            return
        }
        updateClimateZone(zone)
        addSubscription(zone.createNode(zoneListener))
    }

    /**
     * Draws the circuit: title, room temperature, boost and frost protection, the target
     * temperature picker and the mode pill (summer eco first, as in the older presenter;
     * assumption: no demand = !isDemandActive).
     */
    fun updateClimateZone(zone: ClimateZoneDevice) {
        climateZoneDevice = zone
        // the short name only while the session is active (assumption: Session has no isActive; read as
        // !isExpired, following HeatingCircuitTile, not the older presenter's easter-egg rule) and the
        // setting is visible
        val title = if (!session.isExpired && toggleController.isVisible) {
            circuitNameSource.getDefaultName(zone.index)
        } else {
            circuitNameSource.getCircuitName(zone.index, zone.getWeekProgram().name)
        }
        view.showMessage(title)
        view.showSensor(zone.roomTemperatureSensor)
        view.setBoostActive(zone.boostFlag ?: false)
        view.setFrostProtectionActive(zone.isFrostProtectionActive)
        if (zone.isTargetTemperatureSupported) {
            zone.targetTemperatureConstraints?.let { view.setTemperatureConstraints(it) }
            view.setFlowTemperature(zone.targetTemperature)
            view.setSilentMode(zone.canSetTargetTemperature(CommandStatus.IsExecutable))
        } else {
            view.hideTemperaturePicker()
        }
        if (zone.summerEcoActive == true) {
            view.selectTab(AppResources.DrawableIds.SummerEcoPill)
        } else if (!zone.isDemandActive) {
            view.selectTab(AppResources.DrawableIds.NoDemandPill)
        } else {
            view.hideModePill()
        }
    }

    /**
     * The older presenter showed its offline message on every status other than Online.
     */
    override fun onConnectionLost() {
        view.showOfflineState()
    }

    /**
     * The options (and help) button: opens the circuit's settings, as the older presenter's
     * onOpenSettingsClicked (assumption for the help button: nothing in this tree gives it another
     * action).
     */
    override fun onActionClicked() {
        navigationManager.openHeatingCircuitSettings(circuitIndex)
    }

    /**
     * The VSC optimisation status (also reached from a level row): the view shows the VSC
     * optimisation dialog (HeatingCircuitFragment.navigateBack).
     */
    override fun onHeatingDetailsClicked() {
        view.navigateBack()
    }

    /**
     * The mode pill. The older presenter showed the pill's dialog (showPillDialog);
     * HeatingDetailView has no member for it.
     */
    override fun onDetailsClicked() {
    }

    /**
     * The picker's new target temperature is sent to the circuit; the picker is disabled until the
     * command ends and enabled again on failure, as the older presenter's temperature change did.
     */
    override fun onValueChanged(value: Float?) {
        val zone = climateZoneDevice ?: return
        if (value == null || !zone.canSetTargetTemperature(CommandStatus.IsExecutable)) {
            return
        }
        AnalyticsTracker.trackEvent("hc_detail_temperature_change")
        view.setSilentMode(false)
        disposeOnStop(zone.setTargetTemperature(value).subscribe({ view.setSilentMode(true) }, { e ->
            logger.warn("showTargetTemperatureChangeFailed, cause: %s", e)
            view.setSilentMode(true)
            navigationManager.showToast(resources.getString(AppResources.StringIds.TemperatureChangeFailed), 1)
        }))
    }

    /**
     * Asks the circuit for its data again; the update redraws the screen.
     */
    override fun reload() {
        val zone = climateZoneDevice ?: return
        disposeOnStop(zone.refresh().subscribe({}, { e -> logger.warn("reload failed: %s", e) }))
    }

    /**
     * A level row of the summary. Nothing in this tree shows more.
     */
    override fun onRemoveHeatingCircuitClick() {
    }

    /**
     * The additional info row. Nothing in this tree shows more.
     */
    override fun onHeatingCircuitActionClicked() {
    }
}
