/*
 * Drives the circuit assignment step of commissioning. Once the gateway model arrives, it watches
 * the gateway status. When the user picks a circuit, it stores the index in the commissioning
 * manager. Floor thermostats then go to channel assignment, while every other device runs the
 * commissioning action. onStart also arms a five second timer, and the selected circuit is kept in
 * a parcelable view state so it can be restored. The gateway status subscription goes to the base
 * class's compositeDisposable and the timer to disposeOnStop, while the local disposables are
 * cleared in onDestroy.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitScreen.Circuit
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.base.BaseZigbeeCommissioningPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit.SelectCircuitScreen.SelectCircuitViewState
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager.DeviceModel
import java.util.concurrent.TimeUnit
import unnamed.ChooseCircuitContract
import unnamed.ChooseCircuitView
import unnamed.CircuitNameSource
import unnamed.CommissioningAction
import unnamed.CommissioningSource
import unnamed.EventSubject
import unnamed.GatewayStatusHandler
import unnamed.NavigationManager
import unnamed.NextAction
import unnamed.SchedulerHolder as RxSchedulers
import unnamed.ScreenLifecycle
import unnamed.SelectCircuitView
import unnamed.SessionGatewayLifecycle
import unnamed.ResourceStrings2
import unnamed.SubscribeAction
import unnamed.SuccessAction
import unnamed.Task
import unnamed.addDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ConsumerDispatcher2 as NextAction
import unnamed.ConsumerDispatcher2 as SuccessAction
import io.reactivex.Single as Task

class SelectCircuitPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: SelectCircuitView,
    sessionGatewayLifecycle: SessionGatewayLifecycle,
    commissioningManager: SrcCommissioningManager,
    private val stringResolver: ResourceStrings2,
    private val circuitStore: CircuitNameSource,
    private var viewState: SelectCircuitViewState,
    navigationManager: NavigationManager,
    commissioningHelper: CommissioningSource
) : BaseZigbeeCommissioningPresenter<SelectCircuitView>(
    installationModelManager,
    sessionGatewayLifecycle,
    commissioningManager,
    commissioningHelper,
    navigationManager,
    connectionManager,
    view
), ChooseCircuitContract, ScreenLifecycle {

    override val trackingName: String = "src_commissioning_assign_circuit"

    /**
     * Kept separate from the base class's compositeDisposable, which holds the gateway status
     * subscription.
     */
    internal val disposables = CompositeDisposable()
    /**
     * Source of the events that navigateToChannelsAssignment observes.
     */
    internal val unitSubject = EventSubject<Unit>()

    /**
     * Returns the latest state, which restoreCircuit replaces on each call.
     */
    override fun getViewState(): Parcelable = viewState

    override fun setGatewayModel(model: GatewayModel) {
        gatewayModel = model
        val circuitView: ChooseCircuitView = view
        // The button starts disabled, and in this class only restoreCircuit enables it.
        circuitView.setButtonText(R.string.common_next)
        circuitView.setButtonEnabled(false)
        val statusSource = model.getStatusSource()
        // Without a status source there is nothing to watch, so the screen is dismissed instead.
        if (statusSource != null) {
            val subscription = statusSource.observe(GatewayStatusHandler(this, statusSource, 1))
            addDisposable(compositeDisposable, subscription)
            return
        }
        navigationManager.dismissScreen()
    }

    override fun onCircuitSelected(circuit: Circuit?) {
        // A null circuit is ignored, leaving the manager's index unchanged.
        if (circuit != null) {
            commissioningManager.setCircuitIndex(circuit.index)
            // Floor thermostats go on to channel assignment; every other model starts the
            // commissioning action at once.
            if (commissioningManager.getDeviceModel() == DeviceModel.ViCareFloorThermostat) {
                navigateToChannelsAssignment()
                return
            }
            commissioningHelper.execute(CommissioningAction(this, 25))
        }
    }

    private fun navigateToChannelsAssignment() {
        // Emissions pass through withProgressBar and are delivered on the main thread; each call
        // adds one more subscription to the subject.
        val observable = unitSubject
            .compose(::withProgressBar)
            .observeOn(AndroidSchedulers.mainThread())
        val observer = SafeObservableObserver<Unit>()
        observer.addDisposableConsumer(SubscribeAction(this, 7))
        observer.addNextConsumer(NextAction(this, 17))
        observable.subscribe(observer)
    }

    override fun onDestroy() {
        // Local subscriptions are dropped before the base class tears down.
        disposables.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs the success action once a five second timer has elapsed.
        val timer = Task
            .timer(5L, TimeUnit.SECONDS, RxSchedulers.io)
            .subscribeOn(RxSchedulers.computation)
        val observer = SafeSingleObserver<Long>()
        // The timer's subscription is handed to disposeOnStop, and each onStart arms a new timer.
        observer.addDisposableConsumer(this::disposeOnStop)
        observer.addSuccessConsumer(SuccessAction(this, 17))
        timer.subscribe(observer)
    }

    override fun showDeviceMessage(allowSearch: Boolean) {
        // The base behaviour runs first. A model-specific message is then set only for the two
        // thermostat models; other models get nothing further here.
        super.showDeviceMessage(allowSearch)
        val resId = when (commissioningManager.getDeviceModel()) {
            DeviceModel.ViCareFloorThermostat -> R.string.screen_settings_assignCircuitToActor_message_floorThermostat_decolored
            DeviceModel.ViCareThermostat -> R.string.screen_settings_assignCircuitToActor_message_trv_decolored
            else -> null
        }
        resId?.let {
            view.setMessage(stringResolver.getString(it))
        }
    }

    override fun restoreCircuit(circuit: Circuit) {
        view.selectCircuit(circuit)
        view.setButtonEnabled(true)
        // Recording the circuit in the view state lets getViewState hand it out for later
        // restoration.
        viewState = viewState.copy(selectedCircuit = circuit)
    }
}
