/*
 * Drives an air conditioning device's settings screen. Each new gateway model is narrowed by a
 * selector to the air conditioning model, and its optional power limit, defrost-on-demand and
 * dimmed-display features fill the view's switch value and two toggle rows. The model from the
 * latest update is kept in a field, which the two toggle handlers read to send a flipped state as
 * a Completable. Each handler shows the new value at once, refreshes it on completion and restores
 * the old value on error. The interface actions at the end route onto these base-class callbacks.
 */
package unnamed

import android.content.ClipboardManager
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.AirConditioningDeviceScreen
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelectionFragment
import com.zenbetor.vicare.view.MenuItemView.MenuItemToggleData
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName

class AirConditioningSettingsPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: MenuItemToggleCallback,
    repository: SingleRepository,
    deviceNameFormatter: DeviceNameFormatter,
    navigationManager: NavigationManager,
    clipboardManager: ClipboardManager,
    private val params: AirConditioningDeviceScreen.Params
) : DeviceMaterialPresenter<MenuItemToggleCallback>(
    installationModelManager,
    connectionManager,
    view,
    navigationManager,
    repository,
    deviceNameFormatter,
    clipboardManager
), AirConditioningSettingsActions {

    /**
     * Replaced on each onModelChanged and null before the first update or when the selector finds
     * nothing. onRetry and onDismiss flip whatever this field last held.
     */
    private var model: InstallationAirConditioning? = null

    /**
     * The same selector instance is registered through getMaterialFactories and applied in
     * onModelChanged, so both use one mapping from the gateway model.
     */
    private val modelToSettings = AirConditioningModelSelector(0)

    override fun getDeviceGroup() = DeviceGroup.AirConditioning
    override fun getRepositoryKey() = params.deviceId
    override fun getMaterialFactories() = setOf(modelToSettings)
    private val screenKey = "air_conditioning_settings"

    override fun onModelChanged(rootModel: GatewayModel) {
        model = modelToSettings(rootModel) as InstallationAirConditioning?
        model?.let {
            // Each feature is optional. A null feature empties its row, and its null check also
            // feeds the overall enabled flag below.
            val powerLimit = it.powerLimit
            val powerLimitAvailable = powerLimit != null
            val defrostOnDemand = it.defrostOnDemand
            val defrostVisible = defrostOnDemand != null
            val dimmedDisplay = it.dimmedDisplay
            val dimmedDisplayVisible = dimmedDisplay != null

            view.apply {
                // The text is formatted only when both powerLimit and its limit exist. The second
                // argument is true whenever powerLimit exists, even if limit is null.
                setSwitchValue(
                    powerLimit?.limit?.let { limit ->
                        formatNumberWithUnit(limit.unit, limit.value.toFloat())
                    },
                    powerLimitAvailable
                )
                // Defrost on demand goes through onToggleUnchecked and the dimmed display through
                // onToggleChecked. Each passes its enabled state and the result of
                // isCommandAllowed(IsExecutable), or null when the feature is missing.
                onToggleUnchecked(defrostOnDemand?.let { defrost ->
                    MenuItemToggleData(
                        defrost.isEnabled,
                        defrost.isCommandAllowed(CommandStatus.IsExecutable)
                    )
                })
                onToggleChecked(dimmedDisplay?.let { display ->
                    MenuItemToggleData(
                        display.isEnabled,
                        display.isCommandAllowed(CommandStatus.IsExecutable)
                    )
                })
                // The screen is enabled if any one feature exists. For example, only a dimmed
                // display gives false || false || true = true.
                setEnabled(powerLimitAvailable || defrostVisible || dimmedDisplayVisible)
            }

        } ?: run {
            // Reached only when model is null, since the let block ends in view.apply, which
            // returns the view. Every row is cleared and the screen is disabled.
            view.apply {
                setEnabled(false)
                setSwitchValue(null, false)
                onToggleUnchecked(null)
                onToggleChecked(null)
            }
        }
    }

    override fun onRefreshRequested() {
        view.onMenuItemClicked()
    }

    override fun getTitle(): String {
        return screenKey
    }

    override fun showMaterialName(name: DeviceMaterialName) {
        super.showMaterialName(name)
        // The first flag is always false here; the second follows whether the material name has a
        // device serial number.
        view.setButtonsEnabled(false, name.hasDeviceSerialNumber())
    }

    override fun onConfirm() {
        val activity = navigationManager.activityProvider.currentActivity
        // The fragment opens only when the current activity is a MainActivity. Otherwise
        // NavigationManager.logNavigationFailure is called and nothing opens.
        if (activity is MainActivity) {
            activity.showFragment(
                AirConditioningPowerSelectionFragment.newInstance(),
                FRAGMENT_TAG
            )

        } else
            NavigationManager.logNavigationFailure()
    }

    override fun onRetry() {
        val dimmedDisplay = model?.dimmedDisplay
        if (dimmedDisplay != null) {
            // For example, an enabled display gives newState false, tracked with state "off".
            val newState = !dimmedDisplay.isEnabled
            AnalyticsTracker.trackEvent("air_conditioning_dimmed_display_set", ("state" to if (newState) "on" else "off"))
            val completable = dimmedDisplay.setEnabled(newState)
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(this::disposeOnStop)
            // On subscribe, the row shows newState at once, with its command flag forced to false
            // while the request runs.
            observer.addSubscribeAction { view.onToggleChecked(MenuItemToggleData(newState, false)) }
            observer.addCompleteAction {
                view.onToggleChecked(
                    MenuItemToggleData(newState, dimmedDisplay.isCommandAllowed(CommandStatus.IsExecutable))
                )
            }
            // On error, the row returns to the previous value !newState. Completion and error both
            // re-read isCommandAllowed.
            observer.addErrorConsumer {
                view.onToggleChecked(
                    MenuItemToggleData(!newState, dimmedDisplay.isCommandAllowed(CommandStatus.IsExecutable))
                )
            }
            // Subscribing last means every action is attached before the Completable starts. The
            // subscription's disposable is handed to disposeOnStop.
            completable.subscribe(observer)
        } else {
            "Dimmed display model not found".failWith(logger)
            // Without a dimmed display model, the screen is dismissed after failWith.
            navigationManager.dismissScreen()
        }
    }

    override fun onDismiss() {
        val defrostModel = model?.defrostOnDemand
        if (defrostModel != null) {
            // Same flow as onRetry, applied to defrost on demand and the onToggleUnchecked row.
            val newState = !defrostModel.isEnabled
            AnalyticsTracker.trackEvent("air_conditioning_defrost_on_demand_set", ("state" to if (newState) "on" else "off"))
            val completable = defrostModel.setEnabled(newState)
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(this::disposeOnStop)
            observer.addSubscribeAction { view.onToggleUnchecked(MenuItemToggleData(newState, false)) }
            observer.addCompleteAction {
                view.onToggleUnchecked(
                    MenuItemToggleData(newState, defrostModel.isCommandAllowed(CommandStatus.IsExecutable))
                )
            }
            observer.addErrorConsumer {
                view.onToggleUnchecked(
                    MenuItemToggleData(!newState, defrostModel.isCommandAllowed(CommandStatus.IsExecutable))
                )
            }
            completable.subscribe(observer)
        } else {
            "Defrost model not found".failWith(logger)
            navigationManager.dismissScreen()
        }
    }

    /** AirConditioningDeviceFragment's power selection row: the power selection opens (onConfirm). */
    override fun showPowerSelection() = onConfirm()

    /** AirConditioningDeviceFragment's defrost switch: defrost on demand flips (onDismiss). */
    override fun toggleDefrost() = onDismiss()

    /** AirConditioningDeviceFragment's defrost info button: the description sheet opens (onRefreshRequested). */
    override fun explainDefrost() = onRefreshRequested()

    /** AirConditioningDeviceFragment's dimmed display switch: the dimmed display flips (onRetry). */
    override fun toggleDimming() = onRetry()

    companion object {
        // Tag passed with the power selection fragment in onConfirm.
        private const val FRAGMENT_TAG = "AirConditioningPowerSelectionFragment"
    }
}
