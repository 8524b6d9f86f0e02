/*
 * Base for the geofencing workers: it holds the session lifecycle and makes each subclass inject
 * its fields before RxWorker starts the work.
 */
package com.zenbetor.vicare.service.geofencing.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Scheduler
import javax.inject.Inject
import unnamed.SessionGatewayLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Abstract worker for use with geofencing
 */
abstract class GeofencingWorker(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {

    @Inject
    lateinit var viConnect: SessionGatewayLifecycle

    // Fills the worker's injected fields before the work is started
    abstract fun injectDependencies(context: Context)

    final override fun startWork(): ListenableFuture<Result> {
        // Must come before super.startWork, which calls createWork, and createWork reads the
        // injected fields.
        injectDependencies(applicationContext)
        return super.startWork()
    }

    final override fun getBackgroundScheduler(): Scheduler {
        // RxWorker subscribes to the createWork Single on this scheduler, so the work starts on
        // the main thread.
        return AndroidSchedulers.mainThread()
    }
}
