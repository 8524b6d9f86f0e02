/*
 * Drives the settings screen for one heating circuit, selected by circuitIndex. setGatewayModel
 * stores the gateway model and subscribes to that circuit's measurement; setTemperature later
 * reads the same stored model to send a level command, so it does nothing until a model with this
 * circuit has arrived. renderSchedule pushes header, contacts and schedule rows to the view. The
 * remaining handlers navigate or report analytics. Losing the connection or lacking a measurement
 * for the circuit takes the user away from the screen.
 */
package unnamed

import android.content.res.Resources

import com.zenbetor.common.date.WeekDay
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.scheduledetails.circuit.HeatingCircuitScheduleDetailsFragment
import com.zenbetor.vicare.service.resource.level.list.LevelListLocators
import com.zenbetor.vicare.service.resource.level.list.UnknownLevelListLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel
import unnamed.SettingsView9 as SettingsView

class HeatingCircuitSettingsPresenter2(
    view: SettingsView,
    modelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    val navigator: NavigationManager,
    val session: Session,
    val userModel: UserModel,
    val scheduleMapper: ScheduleMapper,
    val circuitLabelFormatter: CircuitNameSource,
    val temperatureFormatter: TemperatureWarningFormatter,
    val resources: Resources,
    val circuitIndex: Int,
    val temperatureUpdateUseCase: GatewayDeviceQuery,
    val settingsStore: FeatureFlags2
) : BasePresenter<SettingsView>(modelManager, connectionManager, view), HeatingTemperatureView {

    /**
     * Filled from the circuit's display index, so if toDisplayIndex() yields 1 this is
     * "heating_circuit_1_settings"; getTitle returns it unchanged.
     */
    val settingsKey = String.format("heating_circuit_%s_settings", circuitIndex.toDisplayIndex())

    /**
     * Until another locator is assigned, selectLevel derives its analytics suffix from this
     * default.
     */
    var levelLocator: LevelListLocators = UnknownLevelListLocator()
    override fun getTitle(): String = settingsKey
    override fun setGatewayModel(gatewayModel: GatewayModel) {
        // Stored before the measurement check, so setTemperature can reach the model even when
        // this screen is being dismissed.
        this.installationModel = gatewayModel
        val thermalPrimary = gatewayModel.thermalPrimary
        val temperatureMeasurement = thermalPrimary?.getMeasurement(circuitIndex)
        if (temperatureMeasurement == null) {
            // No measurement for this circuit means nothing to show, so the screen closes and no
            // subscription is added.
            navigator.dismissScreenAndReturn()
            return
        }
        val temperatureDetailHandler = HeatingLevelViewUpdater(
            this,
            gatewayModel,
            2
        )

        addSubscription(
            temperatureMeasurement.findChild(temperatureDetailHandler)
        )
    }

    override fun onConnectionStatusChanged(connectionStatus: ConnectionManager.Status) {
        // Every status other than Online leaves the screen, not just a full disconnect.
        if (connectionStatus != ConnectionManager.Status.Online) {
            navigator.navigateInstallationItem(null)
        }
    }

    fun renderSchedule(header: String, contacts: List<ContactItem>, scheduleEntries: List<ScheduleDomainEntry>) {
        // The header is shown only alongside at least one contact; an empty list shows the empty
        // state instead, though showContacts still receives the empty list.
        if (contacts.isNotEmpty()) {
            view.showEmail(header)
        } else {
            view.showEmptyState()
        }
        view.showContacts(contacts)
        // Saving stays disabled while there are no schedule entries.
        view.setSaveEnabled(scheduleEntries.isNotEmpty())
        view.showItems(scheduleEntries)
    }

    override fun onWeekDaySelected(weekDay: WeekDay) {
        val activityProvider = navigator.activityProvider
        // Only a MainActivity can host the details fragment; any other activity, or none, only
        // logs the failure.
        if (activityProvider.currentActivity is MainActivity) {
            val currentActivity = activityProvider.currentActivity as MainActivity
            val fragment = HeatingCircuitScheduleDetailsFragment()
            fragment.orCreateArguments.putSerializable("arg_circuit_index", circuitIndex)
            fragment.orCreateArguments.putSerializable("arg_week_day", weekDay)

            currentActivity.replaceFragment(fragment, "HeatingCircuitScheduleDetails")
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun setTemperature(levelAttribute: HeatingTemperatureLevel, requestedValue: Float) {
        logger.debug("Requesting targetTemperature update to %s", requestedValue)
        // Null when setGatewayModel has not run yet or the circuit has no measurement; the request
        // is then silently dropped.
        val temperatureMeasurement = installationModel
            ?.thermalPrimary
            ?.getMeasurement(circuitIndex)

        if (temperatureMeasurement != null) {
            val command = temperatureMeasurement.createLevelCommand(
                level = levelAttribute,
                value = requestedValue
            )
            val observer = SafeCompletableObserver()
            // Both consumers are attached before subscribe, so the disposable and any error reach
            // them.
            observer.addDisposableConsumer(::disposeOnStop)
            observer.addErrorConsumer(ErrorStatusConsumer(this, levelAttribute, 0))
            command.subscribe(observer)
        }
    }

    override fun refresh() {
        // Opens the operating-mode chooser for this circuit rather than reloading data.
        navigator.openHeatingOperatingModeChooser(circuitIndex)
    }

    override fun selectLevel(level: HeatingTemperatureLevel) {
        val dateType = levelLocator.locate(level).name()
        // Positional arguments: for display index 1 and a located name X, this yields
        // "hc_1_settings_set_temperature_X".
        val trackValue = String.format(
            "hc_%1\$s_settings_set_temperature_%2\$s",
            circuitIndex.toDisplayIndex(), dateType
        )
        AnalyticsTracker.trackUserAction(trackValue, AnalyticsNames.UserAction.PressRow, AnalyticsNames.Funnel.HeatingCircuit)
    }

}
