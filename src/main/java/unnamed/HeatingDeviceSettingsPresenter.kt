/*
 * Drives the settings menu for one heating device, identified by the screen parameters. Each
 * gateway model update goes through onModelChanged. It rebuilds an InstallationDevice with
 * modelMapper, stores it in device, and configures the view section by section. Each section
 * yields a visibility flag, and their any-of result goes to setSaveEnabled at the end. Row
 * callbacks mostly hand off to the navigation manager and record an analytics user action. The
 * comfort-ensuring command and the material-name load run as Rx streams whose subscriptions go to
 * disposeOnStop, and showDialog only acts once onModelChanged has stored a device.
 */
package unnamed

import android.content.ClipboardManager
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.HeatingDeviceScreen
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.mode.BufferOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorMode
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import com.zenbetor.viconnect.logic.materials.model.MaterialDetail
import unnamed.ProductLabelAdapter.ProductLabelItem

/**
 * The model, connection, view, navigation, repository, name formatter and clipboard are passed on
 * to DeviceMaterialPresenter. The remaining formatters and the context holder are used only here
 * to build labels.
 */
internal class HeatingDeviceSettingsPresenter(
    model: InstallationModelManager,
    connection: ConnectionManager,
    view: MenuScreen,
    private val deviceRepository: SingleRepository,
    private val nav: NavigationManager,
    private val params: HeatingDeviceScreen.Params,
    private val nameFormatter: DeviceNameFormatter,
    private val contextHolder: ContextHolder9,
    private val valueFormatter: RoomTypeLabels,
    private val tariffFormatter: ResourceStrings2,
    clipboardManager: ClipboardManager,
) : DeviceMaterialPresenter<MenuScreen>(model, connection, view, nav, deviceRepository, nameFormatter, clipboardManager), ScreenView2 {

    /**
     * Wraps a gateway model together with the repository key into an InstallationDevice. It is
     * also returned as the only factory from getMaterialFactories, so onModelChanged builds its
     * device the same way.
     */
    private val modelMapper: (GatewayModel) -> InstallationDevice = { gatewayModel ->
        InstallationDevice(gatewayModel, repositoryKey)
    }

    override val screenName: String = "device_general"
    override fun getDeviceGroup() = params.deviceGroup
    override fun getBrandRole() = params.deviceBrand
    override fun getRepositoryKey() = params.deviceId
    override fun getMaterialFactories(): Set<(GatewayModel) -> TreeNode<*>> = setOf(modelMapper)

    /**
     * Stays null until the first onModelChanged. Both showDialog and collectDeviceItems treat null
     * as a device with no units.
     */
    private var device: InstallationDevice? = null

    override fun getDeviceRole() = params.productRole

    /**
     * Flattens unitList to its non-null units. A null device or a null unitList gives an empty
     * list rather than null.
     */
    private fun collectDeviceItems(device: InstallationDevice?) =
        device?.unitList?.mapNotNull { it.unit }.orEmpty()

    override fun onDhwOperationClicked() {
        nav.openDhwOperation()
    }

    override fun onGeneralInformationClicked() {
        nav.openHeatingGeneralInformation(repositoryKey)
        AnalyticsTracker.trackUserAction("general_information_open", UserAction.PressRow, null)
    }

    override fun onHybridControlStrategyClicked() {
        nav.openSecondaryHeatGeneratorStrategyChooser()
        AnalyticsTracker.trackUserAction("hybrid_control_strategy_settings_open", UserAction.PressRow, null)
    }

    /**
     * Unchecking only asks the view for confirmation and sends no command. Checking calls
     * showDialog directly, which flips the state of the first unit.
     */
    override fun onComfortEnsuringToggled(checked: Boolean) {
        if (!checked) {
            view.showDeactivationConfirmation()
            return
        }
        showDialog()
    }

    override fun onSystemSettingsClicked() {
        nav.openSystemSettings()
        AnalyticsTracker.trackUserAction("system_settings_open", UserAction.PressRow, null)
    }

    override fun onNoiseReductionClicked() {
        nav.openNoiseReduction()
    }

    override fun onDeviceInfoClicked() {
        nav.openDeviceInfo()
    }

    override fun onServiceInfoClicked() {
        nav.openServiceInfo()
    }

    override fun onHybridControlModeClicked() {
        nav.openSecondaryHeatGeneratorModeChooser()
        AnalyticsTracker.trackUserAction("hybrid_control_mode_settings_open", UserAction.PressRow, null)
    }

    /**
     * The two flags are always opposite: the first is true when the name has no serial number.
     */
    override fun showMaterialName(name: DeviceMaterialName) {
        super.showMaterialName(name)
        val hasSerialNumber = name.hasDeviceSerialNumber()
        view.setSerialNumberState(!hasSerialNumber, hasSerialNumber)
    }

    /**
     * Opens the comfort-ensuring mode list for this device's repository key.
     */
    override fun showKeyboard() {
        nav.openComfortEnsuringModeListScreen(repositoryKey)
    }

    /**
     * Opens the buffer mode chooser and records the row press.
     */
    override fun hideKeyboard() {
        nav.openBufferModeChooser()
        AnalyticsTracker.trackUserAction("buffer_mode_settings_open", UserAction.PressRow, null)
    }

    /**
     * Acts only on the first unit. With no device, no units or a null enabled state it does
     * nothing. Example: enabled=false gives target=true and sends activate. The switch shows true
     * with its second flag false while running, then true/true on completion, and reverts to
     * false/true on error.
     */
    override fun showDialog() {
        collectDeviceItems(device).firstOrNull()?.also { unit ->
            val wasEnabled = unit.enabled

            if (wasEnabled != null) {
                val target = !wasEnabled
                // The activated or deactivated message is attached with doOnComplete, so it runs
                // before the observer's onComplete updates the switch.
                val command = if (!wasEnabled) unit.activate().doOnComplete {
                    view.showComfortEnsuringActivated()
                } else unit.deactivate().doOnComplete {
                    view.showComfortEnsuringDeactivated()
                }
                command.subscribe(SafeCompletableObserver().apply {
                    // The subscription is passed to disposeOnStop before any event can arrive.
                    onSubscribe(::disposeOnStop)
                    onStart {
                        view.setSwitchItem(MenuItemView.MenuItemToggleData(target, false))
                    }
                    onComplete {
                        view.setSwitchItem(MenuItemView.MenuItemToggleData(target, true))
                    }

                    addErrorConsumer {
                        view.setSwitchItem(MenuItemView.MenuItemToggleData(!target, true))
                    }
                })
            }
        }
    }

    override fun onModelChanged(model: GatewayModel) {
        device = modelMapper(model)

        // Copies the mutable property into a local val so Kotlin can smart-cast it, as in the
        // device != null check further down.
        val device = device
        val gatewayModel = currentGatewayModel()
        val isCascadeLead = if (gatewayModel != null) {
            // The cast requires the current gateway model to be an InstallationGatewayModel; any
            // other type throws ClassCastException.
            val installationModel = gatewayModel as InstallationGatewayModel
            val cascadeDevice = AppUtils.findDeviceByName(
                installationModel.gatewayInfo.devicesView,
                repositoryKey
            )
            // False when no device in devicesView matches repositoryKey; otherwise true only for a
            // monovalent cascade group.
            cascadeDevice?.let { installationModel.isMonovalentCascade(it.deviceGroup) } == true
        } else {
            false
        }

        // The title is replaced only for a cascade lead. A CascadeV2Lead role gets the
        // primary-cascade suffix; otherwise the caption includes the device timestamp.
        if (isCascadeLead) {
            var deviceName = nameFormatter.getDeviceName(deviceGroup)
            deviceName = when {
                device?.deviceRoles?.contains(DeviceRole.CascadeV2Lead) == true ->
                    valueFormatter.withPrimaryCascadeSuffix(deviceName)
                else ->
                    valueFormatter.withDeviceCaption(deviceName, device?.timestamp)
            }
            view.showTitle(deviceName)
        }

        val dhwTargetTemperatureFeature = device?.measurementNow?.targetTemperature

        // The let block always yields true, so the elvis branch (dismissDialog, false) runs only
        // when there is no target temperature.
        val isGroupProgressVisible = dhwTargetTemperatureFeature?.let { targetValue ->
            view.setProgress(targetValue.toFloat())
            true
        } ?: false.also {
            view.dismissDialog()
        }

        val units = collectDeviceItems(device)
        // With several units the row navigates to a list. With exactly one it is a live toggle if
        // the opposite command is executable, or a read-only on/off label if not. With none,
        // refreshing is turned off. A single unit must report enabled, or requireNotNull throws.
        // An unknown enabled state is caught first and hides the row as with no unit, so it never throws.
        val isGroupSwitchVisible = if (units.size > 1) {
            view.setRefreshing(true)
            view.showSwitchNavigation()

            true
        } else {
            units.firstOrNull()?.let { unit ->
                if (unit.enabled == null) return@let view.setRefreshing(false)
                val isEnabled = requireNotNull(unit.enabled)
                view.setRefreshing(true)
                view.setSwitchItem(
                    if (if (isEnabled) unit.canDeactivate(CommandStatus.IsExecutable)
                        else unit.canActivate(CommandStatus.IsExecutable)
                    ) {
                        MenuItemView.MenuItemToggleData(isEnabled, true)
                    } else {
                        MenuItemView.MenuItemLabelData(tariffFormatter.getOnOffString(isEnabled))
                    }
                )
            } ?: view.setRefreshing(false)

            // A single unit yields false even when its toggle is shown, so only more than one unit
            // counts toward isMainMenuVisible.
            false
        }

        val context = contextHolder.context

        val modeSettings = device?.energyInfo?.modeSettings
        // A non-null enabled value picks the off-peak-signal string when true and the time-program
        // string when false. Without mode settings, clearSelection runs and the flag is false.
        val modeSettingsVisible = modeSettings?.let { settings ->
            view.showSubtitle3(
                when (settings.enabled) {
                    true -> context.getString(R.string.screen_settings_heat_pump_dhw_operation_off_peak_signal)
                    false -> context.getString(R.string.screen_settings_heat_pump_dhw_operation_time_program)
                }
            )

            true
        } ?: false.also {
            view.clearSelection()
        }

        // Depends only on whether programInfo exists, not on its content.
        val programInactiveVisible = device?.programInfo != null
        view.setSwitchEnabled(programInactiveVisible)

        val secondaryHeatGeneratorFeature = device?.groupInfo
        // The safe cast makes a currentMode of any other type behave like a missing feature,
        // giving a null mode.
        val mode = secondaryHeatGeneratorFeature?.stateFeature?.currentMode as? SecondaryHeatGeneratorMode
        val secondaryGenerator = secondaryHeatGeneratorFeature?.secondaryGenerator

        val stateFeatureVisible = mode?.let {
            view.showTitle10(when (it) {
                SecondaryHeatGeneratorMode.fixed -> context.getString(R.string.value_heating_shg_mode_fixed)
                SecondaryHeatGeneratorMode.ecological -> context.getString(R.string.value_heating_shg_mode_ecological)
                SecondaryHeatGeneratorMode.economical -> context.getString(R.string.value_heating_shg_mode_economical)
                else -> it.name
            })

            true
        } ?: run {
            view.showRetry()
            false
        }

        val deviceHasVisitors = secondaryGenerator != null
        if (deviceHasVisitors) {
            view.showEditor()
        } else {
            view.showConfirmation()
        }

        // Only the ecological mode calls view.hideKeyboard; every other mode, including null,
        // calls hideEcologicalSettings.
        val estimatedSpeedVisible = when (mode) {
            SecondaryHeatGeneratorMode.ecological -> {
                view.hideKeyboard()
                true
            }
            else -> {
                view.hideEcologicalSettings()
                false
            }
        }

        // Only the economical mode makes this true, so it and estimatedSpeedVisible are never both
        // true.
        val powerLevelVisible = when (mode) {
            SecondaryHeatGeneratorMode.economical -> {
                view.showEmptyState()
                true
            }
            else -> {
                view.showError()
                false
            }
        }

        // True when either a mode or a secondary generator is present.
        val compressorFlag1Visible = if (!(mode == null && secondaryGenerator == null)) {
            view.navigateBack()
            true
        } else {
            view.showLoading()
            false
        }

        // Each of these flags needs a non-null mode or secondaryGenerator, so the result is true
        // exactly when one of them is present.
        val hybridSectionVisible = listOf(
            stateFeatureVisible,
            deviceHasVisitors,
            estimatedSpeedVisible,
            powerLevelVisible,
            compressorFlag1Visible,
        ).any { it }

        val bufferModeFeature = device?.scheduleInfo?.modeFeature
        val enableSwitchVisible = bufferModeFeature?.let { feature ->
            view.showMessage(
                BufferOperatingModeLocator.locate(feature.currentMode as BufferOperatingMode)
                    .getLabel(context.resources),
                feature.canExecute(CommandStatus.IsExecutable)
            )

            true
        } ?: run {
            view.showHelp()
            false
        }

        val measurementSource = device?.let { DeviceListSource(it) }
        // True when any state returned by nonEmptyStates is non-empty; with no device the result
        // is false.
        val isModeP10Active = measurementSource?.nonEmptyStates()?.any {
            !it.isEmpty()
        } == true
        view.setChecked(isModeP10Active)

        // Any of: enabled with measurements, sensor status not computed, or an executable command on a listed device
        val reportedFeaturesVisible = device != null && (
            (device.enabled && !device.measurements.isNullOrEmpty()) ||
                !device.sensorInfo.computeStatus() ||
                device.deviceList.any {
                    it.canUpdate(CommandStatus.IsExecutable)
                }
            )
        view.setEnabled5(reportedFeaturesVisible)

        val isMainMenuVisible = listOf(
            isGroupProgressVisible,
            isGroupSwitchVisible,
            modeSettingsVisible,
            programInactiveVisible,
            hybridSectionVisible,
            enableSwitchVisible,
            isModeP10Active,
            reportedFeaturesVisible,
        ).any { it }

        // Without a timestamp the view shows plain content and hides the element; otherwise the
        // timestamp's toString is shown as a warning.
        when (val timestamp = device?.timestamp) {
            null -> {
                view.showContent()
                view.setVisible(false)
            }
            else -> {
                view.showWarning(timestamp.toString())
                view.setVisible(true)
            }
        }

        // Reads devicesView from the incoming model parameter, not from currentGatewayModel.
        val materials = model.gatewayInfo.devicesView
        // Keeps only heat pump outdoor and indoor units, ordered by group with
        // DeviceOrderComparator.
        val validMaterialTypes = materials.filter {
            it.deviceGroup == DeviceGroup.HeatPumpOutdoorUnit || it.deviceGroup == DeviceGroup.HeatPumpIndoorUnit
        }.sortedWith(
            DeviceOrderComparator()
        )

        // Material labels appear only when this screen's group is HeatPump and at least one such
        // unit exists; otherwise the view is refreshed.
        if (deviceGroup == DeviceGroup.HeatPump && validMaterialTypes.isNotEmpty()) {

            // Each triple is the unit's device id, its group and the role mapped from its status.
            val result = validMaterialTypes.map { device ->
                Triple(
                    device.deviceId,
                    device.deviceGroup,
                    DeviceStatusMapper.toRole(device.status)
                )
            }

            // Placeholder labels until the material names are loaded
            val testLabelItems = result.map { (materialName, deviceGroup, deviceRole) ->
                buildMaterialItem(
                    DeviceMaterialName(MaterialDetail("-", "-", null), "-", "-", "-"),
                    deviceGroup,
                    materialName,
                    deviceRole
                )
            }

            // Placeholder items appear at once. They are replaced when loadMaterialNames succeeds,
            // and ids missing from its map keep the placeholder name.
            view.setMenuItems(testLabelItems)

            deviceRepository.loadMaterialNames().map { materialNames ->
                result.map { (materialName, deviceGroup, deviceRole) ->
                    buildMaterialItem(
                        materialNames[materialName]
                            ?: DeviceMaterialName(MaterialDetail("-", "-", null), "-", "-", "-"),
                        deviceGroup,
                        materialName,
                        deviceRole
                    )
                }
            }.subscribe(SafeSingleObserver<List<ProductLabelItem>>().apply {
                onSubscribe {
                    disposeOnStop(it)
                }

                onSuccess {
                    view.setMenuItems(it)
                }
            })

        } else {
            view.refresh()
        }

        // Set last, after every section flag has been computed.
        view.setSaveEnabled(isMainMenuVisible)
    }

    /**
     * The name's device name is replaced with the formatted group name before display. The
     * serial-number flags are opposite, and the brand logo depends on group, brand role and device
     * role.
     */
    private fun buildMaterialItem(
        name: DeviceMaterialName,
        dgroup: DeviceGroup,
        materialName: String,
        deviceRole: DeviceRole?,
    ): ProductLabelItem {
        val updatedMaterialName = name.withDeviceName(nameFormatter.getDeviceName(dgroup))

        return ProductLabelItem(
            materialName,
            { showWarning(materialName) },
            { view.copyToClipboard(updatedMaterialName) },
            !name.hasDeviceSerialNumber(),
            name.hasDeviceSerialNumber(),
            updatedMaterialName.materialDetail.name,
            updatedMaterialName.materialDetail.materialType,
            updatedMaterialName.deviceSerialNumber,
            nameFormatter.getBrandLogo(dgroup, brandRole, deviceRole)
        )

    }


    /**
     * Opens serial number editing with the given text; from buildMaterialItem this is the device
     * id.
     */
    override fun showWarning(text: String) {
        nav.openEditSerialNumber(text)
    }

    /**
     * Ignores the text and only hides the loading indicator.
     */
    override fun showSuccess(text: String) {
        view.hideLoading()
    }

    /**
     * Casts both elements to Device, so any other element type throws ClassCastException. Groups
     * are ordered with compareValues, which puts nulls first. Equal groups return 0, and the
     * stable sortedWith keeps their devicesView order.
     */
    class DeviceOrderComparator<T> : Comparator<T> {

        override fun compare(a: T, b: T): Int {
            return compareValues((a as Device).group, (b as Device).group)
        }
    }
}
