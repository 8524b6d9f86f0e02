/*
 * Recreates geofences by looking up the geofencing repository lazily and waiting for its refresh
 * to complete. It also offers an enqueuer that schedules this worker under one unique name. A
 * lease taken from the session lifecycle is passed to a runnable that runs however the recovery
 * ends.
 */
package com.zenbetor.vicare.service.geofencing.worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableDoFinally
import java.util.concurrent.TimeUnit
import unnamed.DelegatingConsumer2
import unnamed.GeofencingRepository as GeofenceService
import unnamed.PresenterTaskRunnable
import unnamed.RxFunctionAdapter as MapperAdapter
import unnamed.GeofencingRecoveryRunnable
import unnamed.ValueMapper3
import unnamed.ServiceComponent
import unnamed.SessionGatewayLifecycle
import unnamed.TaggedLogger
import unnamed.TracerProvider
import unnamed.ServiceLookupCallable
import unnamed.Preconditions5
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * This class ensures that all required geofences are recreated
 */
class GeofencingRecoveryWorker(appContext: Context, workerParams: WorkerParameters) : GeofencingWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        logger.debug("createWork")

        // Taken before the chain is built; the doFinally stage below receives it and runs on
        // completion, error or disposal.
        val lease = viConnect.resume()

        // The callable runs only when RxWorker subscribes, not while createWork builds the chain.
        val source = SingleFromCallable(ServiceLookupCallable(this, 1)) as Single<GeofenceService>
        // The worker completes only when refresh on the obtained repository completes.
        val recovery = source.flatMapCompletable(MapperAdapter(GeofenceService::refresh, 3))

        // Success is emitted only after completion. An error runs the consumer and then fails the
        // returned Single, which RxWorker reports as a failure.
        return CompletableDoFinally(recovery, PresenterTaskRunnable(lease, 4))
            .doOnComplete(GeofencingRecoveryRunnable())
            .doOnError(DelegatingConsumer2(10, ValueMapper3(20)))
            .toSingleDefault<Result>(Result.Success())
    }

    override fun injectDependencies(context: Context) {
        val component = ((context.applicationContext as TracerProvider).provideTracer() as ServiceComponent).serviceComponent

        val lifecycle = component.appComponent.modelLazy.get() as SessionGatewayLifecycle
        Preconditions5.checkNotNull(lifecycle)
        this.viConnect = lifecycle
    }

    companion object {
        @JvmField
        val logger = TaggedLogger("GeofencingRecoveryWorker")
    }

    class RecoveryEnqueuer {

        companion object {

            @JvmStatic
            fun enqueue(context: Context) {
                logger.debug("enqueueWork")

                val workRequest = OneTimeWorkRequest.Builder(GeofencingRecoveryWorker::class.java)
                    .setInitialDelay(1, TimeUnit.SECONDS)
                    .build()

                // REPLACE cancels a pending request with the same name. With the one-second delay,
                // calls at 0 ms and 600 ms leave one run at about 1600 ms.
                WorkManager.getInstance(context.applicationContext)
                    .enqueueUniqueWork("RecoverGeofencingFences", ExistingWorkPolicy.REPLACE, workRequest)
            }
        }
    }
}
