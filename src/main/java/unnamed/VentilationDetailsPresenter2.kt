/*
 * Drives the ventilation details screen. When a gateway model arrives, it keeps the primary
 * ventilation status, renders each flow-level update through the view and hooks
 * DetailTemperatureHelper, whose level requests go through VentilationLevelCallback.
 * ventilationStatus is the state shared by the bottom-sheet, refresh and level-request paths, and
 * it is cleared in consumeGatewayModel. onStart subscribes to popup notifications, and onStop
 * flushes the helper's latest value. Connection changes, filter-change mode and duration picks
 * turn into navigation or shortcut activations.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.details.DetailTemperatureHelper
import com.zenbetor.vicare.screen.details.ventilation.control.VentilationBypassStateLocator
import com.zenbetor.vicare.screen.picker.DurationPicker
import com.zenbetor.vicare.screen.roomsettings.ventilation.VentilationSettingsFragment
import com.zenbetor.vicare.service.resource.level.AirPurifierLevelLocator
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.VentilationLevelLocator
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.VentilationSensorOverrideModeModel.AirFlowVolumeState
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingReason
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import com.zenbetor.viconnect.logic.installation.value.ventilation.deviceTypeOf
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import java.util.Date
import unnamed.RoomReasonLabel.RoomReasonMapper

/**
 * The presenter for ventilation details.
 */
