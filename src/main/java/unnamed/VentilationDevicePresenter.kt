/*
 * Drives the settings screen of a ventilation unit or air purifier: each gateway model update
 * becomes view text and states, and button clicks become navigation or device commands.
 * onModelChanged takes the VentilationStatus out of the gateway model with ventilationFactory,
 * keeps it in ventilationModel and fills every view slot, clearing slots whose data is missing.
 * The click handlers read that stored model. The shortcut buttons open a duration picker tagged
 * with a ShortcutType name, and onDurationPicked maps that name back to the same model field to
 * apply the chosen duration. Before any model has arrived, the duration shortcuts and reset do
 * nothing and openDisplayBrightness fails a debug assertion.
 */
package unnamed

import android.content.ClipboardManager
import android.content.res.Resources
import com.zenbetor.common.log.Logger
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.picker.DurationPicker
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightness
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightnessFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.VentilationDeviceScreen
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooserFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection.VentilationFrostProtectionModeChooserFragment
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.screen.ScreenModelShortcut
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceTypesKt
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import io.reactivex.Completable
import unnamed.FormatUtils.formatMacAddress
import unnamed.CompletableTransformers.applySchedulers
import unnamed.VentilationOperatingModeLocator as VentilationOperatingModeDisplay
import unnamed.Candidate as ConditionCheck

/**
 * Hands the shared dependencies to DeviceMaterialPresenter. Implementing DurationPickerListener is
 * what routes picker results into onDurationPicked.
 */
