/*
 * Drives the communication module settings screen by reading the current gateway model, the
 * connection status, the loaded material names and repository data, then pushing titles, product
 * data, network details, reboot, update, date/time and low power radio state to the view. onStart
 * loads the user's unregister permission and the material names in parallel. Each of those chains,
 * every model change registered through setGatewayModel and every connection change reruns
 * refreshData, which recomputes the whole screen from current state. User actions (gateway
 * removal, reboot, update start, network configuration, low power radio toggle) are Rx chains
 * subscribed through SafeSingleObserver or SafeCompletableObserver. The isPaused flag is shared
 * between gateway removal and onUpdate.
 */
package com.zenbetor.vicare.screen.settings.subscreen.communicationmodule

import android.content.ClipData
import android.content.ClipboardManager

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.navigation.createDeviceConfiguration
import com.zenbetor.vicare.service.wifi.impl.WirelessSignal
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceBrandRole
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.network.NetworkInterfaceType
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import com.zenbetor.viconnect.logic.materials.model.MaterialDetail
import com.zenbetor.viconnect.logic.user.value.UserRole

import io.reactivex.Completable
import io.reactivex.internal.functions.Functions

import java.util.Date

import unnamed.CommandTransformer
import unnamed.ScreenView4
import unnamed.ResourcesWrapper as CommunicationModuleResources
import unnamed.NavigationManager as CommunicationModuleRouter
import unnamed.CommunicationModuleSettingsPresenter
import unnamed.CommunicationModuleView
import unnamed.CompletableErrors
import unnamed.DeviceConfigurationArguments
import unnamed.DeviceDateTimeItem
import unnamed.DeviceFilters
import unnamed.UserRepository2 as DeviceSelection
import unnamed.FunctionAdapter12
import unnamed.InstallationGatewayModel
import unnamed.InstallationRepository as GatewayRepository
import unnamed.GatewayPresenter
import unnamed.ResourceStrings2 as LabelFormatter
import unnamed.LowPowerRadioCommands
import unnamed.MaterialNameRepository
import unnamed.RebootFeature
import unnamed.UpdateRequirementChecker
import unnamed.deviceGroupName
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.completable.CompletablePeek

/**
 * Model, connection manager, view and clipboard go to GatewayPresenter, and the remaining
 * dependencies are kept as properties here. The session is read only once, into isReadOnly.
 */
