/*
 * Runs the network commissioning screen. On start, checkConnectionAndProceed picks one of two
 * paths, and the view shows either progress or a message. For LAN, it first changes the phone's
 * Wi-Fi, by disconnecting or by joining the access point. It then runs five deferred steps in
 * order, each built only after the previous one completes. Any other connection type fires a
 * delayed check. onNetworkCheck then either asks the presenter to retry or clears viewDisposables
 * and runs the flow again. onStop always re-enables Wi-Fi.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionType
import com.zenbetor.viconnect.logic.lan.LanData
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class NetworkCommissioningViewPresenter(
    view: ScreenView,
    val presenter: NetworkCommissioningPresenter,
    val connectionService: GatewayWifiApi
) : ScreenPresenterBase3<BrandingView>(view as BrandingView, presenter),
    NetworkCommissioningContract2 {

    /**
     * Evaluated once, at construction. When run from settings, it logs a warning and yields no
     * title.
     */
    override val titleKey: String? =
        if (presenter.isRunFromSettings()) {
            AppLog.warn("Not supported case: isRunFromSettings", logTag)
            null
        } else {
            "onb_wifi_connecting_device_to_network"
        }

    override fun onNetworkCheck(connected: Boolean) {
        if (connected) {
            // Disposes whatever viewDisposables holds before the flow is restarted, so the new run
            // does not sit beside earlier subscriptions from that set.
            viewDisposables.clear()
            checkConnectionAndProceed()
        } else {
            presenter.performAction(NetworkCommissioningPresenter.Action.Retry)
        }
    }

    fun startDelayedConnectionCheck() {
        // Emits once, after the configured delay on the default scheduler. For example,
        // delaySeconds 5 means the flatMapCompletable step starts about five seconds after
        // subscribing.
        val completable = Observable.just(true)
            .delay(presenter.getConnectionCheckConfig().delaySeconds, TimeUnit.SECONDS, SchedulerProvider.defaultScheduler())
            .flatMapCompletable(RxFunctionBridge(MultiCaseFunction1(this, 17), 11))
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer {
            // The subscription goes into stopDisposables, not viewDisposables, so the clear in
            // onNetworkCheck does not cancel a pending delayed check.
            stopDisposables.add(it)
        }
        observer.addCompleteAction(DelayedCheckCompleteHandler(this, 16))
        observer.addErrorConsumer(ActionDispatcher6(this, 21))
        completable.b(observer)
    }

    fun checkConnectionAndProceed() {
        // Only the LAN type takes the chained path. Every other type falls through to the delayed
        // check.
        if (presenter.getConnectionType() == ConnectionType.Lan) {
            // The manual-setup shortcut returns before any Wi-Fi change is made.
            if (presenter.isManualSetupRequired()) {
                presenter.performAction(NetworkCommissioningPresenter.Action.Manual)
                return
            }
            // lanData is read when the chain is built, not when its step runs, so later presenter
            // changes do not reach this run.
            val lanData: LanData = presenter.getLanData()
            // The first step decides the Wi-Fi state that every later step runs under.
            val completable = (if (presenter.shouldDisconnectWifi()) {
                connectionService.disconnectWifi()
            } else {
                connectionService.connectAccessPoint(presenter.getAccessPointConfig())
            })
                .andThen(io.reactivex.internal.operators.completable.CompletableDefer(LanSetupStep(this, 6)))
                .andThen(io.reactivex.internal.operators.completable.CompletableDefer(LanRequestTask(2, lanData, this)))
                .andThen(io.reactivex.internal.operators.completable.CompletableDefer(LanConfigStep(this, 4)))
                .andThen(io.reactivex.internal.operators.completable.CompletableDefer(LanPairingStep(this, 5)))
                .andThen(io.reactivex.internal.operators.completable.CompletableDefer(TaskCallable(this, 7)))
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(CallbackDispatcher6(this, 6))
            observer.addCompleteAction(ThrowingRunnable(this, 13))
            observer.addErrorConsumer(ReferenceDispatchConsumer(this, 10))
            // Nothing runs until subscribe. Each CompletableDefer delays building its step until
            // the one before it completes.
            completable.subscribe(observer)
            return
        }
        startDelayedConnectionCheck()
    }

    override fun onStart() {
        super.onStart()
        // The flow is started before the view is updated, so a manual-setup action fires even
        // though progress is shown afterwards.
        checkConnectionAndProceed()
        if (presenter.getConnectionType() == ConnectionType.Lan) {
            view.showProgress()
        } else {
            view.showMessage(presenter.getConnectionMessage())
        }
    }

    override fun onStop() {
        view.onFinished()
        // Runs on every stop, on both paths, and before super.onStop.
        connectionService.setWifiEnabled(true)
        super.onStop()
    }
}