class VentilationDetailsPresenter2(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: VentilationDetailsView,
    val navigationManager: NavigationManager,
    val resources: Resources,
    val bypassStateLocator: VentilationBypassStateLocator,
    val airFlowFormatter: AirFlowResourceMapper,
    val notifications: PopupNotificationRepository,
    val shortcutHandler: ShortcutHandler,
) :
    GatewayModelPresenter<VentilationDetailsView>(
        installationModelManager,
        connectionManager,
        view,
    ), HeatingAssistantView2 {

    override fun getScreenName(): String = "ventilation_details"

    /**
     * The callback receives this presenter while construction is still running; it reaches back
     * for ventilationStatus, logger and temperatureHelper only from its listener methods.
     */
    val temperatureHelper = DetailTemperatureHelper(VentilationLevelCallback(view, this), 500)
    /**
     * Set from each gateway model and nulled when the model is consumed. While it is null, the
     * bottom sheets and refresh do nothing, and a level request reports an error.
     */
    var ventilationStatus: VentilationStatus? = null
    /**
     * Starts false, so levels map through VentilationLevelLocator unless a caller sets it.
     */
    var useLegacyLevels = false

    override fun hideProgress() {
        AnalyticsTracker.trackEvent("ventilation_details_open")
    }

    override fun showContent() {
        // A missing model leaves the feature null, which skips the filter-change branch and opens
        // the settings screen. A model of any other type makes the cast throw.
        val ventilationFeature = (installationModel as InstallationGatewayModel?)?.heatingPrimary

        // If the filter needs to be changed, switch to the filter change screen.
        // If not show the default ventilation settings.
        if (ventilationFeature?.operatingMode?.currentMode == VentilationOperatingMode.filterChange) {
            val device = ventilationFeature?.let { it.deviceTypeOf() } ?: VentilationDeviceType.Unknown
            navigationManager.openFilterChangeSecondStep(device)
        } else {
            val activityProvider = navigationManager.activityProvider
            // Replacing the fragment needs MainActivity; any other or missing current activity
            // only logs a navigation failure.
            if (activityProvider.currentActivity is MainActivity) {
                (activityProvider.currentActivity as MainActivity)
                    .replaceFragment(VentilationSettingsFragment(), "VentilationSettingsFragment")
            } else {
                NavigationManager.logNavigationFailure()
            }
        }
    }

    //region Temperature Helper

    override fun setTemperature(temperature: Float) {
        temperatureHelper.handleTargetValue(temperature)
    }

    //endregion

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        // A model without heatingPrimary sets ventilationStatus to null and subscribes to nothing.
        val status = gatewayModel.heatingPrimary
        ventilationStatus = status
        if (status != null) {
            // Each flow-level update is rendered through showVentilationState, and the
            // subscription is registered with the base presenter through addSubscription.
            addSubscription(
                status.findChild { flowLevelModel ->
                    showVentilationState(
                        operatingReason = flowLevelModel.operatingReason,
                        updateTime = flowLevelModel.updatedAt,
                        level = flowLevelModel.level,
                        mode = flowLevelModel.mode,
                        isActive = flowLevelModel.isActive,
                        isAutomatic = flowLevelModel.isAutomatic,
                    )
                },
            )
            // Started only once a status exists, because level requests from the helper's callback
            // need its schedule.
            temperatureHelper.subscribeForTemperatureChanges()
        }
    }

    fun showVentilationState(
        operatingReason: VentilationOperatingReason?,
        updateTime: Date?,
        level: VentilationFlowLevel,
        mode: VentilationOperatingMode?,
        isActive: Boolean,
        isAutomatic: Boolean,
    ) {
        // The same process value supplies both the numeric code and the short label passed to the
        // view.
        val process = VentilationOperatingModeLocator.fromMode(mode, false)
        val levelIndicator = getLevelLocator(level)

        val room = RoomReasonMapper.fromOperatingReason(operatingReason, isAutomatic)
        view.showState(
            levelIndicator,
            room,
            updateTime,
            process.code,
            process.getShortLabel2(resources),
            isActive,
        )
    }

    fun getLevelLocator(level: VentilationFlowLevel): LevelLocator {
        return if (useLegacyLevels) {
            AirPurifierLevelLocator.fromFlowLevel(level)
        } else {
            VentilationLevelLocator.fromFlowLevel(level)
        }
    }

    override fun consumeGatewayModel(): GatewayModel {
        // Clearing the status and the helper's constraints before the base call means no later
        // bottom sheet, refresh or level request acts on the outgoing model.
        ventilationStatus = null
        temperatureHelper.clearConstraints()

        return super.consumeGatewayModel()
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        // Every status other than Online, not only offline, leaves the screen through
        // navigateInstallationItem(null).
        if (status != ConnectionManager.Status.Online) {
            navigationManager.navigateInstallationItem(null)
        }
    }

    /**
     * Shows the bypass state in a bottom sheet.
     */
    override fun showError() {
        // If the status, calibration, label or description is missing, the method ends without a
        // sheet or an error.
        val status = ventilationStatus ?: return
        val calibration = status.calibration ?: return
        val label = bypassStateLocator.getLabelText(calibration)
        val description = bypassStateLocator.getDescriptionText(calibration)
        if (label == null || description == null) {
            return
        }

        view.showBottomSheet(
            image = R.drawable.ic_bypass,
            label = label,
            title = resources.getString(R.string.bottomSheet_bypass_title),
            description = description,
        )
    }

    override fun onRetry() {
        // Activates the temporary-shutdown shortcut without a duration argument, then closes the
        // view.
        shortcutHandler.activate(ShortcutType.VentilationTemporaryShutdown)
        view.close()
    }

    override fun onConfirm() {
        // Does nothing when no status is held.
        ventilationStatus?.refresh()
    }

    override fun onCancel() {
        // Returns without any sheet when there is no status or no sensor override mode.
        val overrideMode = ventilationStatus?.sensorOverrideMode ?: return
        val icon = AirFlowResourceMapper.toIconResource(overrideMode.state)
        val name = airFlowFormatter.getAirFlowDescription(overrideMode.state)
        // Only WrongDevice and Blocked produce a hint. Free, NotFound and a null state leave the
        // hint null, so the check below skips the sheet. For example, a Blocked state with an icon
        // and a name shows the sheet labelled with the value rounded to an integer.
        val hint = when (overrideMode.state) {
            AirFlowVolumeState.WrongDevice,
            AirFlowVolumeState.Blocked,
            -> airFlowFormatter.resources.getString(R.string.screen_ventilationControl_airFlow_description)
            AirFlowVolumeState.Free,
            AirFlowVolumeState.NotFound,
            -> null
            null -> null
        }

        if (icon == null || name == null || hint == null) {
            return
        }

        view.showBottomSheet(
            image = icon,
            label = overrideMode.value.format(NumberRounder.Integer),
            title = name,
            description = hint,
        )
    }

    fun showLevelChangeError(throwable: Throwable?) {
        // The failure is always logged, even after the view detaches; the message string is posted
        // only while the view is attached. The throwable is null when the callback rejects a
        // request before sending it.
        val message = LoggingException("showVentilationLevelChangeFailed, cause: $throwable")
        logger.e(message)

        if (!isViewAttached) {
            return
        }

        val errorMessage = resources.getString(R.string.screen_homeDetail_SetTargetVentilationErrorText)
        navigationManager.postStringToUi(errorMessage)
    }

    override fun onStart() {
        super.onStart()

        // Both pipelines read the same repository stream. Empty lists are dropped, only the first
        // notification of each list is inspected, and it passes only if it is a FilterChange. A
        // FilterChange behind another notification in the same list is therefore not shown here.
        val filterChangeNotifications = notifications
            .getNotifications(PopupNotification::class.java)
            .filter(NonEmptyListPredicate())
            .map(FirstNotificationMapper())
            .filter(FunctionPredicate(FilterChangePredicate))
        val filterChangeObserver = SafeObservableObserver<PopupNotification>()
        // Each subscription's disposable goes into disposables, tying its lifetime to the
        // presenter's disposal set.
        filterChangeObserver.disposable { disposables.add(it) }
        filterChangeObserver.next { notification ->
            val filterChange = notification as PopupNotification.FilterChange
            view.showFilterChangeNotification(
                notification = filterChange,
                date = filterChange.date,
            )
        }
        filterChangeNotifications.subscribe(filterChangeObserver)

        // Same pipeline, but it admits a first element that is a ShortcutToggleNotification.
        val shortcutToggleNotifications = notifications
            .getNotifications(PopupNotification::class.java)
            .filter(NonEmptyListPredicate())
            .map(FirstNotificationMapper())
            .filter(FunctionPredicate(ShortcutToggleNotificationPredicate))
        val shortcutToggleObserver = SafeObservableObserver<PopupNotification>()
        shortcutToggleObserver.disposable { disposables.add(it) }
        shortcutToggleObserver.next { notification ->
            val shortcutToggle = notification as PopupNotification.ShortcutToggleNotification
            // The shortcut type's toString() is passed as the second argument.
            view.showShortcutToggleNotification(
                shortcutToggle,
                shortcutToggle.type.toString(),
            )
        }
        shortcutToggleNotifications.subscribe(shortcutToggleObserver)
    }

    override fun showPopup(notification: PopupNotification) {
        // Removes the notification from the repository; nothing is displayed here.
        notifications.removeNotification(notification)
    }

    override fun onDurationPicked(data: DurationPicker.DurationPickerResultData) {
        // Results from pickers for any other class are ignored.
        if (data.clazz != ShortcutType::class.java) {
            return
        }

        // The identifier must name a ShortcutType constant.
        val shortcutType = ShortcutType.valueOf(data.identifier)
        // Only the primary action keeps the picked duration. Any other action activates the
        // shortcut with 0; for example, a secondary action with duration 30 still sends 0.
        val duration = if (data.action == DurationPicker.Action.Primary) data.duration else 0
        shortcutHandler.activate(shortcutType, duration)
    }

    override fun onStop() {
        // Flushes the helper's latest target before the base stop runs.
        temperatureHelper.applyLatestValue()

        super.onStop()
    }
}
