/*
 * Drives the water softener device settings screen by mapping each GatewayModel through
 * GatewayValueMapper in onModelChanged. The result feeds the alarm switch, the shutoff valve
 * position text and the leakage sensor state into SettingsView3. onStart subscribes to popup
 * notifications, which displayNotification turns into snackbar texts for valve enabling or
 * disabling. toggleWaterShutoffValve builds a Completable for the opposite valve state. It then
 * subscribes a SafeCompletableObserver that shows the target state at once, posts a popup
 * notification on success and restores the previous state on error.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener

import android.content.ClipboardManager
import android.text.SpannableString

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorListFragment
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.mode.WaterShutoffValvePositionMode
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import com.zenbetor.vicare.service.notification.popup.PopupNotification

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

import unnamed.BasePresenter
import unnamed.DeviceNameFormatter
import unnamed.DeviceSettingsPresenter
import unnamed.DeviceSpecificValueGroup
import unnamed.GatewayValueMapper
import unnamed.InstallationGatewayModel
import unnamed.NavigationManager
import unnamed.PopupNotificationRepository
import unnamed.ResourceStrings2
import unnamed.SettingsView3
import unnamed.SingleRepository
import unnamed.WaterShutoffValveFeature
import unnamed.CommonHelpers2.failedTask
import unnamed.runFeatureCommand

class WaterSoftenerDevicePresenter(
    installationModelManager: InstallationModelManager,
    bluetoothConnectionManager: ConnectionManager,
    view: SettingsView3,
    settingsMenuRepository: SingleRepository,
    deviceGroupUi: DeviceNameFormatter,
    private val valueFormatter: ResourceStrings2,
    navigationManager: NavigationManager,
    private val waterSoftenerLocator: WaterSoftenerLocator,
    private val popupNotificationRepository: PopupNotificationRepository,
    clipboardManager: ClipboardManager
) : BasePresenter<SettingsView3>(
    installationModelManager,
    bluetoothConnectionManager,
    view,
    navigationManager,
    settingsMenuRepository,
    deviceGroupUi,
    clipboardManager
), DeviceSettingsPresenter {

    /**
     * The same mapper is called directly in onModelChanged and is also the only entry in
     * materialFactories.
     */
    private val modelMapper = GatewayValueMapper()
    override val screenName: String? = "water_softener_settings"
    override val deviceGroup: DeviceGroup = DeviceGroup.WaterSoftener
    /**
     * Null when installationModel or its controlUnit is null.
     */
    override val repositoryKey: String? =
        (installationModel as InstallationGatewayModel?)?.controlUnit?.featureName
    override val materialFactories: Set<(GatewayModel) -> DeviceSpecificValueGroup<*>?> =
        setOf(modelMapper)

    override fun showMaterialName(name: DeviceMaterialName) {
        super.showMaterialName(name)
        // The serial is always hidden; the name is shown only when the material name has a device
        // serial number.
        view.showMaterialInfo(showSerial = false, showName = name.hasDeviceSerialNumber())
    }

    /**
     * Nothing is drawn here; the notification is only removed from the repository.
     */
    override fun showPopup(notification: PopupNotification) {
        popupNotificationRepository.removeNotification(notification)
    }

    /**
     * When the mapper yields null, the method returns before touching the view.
     */
    override fun onModelChanged(model: GatewayModel) {
        val mappedValue = modelMapper(model) ?: return
        // Set when the alarm or valve position was shown; combined with hasFeatures, it decides
        // content visibility at the end.
        var displayWidgetData = false

        val alarmState = mappedValue.alarmState
        if (alarmState != null) {
            with (view) {
                setVisible(visible = true)
                // The switch is interactive only when the command is executable; otherwise a
                // read-only on/off label is shown.
                if (mappedValue.acceptsCommandStatus(CommandStatus.IsExecutable)) {
                    setSwitchData(MenuItemView.MenuItemToggleData(
                        state = alarmState,
                        enabled = true
                    ))
                } else {
                    setSwitchData(MenuItemView.MenuItemLabelData(valueFormatter.getOnOffString(alarmState)))
                }
            }
            displayWidgetData = true
        } else {
            view.setVisible(false)
        }

        val operatingMode = mappedValue.operatingMode
        if (operatingMode != null) {
            with (view) {
                setLoading(loading = true)
                val resources = waterSoftenerLocator.coreResources
                // CLOSED and OPEN get their own strings, while UNKNOWN and UNDEFINED share
                // common_unknown. Any other value falls through to the placeholder.
                val positionText = when (operatingMode) {
                    WaterShutoffValvePositionMode.CLOSED -> resources.getString(R.string.common_closed)
                    WaterShutoffValvePositionMode.OPEN -> resources.getString(R.string.common_open)
                    WaterShutoffValvePositionMode.UNKNOWN,
                    WaterShutoffValvePositionMode.UNDEFINED -> resources.getString(R.string.common_unknown)
                    // placeholder for an unrecognized valve position
                    else -> "\u2010\u2010"
                }
                showMessage(positionText)
            }
            displayWidgetData = true
        } else {
            view.setLoading(false)
        }

        // False when status or its features list is null, as well as when the list is empty.
        val hasFeatures = mappedValue.status?.features?.isNotEmpty() ?: false
        with (view) {
            showLeakageSensors(
                installed = hasFeatures,
                connected = mappedValue.status?.hasEnabledFeature() ?: false,
                disconnected = mappedValue.status?.hasPendingFeature() ?: false
            )
            // With no alarm state, no operating mode and no features, the content is hidden. Any
            // one of the three makes it visible.
            setContentVisible(visible = displayWidgetData || hasFeatures)
        }
    }

    override fun onLeakageSensorsClicked() {
        AnalyticsTracker.trackNamed("water_softener_device_action", "leakage_sensors_clicked")
        val activityProvider = navigationManager.activityProvider
        // The fragment can only be shown from MainActivity; any other current activity logs a
        // navigation failure instead.
        if (activityProvider.currentActivity is MainActivity) {
            (activityProvider.currentActivity as MainActivity).showFragment(
                LeakageSensorListFragment.newFragment(),
                "LeakageSensorListFragment"
            )
            return
        }
        NavigationManager.logNavigationFailure()
    }

    override fun onStart() {
        super.onStart()

        // Adding the subscription to disposables ties it to the presenter's lifecycle. Errors are
        // only logged, and each emitted list goes to displayNotification.
        disposables.add(popupNotificationRepository.getNotifications(PopupNotification::class.java).subscribeBy(
            onError = { error: Throwable -> logger.error(error) },
            onNext = ::displayNotification
        ))
    }

    private fun displayNotification(notifications: List<PopupNotification>) {
        // Only the first notification in the list is considered, and types other than the two
        // valve notifications show nothing.
        notifications.first().let { notification ->
            if (notification == PopupNotification.WATER_SHUTOFF_VALVE_ENABLING) {
                view.showPopup(notification, SpannableString(
                    waterSoftenerLocator.coreResources.getString(R.string.snackbar_water_shutoff_valve)
                ))
            } else if (notification == PopupNotification.WATER_SHUTOFF_VALVE_DISABLING) {
                view.showPopup(notification, SpannableString(
                    waterSoftenerLocator.coreResources.getString(R.string.snackbar_water_shutoff_valve_deactivated)
                ))
            }
        }
    }

    /**
     * Does nothing when controlUnit or its enabled flag is null.
     */
    override fun toggleWaterShutoffValve() {
        (installationModel as InstallationGatewayModel?)?.controlUnit?.let { switchValue ->
            val enabled = switchValue.enabled
            if (enabled != null) {
                // result is the target state, for example enabled = true gives result = false
                // (deactivate).
                val result = !enabled
                val errorMessage = if (result) {
                    "Command for activation of water shutoff valve is not executable"
                } else {
                    "Command for deactivation of water shutoff valve is not executable"
                }
                val popupNotification = if (result) {
                    PopupNotification.WATER_SHUTOFF_VALVE_ENABLING
                } else {
                    PopupNotification.WATER_SHUTOFF_VALVE_DISABLING
                }
                // Activation runs setActive(true) through runFeatureCommand, whereas deactivation
                // calls readFeature(). Both paths require the command to be executable.
                val task: Completable = if (result) {
                    if (switchValue.acceptsCommandStatus(CommandStatus.IsExecutable)) {
                        val valveFeature = switchValue.valveFeature
                        val featureValue = valveFeature.value
                        val command = if (featureValue != null) {
                            runFeatureCommand(
                                valveFeature,
                                featureValue,
                                (featureValue as WaterShutoffValveFeature).setActive(true)
                            )
                        } else {
                            // A missing feature value becomes a failing Completable, so the
                            // observer's error action restores the switch.
                            Completable.error(FeatureException("Feature was null, name: " + valveFeature.descriptor.name))
                        }
                        // On success, onModelChanged is re-run with the current model to refresh
                        // the view.
                        command.doOnComplete {
                            installationModel?.let { onModelChanged(it) }
                        }
                    } else {
                        // A non-executable command yields a failed task carrying errorMessage.
                        failedTask(errorMessage)
                    }
                } else {
                    if (switchValue.acceptsCommandStatus(CommandStatus.IsExecutable)) {
                        switchValue.readFeature().doOnComplete {
                            installationModel?.let { onModelChanged(it) }
                        }
                    } else {
                        failedTask(errorMessage)
                    }
                }

                // The disposable is handed to disposeOnDetach. On subscribe, the switch shows the
                // target state disabled. On completion, the popup notification is posted to the
                // repository. On error, the switch returns to the previous state and is
                // re-enabled.
                val observer = SafeCompletableObserver()
                observer.addDisposableConsumer(::disposeOnDetach)
                observer.addSubscribeAction { view.setSwitchData(MenuItemView.MenuItemToggleData(result, false)) }
                observer.addCompleteAction { popupNotificationRepository.notifyPopup(popupNotification) }
                observer.addErrorConsumer { view.setSwitchData(MenuItemView.MenuItemToggleData(enabled, true)) }
                // Nothing in the task runs until this subscription.
                task.subscribe(observer)
            }
        }
    }

}
