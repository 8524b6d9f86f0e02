/*
 * Shows a screen where the user ticks heating circuits for a remote control, and turns those ticks
 * into remote control assignment operations. setGatewayModel subscribes to the gateway's device
 * groups and collects circuit titles from the heating circuit groups. It then shows them with
 * viewState's circuits and the current selection. onItemSelected records one pending operation per
 * circuit in selectedCircuits and recomputes whether the action button is enabled. onCancel
 * executes the non-null operations through flowRouterManager, then finishes the flow through
 * flowRouter or shows an error. setVisible adapts the tooltip and button text to commissioning
 * versus settings mode.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.ChooseRemoteControlCircuitScreen.ViewState
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentOperation
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentOperation.OperationType
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentOperation.OperationType.RemoveZigbeeController
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentOperation.OperationType.SetZigbeeController
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentOperation.Target.HeatingCircuitTarget
import io.reactivex.Completable
import unnamed.CompletableTransformers.applySchedulers
import unnamed.SelectionCallbacks as ChooseRemoteControlCircuitContract

class ChooseRemoteControlCircuitPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    screenView: ChooseRemoteControlCircuitView,
    internal var viewState: ViewState,
    internal val circuitKey: String,
    private val isCommissioning: Boolean,
    private val navigator: NavigationManager,
    internal val contextProvider: ContextProvider,
    flowRouter: DeviceLabels,
    flowRouterManager: RemoteControlAssignmentManager
) : BasePresenter<ChooseRemoteControlCircuitView>(installationModelManager, connectionManager, screenView),
    ChooseRemoteControlCircuitContract {
    @JvmField
    val screenName: String = "choose_remote_control_circuit"
    private val flowRouter: DeviceLabels = flowRouter
    private val flowRouterManager: RemoteControlAssignmentManager = flowRouterManager

    /**
     * Maps a checked circuit id to the operation pending for it. A null value means that circuit
     * needs no change. Entries are set to null but never removed, and only non-null values become
     * operations in onCancel.
     */
    internal var selectedCircuits: MutableMap<Int, OperationType?> = mutableMapOf()

    override fun getTitle(): String = screenName

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
        val deviceGroups = gatewayModel.deviceGroups()
        if (deviceGroups != null) {
            // Each emission rebuilds the titles map from scratch and redraws the list, so the
            // titles follow the latest device groups.
            this.addSubscription(deviceGroups.observe { it ->
                val heatingCircuitTitles: MutableMap<Int, String> = mutableMapOf()
                for (mckBehavior in it) {
                    if (mckBehavior is HeatingCircuitGroup) {
                        // A later heating circuit group overwrites the title of an earlier one
                        // that has the same key.
                        mckBehavior.values().forEach { (key, value) ->
                            heatingCircuitTitles[key] = value.title
                        }
                    }
                }
                val viewState = viewState
                if (viewState != null) {
                    view.showHeatingCircuits(viewState.heatingCircuits, heatingCircuitTitles, selectedCircuits)
                }
            })
        } else {
            // Without device groups there is nothing to choose from, so the screen navigates back.
            navigator.goBack()
        }
    }

    override fun onItemSelected(itemId: String, checkedId: Int, isChecked: Boolean) {
        // With circuitKey "A": unticking item "A" yields RemoveZigbeeController, and re-ticking
        // "A" yields null, meaning no change. Ticking another item yields SetZigbeeController
        // carrying "A", or a null key when circuitKey is blank. Unticking another item clears its
        // entry to null.
        selectedCircuits[checkedId] = when {
            itemId == circuitKey && !isChecked -> RemoveZigbeeController
            itemId == circuitKey && isChecked -> null
            isChecked -> SetZigbeeController(if (StringUtils.isBlank(circuitKey)) null else circuitKey)
            else -> null
        }
        updateSaveEnabled()
    }

    /**
     * In commissioning the button is always enabled, even with nothing selected. Otherwise it
     * needs at least one pending operation: {1: null, 2: RemoveZigbeeController} enables it, but
     * {1: null} does not.
     */
    fun updateSaveEnabled() {
        val isEnabled = if (isCommissioning) {
            true
        } else if (selectedCircuits.isEmpty()) {
            false
        } else {
            selectedCircuits.entries.any { it.value != null }
        }
        view.setActionButtonEnabled(isEnabled)
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        val context = if (isCommissioning) "commissioning" else "device settings"
        logger.debug("Screen opened as part of %s", context)

        if (isCommissioning) {
            // Commissioning shows a tooltip and labels the button "next". Settings mode hides the
            // tooltip and labels it "save".
            view.showTooltip((contextProvider.context as Context).getString(com.zenbetor.vicare.R.string.screen_settings_choose_circuit_commissioning_tooltip_remoteControl_brand_zenbetor))
            view.setActionButtonText((contextProvider.context as Context).getString(com.zenbetor.vicare.R.string.common_next))
        } else {
            view.hideTooltip()
            view.setActionButtonText((contextProvider.context as Context).getString(com.zenbetor.vicare.R.string.common_save))
        }
    }

    override fun onCancel() {
        // The save action is tracked before anything runs, so it is recorded even if execution
        // later fails.
        AnalyticsTracker.trackNamed("choose_remote_control_circuit_action", "save_selected_circuits")
        val operations = selectedCircuits
            .filterValues { it != null }
            .map { RemoteControlAssignmentOperation(it.value!!, HeatingCircuitTarget(it.key)) }
        logger.debug("onButtonClicked, execute operations and go back")

        // The subscription is handed to disposeOnStop. Both the error consumer and the subscribe
        // action call changeState(true). The error path logs the operations and shows the error.
        // The other path tracks which mode saved and finishes the flow.
        Completable.wrap(applySchedulers(flowRouterManager.execute(operations)))
            .subscribe(SafeCompletableObserver().apply {
                addDisposableConsumer(this@ChooseRemoteControlCircuitPresenter::disposeOnStop)
                addErrorConsumer { error ->
                    logger.error(error, "Failed to execute operations: %s", operations)
                    changeState(true)
                    view.showError(InstallationErrorModel.Error(error))
                }
                addSubscribeAction {
                    changeState(true)
                    AnalyticsTracker.trackNamed(
                        "choose_remote_control_circuit_action",
                        if (isCommissioning) "commissioning_save_selected_circuit_remote_control" else "remote_control_assigned_circuit_changed"
                    )
                    flowRouter.finish()
                }
            })
    }

    /**
     * Only viewState is returned, so selectedCircuits is not part of the saved Parcelable.
     */
    override fun saveState(): Parcelable {
        return viewState
    }
}
