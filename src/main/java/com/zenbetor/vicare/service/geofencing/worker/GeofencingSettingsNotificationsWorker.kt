/*
 * Runs a lazy Rx pipeline over geofencing setting states and turns its final value into a
 * WorkManager result, holding a session lease until the pipeline ends. injectDependencies, which
 * the base class calls before createWork, assigns the settings manager, the store and three
 * FlagListener2-typed collaborators built from one shared source provider. isSettingsReady
 * classifies a SettingState, and SettingsEnqueuer schedules the worker under one unique name.
 */
package com.zenbetor.vicare.service.geofencing.worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager.SettingState
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleFlatMap
import javax.inject.Inject
import unnamed.FenceSettingsSourceFactory
import unnamed.FenceSourceFactory
import unnamed.FlagListener2
import unnamed.RxFunctionAdapter as FlatMapAdapter
import unnamed.PresenterTaskRunnable
import unnamed.CallbackDispatcher2 as NotificationFunction
import unnamed.FlagListener2 as NotificationSender
import unnamed.NotificationSenderFactory
import unnamed.NotificationSourceFactory
import unnamed.FlagListener2 as RecoveryScheduler
import unnamed.RecoverySchedulerFactory
import unnamed.RecoverySourceFactory
import unnamed.RxFunctionAdapter as ResultMapperAdapter
import unnamed.ServiceComponent
import unnamed.SessionGatewayLifecycle
import unnamed.LambdaDispatcher13 as SettingsCheckFunction
import unnamed.SharedSourceFactory
import unnamed.RxFunctionAdapter as SingleMapperAdapter
import unnamed.StateMapFunction
import unnamed.TaggedLogger
import unnamed.ToggleListener
import unnamed.TracerProvider
import unnamed.ServiceLookupCallable as WorkerCallable
import unnamed.Preconditions5
import io.reactivex.internal.operators.single.SingleFromCallable
import dagger.internal.DoubleCheck

class GeofencingSettingsNotificationsWorker(appContext: Context, workerParams: WorkerParameters) : GeofencingWorker(appContext, workerParams) {

    /**
     * These lateinit fields are assigned only in injectDependencies; reading one before startWork
     * has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var phoneSettingsManager: GeofencingPhoneSettingsManager

    @Inject
    lateinit var settingsStore: ToggleListener

    /**
     * NotificationSender, RecoveryScheduler and FlagListener2 alias one type, so swapping two of
     * these assignments still compiles.
     */
    @Inject
    lateinit var notificationSender: NotificationSender

    @Inject
    lateinit var recoveryScheduler: RecoveryScheduler

    @Inject
    lateinit var fenceSettingsSource: FlagListener2

    override fun createWork(): Single<Result> {
        logger.debug("createWork")

        val lease = viConnect.resume()

        // Nothing runs until subscription. Each stage starts only after the previous one succeeds,
        // and an error skips the rest.
        val source = SingleFromCallable(WorkerCallable(this, 1))
        val states = SingleFlatMap(source, FlatMapAdapter(StateMapFunction(15), 29))
        // The function is built with this worker, so it runs after injectDependencies has set the
        // fields.
        val checkedStates = SingleFlatMap(states, SingleMapperAdapter(SettingsCheckFunction(this, 14) as (Any?) -> Single<Any?>, 26))
        val result = io.reactivex.internal.operators.single.SingleMap(checkedStates, ResultMapperAdapter(NotificationFunction(this, 17), 0))
        // The runnable holding the lease runs once the Single succeeds, fails or is disposed.
        return SingleDoFinally(result, PresenterTaskRunnable(lease, 4)) as Single<Result>
    }

    override fun injectDependencies(context: Context) {
        val component = ((context.applicationContext as TracerProvider).provideTracer() as ServiceComponent).serviceComponent

        // DoubleCheck caches the first instance, so the notification, recovery and fence source
        // factories all receive the same shared source within one injection. A new graph is built
        // on every call.
        val sharedSourceProvider = DoubleCheck.provider(SharedSourceFactory(component.geofencingProvider, 6))
        val notificationSourceProvider = DoubleCheck.provider(NotificationSourceFactory(component.geofencingProvider, sharedSourceProvider, 0))
        val notificationSenderProvider = DoubleCheck.provider(NotificationSenderFactory(notificationSourceProvider, component.repositoryProvider, 1))
        val recoverySourceProvider = DoubleCheck.provider(RecoverySourceFactory(component.geofencingProvider, sharedSourceProvider, 0))
        val recoverySchedulerProvider = DoubleCheck.provider(RecoverySchedulerFactory(recoverySourceProvider, component.repositoryProvider, 0))
        val fenceSourceProvider = DoubleCheck.provider(FenceSourceFactory(sharedSourceProvider, component.geofencingProvider, 1))
        val fenceSettingsSourceProvider = DoubleCheck.provider(FenceSettingsSourceFactory(fenceSourceProvider, component.repositoryProvider, 3))

        val appComponent = component.appComponent
        val lifecycle = appComponent.modelLazy.get() as SessionGatewayLifecycle
        Preconditions5.checkNotNull(lifecycle)
        this.viConnect = lifecycle
        val manager = appComponent.dialogProvider.get()
        Preconditions5.checkNotNull(manager)
        this.phoneSettingsManager = manager
        val store = appComponent.routerProvider.get()
        Preconditions5.checkNotNull(store)
        this.settingsStore = store
        // Each get resolves its whole factory chain here, and the casts assume the factories yield
        // these types.
        this.notificationSender = notificationSenderProvider.get() as NotificationSender
        this.recoveryScheduler = recoverySchedulerProvider.get() as RecoveryScheduler
        this.fenceSettingsSource = fenceSettingsSourceProvider.get() as FlagListener2
    }

    companion object {

        @JvmField
        val logger = TaggedLogger("GeofencingSettingsNotificationsWorker")

        @JvmStatic
        fun isSettingsReady(settingsState: SettingState?) = when (settingsState) {
            null,
            SettingState.Unfulfilled,
            is SettingState.Failed -> false
            SettingState.Fulfilled,
            SettingState.NotApplicable -> true
        }
    }

    class SettingsEnqueuer {

        companion object {

            @JvmStatic
            fun enqueue(context: Context) {
                logger.debug("enqueueWork")

                val workRequest = OneTimeWorkRequest.Builder(GeofencingSettingsNotificationsWorker::class.java)
                    .build()

                WorkManager.getInstance(context.applicationContext)
                    .enqueueUniqueWork("GeofencingSettings", ExistingWorkPolicy.KEEP, workRequest)
            }
        }
    }
}
