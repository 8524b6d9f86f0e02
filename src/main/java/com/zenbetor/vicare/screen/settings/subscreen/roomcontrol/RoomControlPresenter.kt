/*
 * Runs the room control settings screen of an installation by reacting to the gateway model,
 * toggling the room control feature and opening related screens. consumeGatewayModel registers a
 * listener. setGatewayModel, when the model has a monovalent feature, wires updateTrigger to
 * RoomControlConsumer, combines the Ecogaz and EcoWatt entries for showEcoSignals and then
 * unregisters that listener. Without the feature, the screen is dismissed instead. hideLoading
 * flips the feature between active and inactive, and showLoading and retry open the EcoWatt or
 * Ecogaz signals screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.ActionRunnable11
import unnamed.AppDependencies
import unnamed.BinaryFunctionAdapter2
import unnamed.CallbackAdapter4
import unnamed.CallbackHelper
import unnamed.CancelAction
import unnamed.ClickDispatcher5
import unnamed.CommonHelpers2
import unnamed.DeferredScreenAction
import unnamed.DetailsAction
import unnamed.DispatchAdapter
import unnamed.EcoGazSignalsFragment
import unnamed.EcoWattSignalsFragment
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.FlowProvider4
import unnamed.FunctionAdapter3
import unnamed.FunctionAdapter4
import unnamed.GasStatusResources
import unnamed.GatewayModelPresenter
import unnamed.InstallationGatewayModel
import unnamed.InstallationSettingsView
import unnamed.LambdaAdapter
import unnamed.ListenerStore
import unnamed.MultiCaseLambda2
import unnamed.NavigationManager
import unnamed.PendingDeviceChecker
import unnamed.PresenterCallback7
import unnamed.ResourceStrings2
import unnamed.ValueFactory5 as ResultHandler
import unnamed.RoomControlConsumer
import unnamed.RoomControlEntry
import unnamed.RoomControlToggleErrorHandler
import unnamed.RunnableTask3
import unnamed.ScreenActionRunnable
import unnamed.ScreenEventConsumer2
import unnamed.ScreenResultConsumer2
import unnamed.ScreenView7
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import unnamed.StatusFormatter
import unnamed.ToggleSubscribeAction
import unnamed.ValueMapper3
import io.reactivex.android.schedulers.AndroidSchedulers

class RoomControlPresenter(
    view: InstallationSettingsView,
    connectionManager: ConnectionManager,
    private val installationModelManager2: InstallationModelManager,
    internal val navigator: NavigationManager,
    private val lifecycleRegistry: ListenerStore,
    private val gatewayEvents: PendingDeviceChecker,
    private val roomControlData: AppDependencies,
    private val featureFlags: FeatureFlagManager,
    private val flowProvider: FlowProvider4,
    private val settingsStore: GasStatusResources,
    private val preferences: StatusFormatter,
    private val contextProvider: ResourceStrings2,
) : GatewayModelPresenter<InstallationSettingsView>(installationModelManager2, connectionManager, view), ScreenView7 {

    /**
     * Each emitted Boolean reaches RoomControlConsumer, but only after setGatewayModel has
     * subscribed for a model with a feature. Since a PublishSubject keeps no values, anything
     * emitted before that subscription is dropped.
     */
    @JvmField val updateTrigger = PublishSubject.create<Boolean>()
    /**
     * This single instance is added in consumeGatewayModel and removed in setGatewayModel, so both
     * calls must use the same object for the removal to match.
     */
    private val lifecycleListener = ClickDispatcher5(this, 0)

    override fun getScreenName(): String = "src_room_control_management"

    /**
     * The EcoWatt signals fragment is opened only when the current activity is a MainActivity. Any
     * other activity only logs a navigation failure.
     */
    override fun showLoading() {
        val activityProvider = navigator.activityProvider
        if (activityProvider.currentActivity is MainActivity) {
            val activity = activityProvider.currentActivity
            (activity as MainActivity).replaceFragment(EcoWattSignalsFragment(), "EcoWattSignalsFragment")
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun hideLoading() {
        // When there is no installation model, or the model has no monovalent feature, nothing
        // happens.
        val feature = (installationModel as InstallationGatewayModel?)?.monovalentFeature
        feature?.let {
            val active = feature.active
            // activate is the target state. Example: an active feature takes the deactivate
            // branch, and activate = false is passed to the subscribe, complete and error actions.
            val activate = !active
            val toggle = if (!active) {
                // The feature command runs only when isLocked(IsExecutable) returns true.
                // Otherwise a CommonHelpers2.failedTask carrying the message takes its place and
                // is subscribed through the same observer.
                if (feature.isLocked(CommandStatus.IsExecutable)) {
                    feature.getRoomResult()
                        .doOnComplete(RunnableTask3(this, 11))
                } else {
                    CommonHelpers2.failedTask("Command for activation of room control is not executable")
                }
            } else {
                if (feature.isLocked(CommandStatus.IsExecutable)) {
                    feature.deactivate()
                        .doOnComplete(ScreenActionRunnable(this, 5))
                } else {
                    CommonHelpers2.failedTask("Command for deactivation of room control is not executable")
                }
            }
            // The observer is fully configured before subscribe starts the work. Its disposable
            // goes to disposeOnStop, and each action receives the direction so it can report
            // activation or deactivation.
            val safeCompletableObserver = SafeCompletableObserver()
            safeCompletableObserver.addDisposableConsumer(::disposeOnStop)
            safeCompletableObserver.addSubscribeAction(ToggleSubscribeAction(this, activate))
            safeCompletableObserver.addCompleteAction(DeferredScreenAction(this, activate, feature))
            safeCompletableObserver.addErrorConsumer(RoomControlToggleErrorHandler(this, activate, feature))
            toggle.subscribe(safeCompletableObserver)
        }
    }

    override fun showError() {
        navigator.openAdvancedSettings()
    }

    override fun onSetupClicked() {
        // The installation observation is wrapped in withProgressBar and mapped with ValueMapper3.
        // Success goes to CancelAction and errors go to ScreenResultConsumer2.
        val setupSingle = withProgressBar(installationModelManager2.observeInstallation())
        val mappedSetup = SingleMap(setupSingle, FunctionAdapter3(ValueMapper3(28), 10))
        val safeSingleObserver = SafeSingleObserver<Any>()
        safeSingleObserver.addDisposableConsumer(::disposeOnStop)
        safeSingleObserver.addSuccessConsumer(CancelAction(this, 10))
        safeSingleObserver.addErrorConsumer(ScreenResultConsumer2(this, 11))
        mappedSetup.subscribe(safeSingleObserver)
    }

    override fun setGatewayModel(model: GatewayModel) {
        // The model is stored before any subscription below, so callbacks that read gatewayModel
        // see the new one.
        gatewayModel = model
        val feature = model.getMonovalentFeature()
        val gatewayInfo = model.getGatewayInfo()
        val featureRegistry = model.getDeviceRegistry()
        val learningFlow = model.getDeviceRegistry().learningFlow
        if (feature != null) {
            // Collapse bursts of update requests to at most one per 100 ms
            val throttledTrigger = updateTrigger
                .throttleLatest(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            // This subscription is registered through addSubscription, unlike the toggle in
            // hideLoading, which uses disposeOnStop.
            val safeObservableObserver = SafeObservableObserver<Boolean>()
            safeObservableObserver.addNextConsumer(RoomControlConsumer(this, feature, featureRegistry, learningFlow, gatewayInfo))
            safeObservableObserver.addDisposableConsumer(::addSubscription)
            throttledTrigger.subscribe(safeObservableObserver)
            // The Ecogaz and EcoWatt entries are only resolved when their feature flag is on
            val showEcogaz = featureFlags.getBooleanValue(FeatureFlag.ShowEcogazFlag.INSTANCE)
            // Every branch yields a Single, so the zip below always gets two values. A disabled
            // flag gives Unavailable. When the flag is on, flow errors are turned into a value by
            // the DispatchAdapter function instead of failing the zip.
            val ecogazAvailability = if (showEcogaz) {
                val currentFlow = flowProvider.getCurrentFlow(false)
                SingleOnErrorReturn(
                    SingleMap(currentFlow, FunctionAdapter4(MultiCaseLambda2(this, 5), 5)),
                    DispatchAdapter(19),
                    null
                )
            } else {
                Single.just(RoomControlAvailability.Unavailable)
            }
            // This follows the Ecogaz logic, using the history flow and CallbackHelper for errors.
            val ecoWattAvailability = if (featureFlags.getBooleanValue(FeatureFlag.ShowEcoWattFlag.INSTANCE)) {
                val historyFlow = flowProvider.getHistoryFlow(false)
                SingleOnErrorReturn(
                    SingleMap(historyFlow, LambdaAdapter(ResultHandler(this, 20), 13)),
                    CallbackHelper(16),
                    null
                )
            } else {
                Single.just(RoomControlAvailability.Unavailable)
            }
            // The zip emits once both Singles have succeeded. Ecogaz goes first and EcoWatt
            // second, and showEcoSignals relies on that order.
            val availabilityPair = Single.zip(ecogazAvailability, ecoWattAvailability, BinaryFunctionAdapter2(0) { ecogaz: Any, ecoWatt: Any -> Pair(ecogaz, ecoWatt) }) as Single<Pair<RoomControlAvailability, RoomControlAvailability>>
            val availabilityWithProgress = withProgressBar(availabilityPair)
            val safeSingleObserver = SafeSingleObserver<Pair<RoomControlAvailability, RoomControlAvailability>>()
            // The disposable goes to CallbackAdapter4 and failures go to ScreenEventConsumer2.
            safeSingleObserver.addDisposableConsumer(CallbackAdapter4(this, 6))
            safeSingleObserver.addErrorConsumer(ScreenEventConsumer2(this, 15))
            safeSingleObserver.addSuccessConsumer(PresenterCallback7(this, 5))
            availabilityWithProgress.subscribe(safeSingleObserver)
            // Both findChild subscriptions go into subscriptions, so they share the lifetime of
            // the other presenter subscriptions.
            val gatewayInfoSubscription = gatewayInfo.findChild(DetailsAction(this, 3))
            subscriptions.add(gatewayInfoSubscription)
            subscriptions.add(
                feature.findChild(ActionRunnable11(this, 2))
            )
            // The listener added in consumeGatewayModel is removed only in this branch. When the
            // screen is dismissed below, the listener stays registered.
            lifecycleRegistry.removeListener(lifecycleListener)
        } else {
            navigator.dismissScreen()
        }
    }

    override fun consumeGatewayModel(): GatewayModel {
        // The listener is registered before the model is consumed, so it is in place before the
        // model arrives.
        lifecycleRegistry.addListener(lifecycleListener)
        return super.consumeGatewayModel()
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        // Any status other than Online, including intermediate ones, leaves this screen through
        // navigateInstallationItem(null).
        if (status != ConnectionManager.Status.Online) {
            NavigationManager.logger
            navigator.navigateInstallationItem(null)
        }
    }

    /**
     * This opens the Ecogaz signals fragment under the same MainActivity check as showLoading.
     */
    override fun retry() {
        val activityProvider = navigator.activityProvider
        if (activityProvider.currentActivity is MainActivity) {
            val activity = activityProvider.currentActivity
            (activity as MainActivity).replaceFragment(EcoGazSignalsFragment(), "EcogazSignalsFragment")
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    /**
     * Closes the screen (ScreenView7's dismiss), as setGatewayModel does when the model has no
     * monovalent feature.
     */
    override fun dismiss() {
        navigator.dismissScreen()
    }

    override fun showDetails(entry: RoomControlEntry) {
        // Room management opens for the entry's id.
        navigator.openRoomManagement(entry.id)
    }

    override fun navigateBack() {
        navigator.openAllDevices()
    }

    /**
     * The check here uses isCommandAllowed, not the isLocked check that hideLoading uses. When the
     * command is allowed, room type selection opens; otherwise the view shows its empty state.
     * When there is no feature, nothing happens.
     */
    override fun showEmpty() {
        val feature = (installationModel as InstallationGatewayModel?)?.monovalentFeature
        if (feature != null) {
            if (feature.isCommandAllowed(CommandStatus.IsExecutable)) {
                navigator.openSelectRoomType()
            } else {
                view.showEmptyState()
            }
        }
    }

    /**
     * Success consumer of the Ecogaz/EcoWatt zip (PresenterCallback7 case 5). The first value of the
     * pair is Ecogaz and goes to the details entry, the second is EcoWatt and goes to the room control
     * entry (the screen shows them in its ecoGaz and ecoWatt items).
     */
    internal fun showEcoSignals(signals: Pair<RoomControlAvailability, RoomControlAvailability>) {
        view.showRoomControlDetails(signals.first)
        view.showRoomControl(signals.second)
    }
}