class CommunicationModulePresenter(
    installationModelManager: InstallationModelManager,
    internal val moduleController: CommunicationModuleRouter,
    private val gatewayRepository: GatewayRepository,
    private val updateChecker: MaterialNameRepository,
    connectionManager: ConnectionManager,
    private val deviceSelector: DeviceSelection,
    session: Session,
    view: CommunicationModuleView,
    private val updateRequirementChecker: UpdateRequirementChecker,
    private val resourcesWrapper: CommunicationModuleResources,
    private val labelFormatter: LabelFormatter,
    clipboardManager: ClipboardManager
) : GatewayPresenter<CommunicationModuleView>(
    installationModelManager,
    connectionManager,
    view,
    clipboardManager
), CommunicationModuleSettingsPresenter {
    /**
     * True only from the moment the removal chain in finishScreen is subscribed until it ends, so
     * onUpdate does not navigate back while a removal runs.
     */
    internal var isPaused = false
    /**
     * Holds the result of the unregister permission check. It stays false until that result
     * arrives, and also when the role lookup fails. refreshData enables refresh only when this is
     * true and the internet is not disconnected.
     */
    private var isRefreshing = false
    /**
     * Empty until loadMaterialNames succeeds, so earlier refreshes show placeholder names and
     * group names.
     */
    internal var materialNames = emptyList<DeviceMaterialName>()
    /**
     * Read once at construction; setVisible hides the menu for read-only sessions.
     */
    private val isReadOnly = session.isReadOnlySession()
    /**
     * Returned unchanged by getTitle.
     */
    private val screenName = "communication_module"

    override fun onStart() {
        super.onStart()

        // The permission check and the material name load run in parallel, and each redraws the
        // screen with whatever is known when it finishes.
        fetchInstallationOwnerStatus()

        val devicesLoadingSingle = updateChecker.loadMaterialNames()
        val devicesObserver = SafeSingleObserver<List<DeviceMaterialName>>()
        devicesObserver.addDisposableConsumer { disposable -> addSubscription(disposable) }
        devicesObserver.addSuccessConsumer { devices: List<DeviceMaterialName> ->
            materialNames = devices
            refreshData()
        }
        devicesLoadingSingle.subscribe(devicesObserver)
    }

    private fun fetchInstallationOwnerStatus() {
        // Maps the user role to its unregister permission, and any error from the role lookup
        // becomes false.
        val canUnregister = io.reactivex.internal.operators.single.SingleMap(
            gatewayRepository.userRole(),
            UserRole::canUnregisterGateway
        ).onErrorReturnItem(false)
        // Stores the Boolean as a side effect, and the conversion to Completable then drops the
        // value.
        val completable = CompletableFromSingle(SingleDoOnSuccess(canUnregister) { canUnregisterGateway: Boolean ->
            isRefreshing = canUnregisterGateway
        })

        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer { addSubscription(it) }
        // Redraws on both completion and error, so the refresh control reflects the flag either
        // way.
        observer.addCompleteAction { refreshData() }
        observer.addErrorConsumer { refreshData() }
        completable.subscribe(observer)
    }

    override fun finishScreen() {
        // Tracked before the removal starts, so it is recorded even if the removal fails.
        AnalyticsTracker.trackUserAction("remove_gateway_confirm", AnalyticsNames.UserAction.PressButton, null)

        // A removable gateway maps to true and an empty Maybe to false. For example, with no
        // removable gateway the chain calls unregisterGateway(false).
        val canRemove = io.reactivex.internal.operators.maybe.MaybeMap(gatewayRepository.removableGateway()) { true }
            .toSingle(false)
        val removal = canRemove.flatMapCompletable { removable: Boolean -> gatewayRepository.unregisterGateway(removable) }
        // Only the subscribe hook is set, marking isPaused when the removal starts. doFinally
        // clears it after completion, error or disposal.
        val trackedRemoval = CompletablePeek(removal, { isPaused = true }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
        val subscription = trackedRemoval.doFinally { isPaused = false }

        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer { addSubscription(it) }
        // The view closes only on success; on error it shows an error and stays open.
        observer.addCompleteAction { view.close() }
        observer.addErrorConsumer { view.showError() }
        subscription.subscribe(observer)
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // After the base visibility handling, the menu is shown only for sessions that are not
        // read-only.
        view.setMenuVisible(!isReadOnly)
    }

    override fun onUpdate() {
        // Skipped while a gateway removal runs, so the removal's own completion handles closing
        // the view.
        if (!isPaused) {
            moduleController.navigateBack()
        }
    }

    override fun setGatewayModel(model: GatewayModel) {
        installationModel = model
        // Every change of the new model triggers a full redraw.
        addSubscription(model.subscribeChanges { refreshData() })
    }

    override fun getGatewayModel(): GatewayModel {
        // Redraws before returning, so every read of the model also updates the view.
        refreshData()
        return super.getGatewayModel()
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        refreshData()
    }

    /**
     * Recomputes all view state from current data. Each call also subscribes new update-required
     * and update-info chains.
     */
    fun refreshData() {
        view.setRefreshEnabled(
            isRefreshing && connectionManager.currentStatus() != ConnectionManager.Status.InternetDisconnected
        )

        // Local snapshot, so every lookup in this call uses the same list.
        val materialNames = materialNames

        val gateway = (currentGatewayModel() as InstallationGatewayModel?)?.gatewayInfo
        // For an Scu gateway, the lookup key is the id of its first device with the telemetry
        // control unit role (null if there is none). Other gateways use the repository's gateway
        // material number.
        val type = if (gateway != null && gateway.group == GatewayGroup.Scu) {
            val deviceScu = DeviceFilters.withRole(gateway.devices, DeviceRole.InterfaceTelemetryControlUnit)
                .firstOrNull()
            deviceScu?.id
        } else {
            gatewayRepository.gatewayMaterialNumber()
        }
        var deviceMaterialName =
            if (type != null) materialNames.firstOrNull { name: DeviceMaterialName -> name.materialNumber == type } else null
        if (deviceMaterialName == null) { // placeholder when no material name matches
            // Placeholder with "-" in every text field, so the view never receives missing values.
            val defaultMaterialDetailEmpty = MaterialDetail("-", "-", null)
            deviceMaterialName =
                DeviceMaterialName(defaultMaterialDetailEmpty, "-", "-", "-")
        }

        val gatewayAlias = gatewayRepository.gatewayMaterialNumber()
        // The shown material number always comes from gatewayMaterialNumber, not from the matched
        // entry. For example, an Scu whose device id matched an entry still shows the gateway
        // number, or "-" when that number is null.
        val deviceMaterialNameToDisplay =
            deviceMaterialName.copy(materialNumber = gatewayAlias ?: "-")

        val gatewayIsScu: Boolean =
            (currentGatewayModel() as InstallationGatewayModel?)?.gatewayInfo?.group == GatewayGroup.Scu

        // get communication module title that is displayed in the UI
        val resources = resourcesWrapper.resources
        val gatewayTitle: String =
            if (gatewayIsScu) resources.getString(R.string.common_scu_brand)
            else resources.getString(R.string.common_communication_module)

        val newDeviceMaterialName = deviceMaterialNameToDisplay.withTitle(gatewayTitle)

        view.setTitle(gatewayTitle)
        view.setDeviceName(newDeviceMaterialName.materialDetail.displayName)
        view.setMaterialNumber(newDeviceMaterialName.materialNumber)
        // The serial number is always passed with false as the first argument.
        view.setSerialNumber(false, newDeviceMaterialName.serialNumber)

        val installerDeviceBrandRole =
            (currentGatewayModel() as InstallationGatewayModel?)?.gatewayInfo?.brandRoles() ?: emptySet()
        DeviceBrandRole.fromRoles(installerDeviceBrandRole)

        // product image depends on the gateway group
        val logoResId = if ((currentGatewayModel() as InstallationGatewayModel?)?.gatewayInfo?.group == GatewayGroup.Scu) {
            R.drawable.ic_settings_product_label_headunit
        } else {
            R.drawable.ic_settings_product_label_vitoconnect_generic
        }
        view.setProductImage(logoResId)

        val gatewayInfo = (currentGatewayModel() as InstallationGatewayModel?)?.gatewayInfo
        if (gatewayInfo != null) {
            // The reboot row needs a supported command and internet access to be visible, and is
            // enabled only when the command is executable. A supported but non-executable command
            // therefore shows a disabled row.
            view.setRebootVisible(
                gatewayInfo.hasRebootCommandStatus(CommandStatus.IsSupported) &&
                    connectionManager.currentStatus() != ConnectionManager.Status.InternetDisconnected
            )
            view.setRebootEnabled(gatewayInfo.hasRebootCommandStatus(CommandStatus.IsExecutable))
            view.setRebootSectionVisible(true)
        } else {
            // Without gateway info the whole reboot section is hidden.
            view.setRebootVisible(false)
            view.setRebootSectionVisible(false)
        }

        val network = (currentGatewayModel() as InstallationGatewayModel?)?.gatewayInfo?.network
        if (network != null) {
            val isOnline = (currentGatewayModel() as InstallationGatewayModel?)?.gatewayInfo?.isOnline ?: false

            // A null interface type leaves the mode label null, while the online or offline icon
            // and text are still shown.
            val connectionStatus =
                network.interfaceType
                    ?.let {
                        val connectionStatusId = when (it) {
                            NetworkInterfaceType.WiFi -> R.string.screen_settings_communication_module_connection_status_mode_wifi
                            NetworkInterfaceType.Ethernet -> R.string.screen_settings_communication_module_connection_status_mode_ethernet
                        }
                        resources.getString(connectionStatusId)
                    }

            val onlineStatus = resources.getString(
                if (isOnline) R.string.screen_settings_communication_module_connection_status_connected
                else R.string.screen_settings_communication_module_connection_status_offline
            )
            view.showConnectionStatus(
                if (isOnline) R.drawable.ic_network_connected else R.drawable.ic_network_offline,
                connectionStatus,
                onlineStatus
            )

            // Set once the WiFi branch has handled the details. While it stays false, the Ethernet
            // branch either fills its details or hides both blocks.
            var isValidData = false
            // Signal strength is shown only for online WiFi gateways that report a strength. An
            // offline WiFi gateway reaches the block below and has both detail blocks hidden.
            if (network.interfaceType == NetworkInterfaceType.WiFi && isOnline) {
                if (network.wifiState?.signalStrength != null) {
                    val signalStrength = network.wifiState?.signalStrength
                    if (signalStrength != null) {
                        val strength = signalStrength.toInt()
                        // first level whose threshold the strength exceeds
                        val wirelessSignal = when {
                            // Checks run from NotSupported down to Low, and the first match wins.
                            // For example, a strength above the Medium threshold but not above the
                            // High one gives Medium. A strength at or below the Low threshold
                            // gives Offline, and one above the NotSupported threshold hides the
                            // indicator.
                            strength > WirelessSignal.thresholdOf(WirelessSignal.NotSupported) -> WirelessSignal.NotSupported
                            strength > WirelessSignal.thresholdOf(WirelessSignal.Excellent) -> WirelessSignal.Excellent
                            strength > WirelessSignal.thresholdOf(WirelessSignal.High) -> WirelessSignal.High
                            strength > WirelessSignal.thresholdOf(WirelessSignal.Medium) -> WirelessSignal.Medium
                            strength > WirelessSignal.thresholdOf(WirelessSignal.Low) -> WirelessSignal.Low
                            else -> WirelessSignal.Offline
                        }
                        if (wirelessSignal != WirelessSignal.NotSupported) {
                            view.showWifiSignal(strength, wirelessSignal)
                        } else {
                            view.hideWifiSignal()
                        }
                    } else {
                        view.showWifiSignal(null, WirelessSignal.Offline)
                    }
                    isValidData = true
                    view.hideEthernetDetails()
                }
            }
            if (!isValidData) {
                val ipV4 = network.ethernet
                // Ethernet details need the Ethernet type, an online gateway and IPv4 data. If any
                // of these is missing, both detail blocks are hidden.
                if (network.interfaceType == NetworkInterfaceType.Ethernet && isOnline && ipV4 != null) {
                    view.showEthernetDetails(
                        ipV4.ipAddress,
                        ipV4.subnetMask,
                        ipV4.defaultGateway,
                        ipV4.primaryDns,
                        ipV4.secondaryDns
                    )
                    view.hideWifiSignal()
                } else {
                    view.hideWifiSignal()
                    view.hideEthernetDetails()
                }
            }
        } else {
            // With no network info, the connection status, WiFi signal and Ethernet sections are
            // all cleared.
            view.hideConnectionStatus()
            view.hideWifiSignal()
            view.hideEthernetDetails()
        }

        // refresh device date/time entries, then check whether an update is required
        val updateRequiredSingle = gatewayRepository.currentGateway()
            .doOnSuccess(::refreshDeviceDateTime)
            .flatMapSingle(updateRequirementChecker::isUpdateRequired)
        // No error consumer is added, so the view's update-required flag changes only on success.
        val updateRequiredObserver = SafeSingleObserver<Boolean>()
        updateRequiredObserver.addSuccessConsumer { updateRequired: Boolean -> view.setUpdateRequired(updateRequired) }
        updateRequiredObserver.addDisposableConsumer { addSubscription(it) }
        updateRequiredSingle.subscribe(updateRequiredObserver)

        // Loaded independently of the current gateway, once per refresh.
        val updateInfoSingle = updateRequirementChecker.loadUpdateInfo()
        val updateInfoObserver = SafeSingleObserver<Any?>()
        updateInfoObserver.addSuccessConsumer { updateInfo -> view.showUpdateInfo(updateInfo) }
        updateInfoObserver.addDisposableConsumer { addSubscription(it) }
        updateInfoSingle.subscribe(updateInfoObserver)

        val feature = (currentGatewayModel() as InstallationGatewayModel?)?.radioSettings?.lowPowerRadio

        if (feature != null) {
            view.setLowPowerRadioVisible(feature.isAvailable)
            view.setLowPowerRadioData(
                if (feature.hasCommandStatus(CommandStatus.IsExecutable)) {
                    MenuItemView.MenuItemToggleData(feature.isEnabled, true)
                } else {
                    val label = labelFormatter.format(feature.isEnabled)
                    MenuItemView.MenuItemLabelData(label)
                }
            )
        } else {
            // Hidden when the model has no low power radio settings.
            view.setLowPowerRadioVisible(false)
        }
    }

    /**
     * Builds one row per InterfaceDateTime device of the gateway, sorted by id, using the matching
     * date/time feature from the gateway info. Devices without that feature, or without a date
     * time, are skipped, so the list may be empty.
     */
    private fun refreshDeviceDateTime(gateway: Gateway) {
        val gatewayInfo = (currentGatewayModel() as InstallationGatewayModel?)?.gatewayInfo
        val devices = DeviceFilters.withRole(gateway.devices, DeviceRole.InterfaceDateTime)
            .sortedBy { it.id }

        val entries = ArrayList<DeviceDateTimeItem>()
        for (device in devices) {
            val deviceTime = gatewayInfo?.dateTimeFeature(device.id)
            val entry = if (deviceTime != null && deviceTime.dateTime != null) {
                val materialNumber = device.materialNumber
                // The name comes from the material names matching the device's material number.
                // Null, empty or "-" display names count as missing; for example, a "-"
                // placeholder falls back to deviceGroupName.
                var name: String? = if (materialNumber != null) {
                    val detail = materialNames
                        .firstOrNull { it.materialNumber == materialNumber }
                        ?.materialDetail
                    val displayName = detail?.displayName
                    if (displayName == null || displayName.length <= 0 || displayName == "-") null else displayName
                } else {
                    null
                }
                if (name == null) {
                    name = deviceGroupName(resourcesWrapper.deviceNames, device.group)
                }
                DeviceDateTimeItem(
                    name,
                    device.id,
                    deviceTime.timeAt(Date()),
                    deviceTime.hasCommandStatus(CommandStatus.IsExecutable)
                )
            } else {
                null
            }
            if (entry != null) {
                entries.add(entry)
            }
        }
        view.showDeviceDateTimes(entries)
    }

    override fun getTitle(): String {
        return screenName
    }

    override fun showMessage2(code: String) {
        // Passes the code to the router unchanged.
        moduleController.handleCode(code)
    }

    override fun showSpinner() {
        // Starts the update wrapped by applyProgress. Its disposable goes to disposeOnStop rather
        // than addSubscription.
        val completable = Completable.wrap(applyProgress(updateRequirementChecker.startUpdate()))
        val observer = SafeCompletableObserver()
        observer.addCompleteAction { view.showUpdateStarted() }
        observer.addErrorConsumer { view.showError() }
        observer.addDisposableConsumer(::disposeOnStop)
        completable.subscribe(observer)
    }

    override fun navigateBack() {
        AnalyticsTracker.trackNamed(
            "communication_module_action",
            "communication_module_clicked_network_configure"
        )

        // Builds device configuration arguments from the selector and repository behind a progress
        // bar, and on success starts commissioning with them.
        val single = createDeviceConfiguration(deviceSelector, gatewayRepository)
            .compose(::withProgressBar)
        val observer = SafeSingleObserver<DeviceConfigurationArguments>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer { arguments -> moduleController.startDeviceCommissioning(arguments) }
        observer.addErrorConsumer { view.showError() }
        single.subscribe(observer)
    }

    /**
     * CommunicationModuleSettingsFragment's unregister confirmation: the gateway removal that
     * finishScreen runs (tracked as remove_gateway_confirm).
     */
    override fun onUnregisterConfirmed() = finishScreen()

    /**
     * CommunicationModuleSettingsFragment's date/time row (shown only for editable entries): opens
     * that device's date and time screen.
     */
    override fun onDeviceDateTimeSelected(item: DeviceDateTimeItem) = moduleController.openDeviceDateTime(item.deviceId)

    override fun showSuccess() {
        // Only tracks the press and asks for confirmation; the removal itself runs in finishScreen
        // through onUnregisterConfirmed.
        AnalyticsTracker.trackUserAction("remove_gateway", AnalyticsNames.UserAction.PressButton, null)
        view.showRemoveGatewayConfirmation()
    }

    override fun hideKeyboard() {
        // Reboot path. It needs gateway info; otherwise only a warning is logged and nothing
        // reaches the view.
        val featureSet = (currentGatewayModel() as InstallationGatewayModel?)?.gatewayInfo
        if (featureSet != null) {
            AnalyticsTracker.trackNamed(
                "communication_module_action",
                "communication_module_reboot"
            )
            // Observes the reboot command feature from the gateway's feature set.
            val feature = featureSet.features.observe(FeatureRegistry.gatewayCommands.reboot)
            val command = feature.value
            // A missing command value becomes an error carrying the feature name, so the observer
            // shows an error instead of rebooting.
            val rebootPressCompletable = Completable.wrap(
                applyProgress(
                    if (command != null) {
                        FunctionAdapter12.observeFeature(feature, command, (command as RebootFeature).reboot())
                    } else {
                        Completable.error(FeatureException("Feature was null, name: " + feature.descriptor.name))
                    }
                )
            )
            val observer = SafeCompletableObserver()
            observer.addCompleteAction { view.showRebootStarted() }
            observer.addErrorConsumer { view.showError() }
            observer.addDisposableConsumer { addSubscription(it) }
            rebootPressCompletable.subscribe(observer)
        } else {
            logger.warn("Installation not available")
        }
    }

    override fun dismissDialog() {
        // Returns silently when the model has no low power radio.
        val lowPowerRadio = (currentGatewayModel() as InstallationGatewayModel?)?.radioSettings?.lowPowerRadio
            ?: return

        // The target state is the opposite of the current one. For example, a currently disabled
        // radio takes the activation branch with enableLpm true.
        val enableLpm = !lowPowerRadio.isEnabled
        val completable = if (enableLpm) {
            if (lowPowerRadio.hasCommandStatus(CommandStatus.IsExecutable)) {
                lowPowerRadio.activate()
                    .j { refreshData() }
            } else {
                // A non-executable command fails immediately, so the error consumer below reverts
                // the toggle.
                CompletableErrors.failed("Command for activation of low power radio is not executable")
            }
        } else {
            if (lowPowerRadio.hasCommandStatus(CommandStatus.IsExecutable)) {
                val feature = lowPowerRadio.feature
                val command = feature.value
                val deactivation = if (command != null) {
                    FunctionAdapter12.observeFeature(feature, command, (command as LowPowerRadioCommands).setEnabled(false))
                } else {
                    Completable.error(FeatureException("Feature was null, name: " + feature.descriptor.name))
                }
                // Deactivation is wrapped by CommandTransformer and redraws the screen on
                // completion.
                Completable.wrap(CommandTransformer.apply(deactivation))
                    .doOnComplete { refreshData() }
            } else {
                CompletableErrors.failed("Command for deactivation of low power radio is not executable")
            }
        }

        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnStop)
        // While the command runs, the target state is shown with false as the second argument.
        // Completion shows it with true, and an error restores the radio's current isEnabled value
        // with true.
        observer.addSubscribeAction {
            view.setLowPowerRadioData(MenuItemView.MenuItemToggleData(enableLpm, false))
        }
        observer.addCompleteAction {
            view.setLowPowerRadioData(MenuItemView.MenuItemToggleData(enableLpm, true))
        }
        observer.addErrorConsumer {
            view.setLowPowerRadioData(MenuItemView.MenuItemToggleData(lowPowerRadio.isEnabled, true))
        }
        completable.subscribe(observer)
    }

    companion object {
        const val ZERO = 0
    }

}