class VentilationDevicePresenter(
    mediaManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    screenView: ScreenView8,
    deviceRepository: SingleRepository,
    deviceGroupUi: DeviceNameFormatter,
    private val params: VentilationDeviceScreen.Params,
    navigationManager: NavigationManager,
    private val shortcutMapper: ShortcutPopupFactory,
    private val labelFormatter: VentilationLabelFormatter,
    private val popupRepository: PopupNotificationRepository,
    private val resources: Resources,
    clipboardManager: ClipboardManager,
    private val helpDescriptionProvider: DurationPickerHelpProvider,
    private val deviceNameFormatter: DeviceLabels
) : DeviceMaterialPresenter<ScreenView8>(
    mediaManager,
    connectionManager,
    screenView,
    navigationManager,
    deviceRepository,
    deviceGroupUi,
    clipboardManager,
),
    VentilationDeviceActions,
    DurationPickerListener {
    companion object {
        private val LOG = Logger.forTag("VentilationDevicePresenter")
    }

    /**
     * Latest snapshot set by onModelChanged. It is null before the first model arrives or when the
     * gateway model has no VentilationStatus, and every action handler reads it at click time.
     */
    private var ventilationModel: VentilationStatus? = null

    /**
     * Pairs the model field that a picked duration applies to with that duration in picker units.
     * A null field means nothing is applied.
     */
    data class DurationPickerResult(
        val activatableWithTimeoutModel: ConditionCheck?,
        val duration: Int
    )

    /**
     * These three come straight from the screen params, so they are fixed for the presenter's
     * lifetime.
     */
    override val deviceGroup = params.deviceGroup
    override val repositoryKey = params.deviceId
    override val deviceRole = params.productRole

    // Picks the ventilation model out of a gateway model
    private val ventilationFactory: (GatewayModel) -> VentilationStatus? =
        { model -> model.getByPath<VentilationStatus>() }

    /**
     * Holds only ventilationFactory, so getMaterialFactories reports the ventilation model as this
     * screen's single material.
     */
    private val materialFactories: Set<(GatewayModel) -> TreeNode3<*>?> = setOf(ventilationFactory)

    override val screenName = "ventilation_settings"

    override fun getMaterialFactories(): Set<(GatewayModel) -> TreeNode3<*>?> = materialFactories
    override fun onModelChanged(model: GatewayModel) {
        val res = resources
        val sv = view
        // Each view slot below follows one chain: read or cast the field, format it, show it with
        // also, or else call the same setter with null through the elvis. A missing model, a
        // missing field or a mode of an unexpected type therefore clears the slot instead of
        // leaving stale text.
        val ventilation = ventilationFactory(model)
        // Stored before rendering, so the click handlers act on the same model that is on screen.
        ventilationModel = ventilation
        // Defaults to false when there is no model. Its negation is passed to the mode label
        // lookup, and it disables the controls through setEnabledState further down.
        val isAirPurifier = ventilation?.let { VentilationDeviceTypesKt.isAirPurifier(it) } ?: false

        (ventilationModel?.operatingMode?.currentOperatingMode as? VentilationOperatingMode)
            ?.let { VentilationOperatingModeDisplay.fromMode(it, !isAirPurifier) }
            ?.getLabel(res)
            ?.also(sv::showMessage11)
            ?: sv.showMessage11(null)

        (ventilationModel?.calibration?.activeBinding?.currentMode as? BypassOperatingMode)
            ?.let(BypassOperatingModeDisplay.Factory::of)
            ?.getLabel(res)
            ?.also(sv::showAlert)
            ?: sv.showAlert(null)

        (ventilationModel?.diagnostics?.currentMode as? VentilationFrostProtectionOperatingMode)
            ?.let(VentilationFrostProtectionLocator.Factory::fromMode)
            ?.getLabel(res)
            ?.also(sv::showSubtitle4)
            ?: sv.showSubtitle4(null)

        // With startLevel 1 and endLevel 3, this yields the automatic_mode_levels_from_to string
        // filled with the labels labelFormatter gives for levels 1 and 3.
        ventilationModel?.window
            ?.let { window ->
                val start = window.startLevel
                val end = window.endLevel
                ResourceStrings.getStringSafe(
                    labelFormatter.resources,
                    R.string.automatic_mode_levels_from_to,
                    labelFormatter.getFlowLevelLabel(start),
                    labelFormatter.getFlowLevelLabel(end)
                )
            }
            ?.also(sv::showTitle11)
            ?: sv.showTitle11(null)

        // humidityValue is the field onSilentClicked passes to the duration picker, and dewPoint
        // is the one onBoostClicked passes. Their current values are shown as formatted durations.
        ventilationModel?.humidityValue
            ?.let { DurationFormatter.formatDuration(it.value.toFloat(), res, false) }
            ?.also(sv::showSummary)
            ?: sv.showSummary(null)

        ventilationModel?.dewPoint
            ?.let { DurationFormatter.formatDuration(it.value.toFloat(), res, false) }
            ?.also(sv::showInfoMessage)
            ?: sv.showInfoMessage(null)

        // False when any link in the chain is null. The duration text is shown only if the command
        // is executable and a value exists; otherwise dismissDialog is called.
        val isShutdownExecutable =
            ventilationModel?.airTemperature?.feature?.value?.hasCommandStatus(CommandStatus.IsExecutable)
                ?: false
        val temperatureValue = ventilationModel?.airTemperature?.value?.toFloat()
        if (isShutdownExecutable && temperatureValue != null) {
            DurationFormatter.formatDuration(temperatureValue, res, false)
                .also(sv::showGatewayName)
        } else {
            sv.dismissDialog()
        }
        // Copied into a local because a mutable property cannot be smart-cast to non-null.
        val currentVentilation = ventilationModel
        if (currentVentilation != null) {
            val settings = currentVentilation.settings
            if (settings != null) {
                // An error code outranks a warning, and a warning is flagged only below 14. A
                // warning of 13 with no error shows the warning icon, 14 shows nothing, and any
                // non-null error shows the cross. (0, 0) is passed when neither applies.
                val errorCode = settings.errorCode()
                val warningCode = settings.warningCode()
                if (errorCode != null) {
                    sv.setRange(R.drawable.ic_cross, R.attr.colorError)
                } else if (warningCode != null && warningCode < 14) {
                    sv.setRange(R.drawable.ic_warning, R.attr.colorWarning)
                } else {
                    sv.setRange(0, 0)
                }
            } else {
                // With no settings section, finish is called on the view.
                sv.finish()
            }

            val alarm = currentVentilation.alarm
            if (alarm != null) {
                // Resolves the last command id to a device in the current gateway model's
                // featureSet. A null id or an unknown device both lead to the assign-device text.
                val lastAssignedRemoteController = alarm.lastCommandId
                val remoteController = lastAssignedRemoteController?.let { id ->
                    (currentGatewayModel() as InstallationGatewayModel?)
                        ?.featureSet
                        ?.findDevice(id)
                }
                if (remoteController != null) {
                    // A null product name becomes an empty string. It is combined with the device
                    // description passed through formatMacAddress.
                    val productName = deviceNameFormatter.productName(remoteController.device)
                    val formattedDeviceLabel = DeviceLabels.formatLabel(
                        productName ?: "",
                        formatMacAddress(remoteController.description)
                    )
                    sv.showHint(formattedDeviceLabel)
                } else {
                    val titleStringId = R.string.screen_src_device_settings_ventilationUnit_assignDevice
                    val label = res.getString(titleStringId)
                    sv.showHint(label)
                }
            } else {
                // With no alarm section, hideLoading is called instead of showing a hint.
                sv.hideLoading()
            }
        }
        sv.setEnabledState(!isAirPurifier)
        // Plain let rather than ?.let, so setOptionSelected runs even without a config: it then
        // gets a null option and enable false.
        ventilationModel?.config?.lastValue
            .let { activeOption ->
                val enable = ventilationModel?.config?.isCommandAllowed(CommandStatus.IsExecutable)
                    ?: false
                sv.setOptionSelected(activeOption, enable)
            }
    }

    override fun navigateBack() {
        navigationManager.openFilterInfo()
    }

    /**
     * The shortcut type depends on the device group, but the field is dewPoint in both cases.
     * onDurationPicked maps both types back to dewPoint.
     */
    override fun onBoostClicked() {
        val ventilation = ventilationModel
        val timeoutAction =
            if (deviceGroup == DeviceGroup.AirPurifier) {
                ShortcutType.AirPurifierBoost
            } else {
                ShortcutType.VentilationIntensive
            }
        openDurationPicker(ventilation?.dewPoint, timeoutAction)
    }

    /**
     * Mirrors onBoostClicked with the silent types and humidityValue.
     */
    override fun onSilentClicked() {
        val ventilation = ventilationModel
        val timeoutAction =
            if (deviceGroup == DeviceGroup.AirPurifier) {
                ShortcutType.AirPurifierSilent
            } else {
                ShortcutType.VentilationSilent
            }
        openDurationPicker(ventilation?.humidityValue, timeoutAction)
    }

    /**
     * The same shutdown type and airTemperature field are used for every device group.
     */
    override fun onTemporaryShutdownClicked() {
        val ventilation = ventilationModel
        openDurationPicker(ventilation?.airTemperature, ShortcutType.VentilationTemporaryShutdown)
    }

    /**
     * Accepts only results tagged with ShortcutType as their class. The identifier is the type
     * name set in openDurationPicker, so valueOf recovers the type that opened the picker.
     */
    override fun onDurationPicked(data: DurationPicker.DurationPickerResultData) {
        val clazz = data.clazz
        val value = data.value
        if (clazz == ShortcutType::class.java) {
            when (ShortcutType.valueOf(data.identifier)) {
                ShortcutType.AirPurifierSilent,
                ShortcutType.VentilationSilent -> {
                    DurationPickerResult(
                        ventilationModel?.humidityValue,
                        value
                    )
                }

                ShortcutType.AirPurifierBoost,
                ShortcutType.VentilationIntensive -> {
                    DurationPickerResult(
                        ventilationModel?.dewPoint,
                        value
                    )
                }

                ShortcutType.VentilationTemporaryShutdown -> {
                    DurationPickerResult(
                        ventilationModel?.airTemperature,
                        value
                    )
                }

                else -> {
                    // Any other ShortcutType is reported and the result is dropped without
                    // changing the model.
                    ErrorReporter.report("Unknown ShortcutType of result data")
                    return
                }
            }.let {
                // The field is read from ventilationModel when the result arrives, not when the
                // picker opened. If the model or field is null by then, nothing is set.
                val activatable = it.activatableWithTimeoutModel
                val duration = it.duration
                activatable?.setTemporaryValue(duration)
            }
        } else {
            ErrorReporter.report("Unknown result data")
        }
    }

    /**
     * Does nothing when data is null. Otherwise the picker starts at the field's current value
     * within its constraints, titled by the shortcut type. The identifier and the class tag are
     * what onDurationPicked needs to route the result back.
     */
    private fun openDurationPicker(data: ConditionCheck?, type: ShortcutType) {
        data?.apply {
            val temperature = value
            val range = constraints
            val titleRes = ShortcutPopupFactory.getTitleRes(type)
            val defaultDurationTitleRes = R.string.ventilation_shortcut_set_default_duration
            val defaultTitleRes = R.string.common_save
            val identifier = type.name
            val clazz = ShortcutType::class.java
            val description = helpDescriptionProvider.getHelpDescription(type)
            DurationPicker.DurationPickerRequestData(
                temperature,
                range,
                titleRes,
                defaultDurationTitleRes,
                defaultTitleRes,
                null,
                true,
                false,
                identifier,
                clazz,
                description
            )
                .also(navigationManager::openDurationPicker)
        }
    }

    /**
     * Does nothing without a model. The reset runs with applySchedulers and is disposed on stop;
     * completion hides loading and an error shows a connection error.
     */
    override fun resetVentilation() {
        val ventilation = ventilationModel
        if (ventilation != null) {
            val completable = Completable.wrap(applySchedulers(ventilation.reset()))
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(::disposeOnStop)
            observer.addCompleteAction { hideLoading() }
            observer.addErrorConsumer { error -> showConnectionError(error) }
            completable.subscribe(observer)
        }
    }

    override fun openVentilationAbout() {
        navigationManager.openVentilationGeneralInformation()
    }

    /**
     * Chooses the screen from the same lastCommandId that decides the hint in onModelChanged. A
     * known id opens the assigned-controller screen and a null id opens the assign screen.
     */
    override fun onAssignDeviceClicked() {
        val ventilation = ventilationModel
        val rcUid = ventilation?.alarm?.lastCommandId
        if (rcUid != null) {
            navigationManager.openVentilationAssignedRemoteController()
        } else {
            navigationManager.openVentilationAssignRemoteController()
        }
    }

    override fun onDetailsClicked() {
        navigationManager.openVentilationOperatingModeChooser()
    }

    /**
     * Navigates only when the current activity is a MainActivity; otherwise the failure is logged
     * and nothing opens. The brightness, frost protection and bypass handlers below follow the
     * same guard.
     */
    override fun openAutomaticModeLevels() {
        val activityProvider = navigationManager.activityProvider
        if (activityProvider.getCurrentActivity() is MainActivity) {
            (activityProvider.getCurrentActivity() as MainActivity).replaceFragment(
                VentilationAutomaticModeLevelsChooserFragment.newFragment(),
                "VentilationAutomaticModeLevelsChooserFragment"
            )
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun openDisplayBrightness() {
        val ventilation = ventilationModel

        // A missing model fails the debug assertion and returns before any navigation.
        if (ventilation == null) {
            DebugAssert.fail("Ventilation model is null", logTag)
            return
        }

        // The !! throws if the model has no screenModel.
        val params = DisplayBrightness.Params(
            ScreenModelShortcut(ventilation.screenModel!!)
        )

        val activityProvider = navigationManager.activityProvider
        if (activityProvider.getCurrentActivity() is MainActivity) {
            (activityProvider.getCurrentActivity() as MainActivity).replaceFragment(
                DisplayBrightnessFragment.factory.newFragmentWithArgument(params),
                "DisplayBrightnessFragment"
            )
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun openFrostProtection() {
        val activityProvider = navigationManager.activityProvider
        // Unlike the sibling handlers, this one opens the fragment with showFragment rather than
        // replaceFragment.
        if (activityProvider.getCurrentActivity() is MainActivity) {
            (activityProvider.getCurrentActivity() as MainActivity).showFragment(
                VentilationFrostProtectionModeChooserFragment.newFragment(),
                "VentilationFrostProtectionModeChooserFragment"
            )
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun openBypassOptions() {
        val activityProvider = navigationManager.activityProvider
        if (activityProvider.getCurrentActivity() is MainActivity) {
            (activityProvider.getCurrentActivity() as MainActivity).replaceFragment(
                VentilationBypassOptionsFragment.newFragment(),
                "VentilationBypassOptionsFragment"
            )
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    /**
     * After the base handling, the view receives false together with the name's displayName.
     */
    override fun showMaterialName(name: DeviceMaterialName) {
        super.showMaterialName(name)
        view.showMaterialName(false, name.displayName)
    }

    /**
     * Each button title depends on the device group, following the same group split as the click
     * handlers. The temporary shutdown title is the same for every group.
     */
    override fun updateShortcutButtons(hasShortcut: Boolean) {
        super.updateShortcutButtons(hasShortcut)
        val group = if (deviceGroup == DeviceGroup.AirPurifier) {
            ShortcutType.AirPurifierSilent
        } else {
            ShortcutType.VentilationSilent
        }
        view.showCode(shortcutMapper.getTitle(group))
        val result = if (deviceGroup == DeviceGroup.AirPurifier) {
            ShortcutType.AirPurifierBoost
        } else {
            ShortcutType.VentilationIntensive
        }
        view.showIntroText(shortcutMapper.getTitle(result))
        view.showErrorMessage(shortcutMapper.getTitle(ShortcutType.VentilationTemporaryShutdown))
    }

    override fun onStart() {
        super.onStart()
        // Only PopupNotification.Message notifications are requested. Each one goes to
        // handleReceivedPopupNotification, and errors are logged without reaching the view.
        val notifications = popupRepository.getNotifications(PopupNotification.Message::class.java)
        val observer = SafeObservableObserver<PopupNotification.Message>()
        observer.onNextExecute { notification ->
            handleReceivedPopupNotification(notification)
        }
        observer.onErrorExecute { error ->
            LOG.e(error) {
                "Error during handling a popup notification"
            }
        }
        // Disposed on stop; the next start subscribes again.
        observer.addDisposableConsumer(::disposeOnStop)
        notifications.subscribe(observer)
    }

    /**
     * A refresh only clears the view's selection; it does not reload any model here.
     */
    override fun onRefresh() {
        view.clearSelection()
    }

    override fun hideProgress() {
        view.showLoading()
    }
}
