/*
 * Polls a gateway's firmware update state on a 10000 ms timer and picks the kind of polling from
 * the gateway's connection and firmware status. orchestrateStatusUpdate is the entry point: it
 * first disposes and clears both stored subscriptions. For a connected gateway it then subscribes
 * to the feature re-pull from createStatusPolling. For a gateway that is not connected but whose
 * firmware status is Error, it starts a loop that turns each tick, with gl.id, into a
 * GatewayUpdateStatus and passes it to stopUpdateStatusPollingIfNeeded. Separately,
 * refreshFailedCount publishes the latest failed-update counter on failedCountSubject.
 */
package com.zenbetor.viconnect.logic.firmwareupdate

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateDetails
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateStatus
import com.zenbetor.viconnect.logic.installation.value.firnware.FirmwareUpdateStatus
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import unnamed.ActionDispatcher6
import unnamed.ApiMapper
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Completable
import unnamed.CompletableOnErrorComplete
import unnamed.DisposableCallbackFunction
import unnamed.FeatureManager
import unnamed.FunctionAdapter
import unnamed.FunctionAdapter10
import unnamed.FunctionAdapter9
import unnamed.Gateway2
import unnamed.MultiCaseFunction2
import io.reactivex.Observable
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableFromPublisher as PollingCompletable
import unnamed.ResultDispatcher2
import unnamed.SingleDoOnSuccess
import unnamed.SwitchingConsumer
import unnamed.ViconnectApi
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.completable.CompletableFromSingle

class FirmwareUpdateManager(
    service: FeatureManager,
    repository: ViconnectApi
) {

    /**
     * Disposed and set to null at the start of every orchestrateStatusUpdate call.
     */
    var statusPollingDisposable: Disposable? = null

    /**
     * Cleared by orchestrateStatusUpdate and again by stopUpdateStatusPollingIfNeeded once a
     * status says polling should end.
     */
    var updateStatusDisposable: Disposable? = null

    /**
     * Created without a seed value, so subscribers receive nothing until refreshFailedCount first
     * succeeds; after that each new subscriber gets the latest counter at once.
     */
    val failedCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    val service: FeatureManager = service

    val repository: ViconnectApi = repository

    fun orchestrateStatusUpdate(gl: Gateway2) {
        // Disposing before nulling stops a running timer; only dropping the reference would leave
        // it ticking.
        if (statusPollingDisposable?.isDisposed?.not() == true) {
            statusPollingDisposable?.dispose()
        }
        statusPollingDisposable = null
        if (updateStatusDisposable?.isDisposed?.not() == true) {
            updateStatusDisposable?.dispose()
        }
        updateStatusDisposable = null
        if (gl.isConnected) {
            val currentPolling = statusPollingDisposable
            // statusPollingDisposable was cleared above, so this test passes whenever
            // gl.isConnected is true, and the method returns after subscribing.
            if (currentPolling == null || currentPolling.isDisposed) {
                val completable: Completable = createStatusPolling()
                val observer = SafeCompletableObserver()
                observer.addDisposableConsumer(ActionDispatcher6(this@FirmwareUpdateManager, 7))
                completable.subscribe(observer)
                return
            }
        } else if (gl.firmwareUpdateStatus == FirmwareUpdateStatus.Error) {
            val id = gl.id
            // The first tick comes one full interval after subscribing; retry() resubscribes after
            // any error without limit, restarting the timer, and for each status the
            // SwitchingConsumer step runs before stopUpdateStatusPollingIfNeeded.
            val observable = Observable.interval(10000L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .flatMapSingle(FunctionAdapter10(DisposableCallbackFunction(8, this@FirmwareUpdateManager, id), 22) as Function<Long, SingleSource<GatewayUpdateStatus>>)
                .retry()
                .doOnNext(SwitchingConsumer(MultiCaseFunction2(this@FirmwareUpdateManager, 15), 7))
                .doOnNext(this::stopUpdateStatusPollingIfNeeded)
            val observer = SafeObservableObserver<GatewayUpdateStatus>()
            observer.addDisposableConsumer(ResultDispatcher2(this@FirmwareUpdateManager, 11))
            observable.subscribe(observer)
        }
    }

    // Stops the update status polling when no update is available or the attempt count reached 3.
    private fun stopUpdateStatusPollingIfNeeded(status: GatewayUpdateStatus) {
        val attemptCount = status.updateDetails?.failedCounter
        // Parsed as (counter known and at least 3) or not available: counter 2 with isAvailable
        // true keeps polling, counter 3 stops it, and an unavailable status stops it even when
        // updateDetails is null.
        if (attemptCount != null && attemptCount >= 3 || !status.isAvailable) {
            if (updateStatusDisposable?.isDisposed?.not() == true) {
                updateStatusDisposable?.dispose()
            }
            updateStatusDisposable = null
        }
    }

    /**
     * Reads the gateway's update status, maps it to GatewayUpdateDetails and then to its
     * failedCounter, and publishes that counter on failedCountSubject when it succeeds.
     */
    fun refreshFailedCount(gatewayId: String): CompletableOnErrorComplete {
        val status = repository.getUpdateStatus(gatewayId)
        val mapped = io.reactivex.internal.operators.single.SingleMap<GatewayUpdateStatus, GatewayUpdateDetails>(status, FunctionAdapter9(ApiMapper(16), 28) as Function<GatewayUpdateStatus, GatewayUpdateDetails>)
        val remapped = io.reactivex.internal.operators.single.SingleMap(
            mapped,
            Function<GatewayUpdateDetails, Int> { details -> details.failedCounter }
        )
        val published = SingleDoOnSuccess<Int>(remapped, Consumer<Int>(failedCountSubject::onNext))
        // The wrapper receives Functions.alwaysTrue as its error predicate, so every Throwable is
        // accepted by it.
        return CompletableOnErrorComplete(CompletableFromSingle<Int>(published), Functions.alwaysTrue<Throwable>())
    }

    /**
     * Because interval never completes, the returned Completable does not finish on its own;
     * disposing its subscription is what stops it.
     */
    fun createStatusPolling(): Completable {
        // flatMapCompletable subscribes to each pull as its tick arrives, so a pull slower than 10
        // s overlaps the next one; retry resubscribes and restarts the timer, so a pull failing at
        // 31 s gives the next pull at about 41 s.
        val predicate = Observable.interval(10000L, TimeUnit.MILLISECONDS, Schedulers.computation())
            // Assumption: the step's class is missing from the tree; each tick re-reads the gateway's
            // features (the only use of service in this class), which carries the update status.
            .flatMapCompletable { _: Long -> service.pullInstallationAndGatewayFeatures(service.gatewayId) }
            .toFlowable<Any>()
            .retry(Long.MAX_VALUE, Functions.alwaysTrue())
        // CompletableFromPublisher ignores the items and completes or fails when the Flowable
        // does.
        return PollingCompletable(predicate)
    }
}
