/*
 * Decodes a serialized FenceListingEvent from the work input, hands it to a RenderSource built
 * with the session lifecycle, and maps the outcome to a WorkManager result. The base class runs
 * injectDependencies before createWork, so viConnect and geofencingEventLogger are set by then.
 * Exceptions thrown while the chain is built are reported through the dispatcher and end the work
 * as Failure.
 */
package com.zenbetor.vicare.service.geofencing.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent
import io.reactivex.Single
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import javax.inject.Inject
import unnamed.ConsumerAdapter
import unnamed.TaskRunnable14
import unnamed.SwitchingProvider7
import unnamed.AppBuildConfiguration
import unnamed.PowerStatusLogEnhancer
import javax.inject.Provider
import unnamed.SwitchLambda3
import unnamed.GeofencingEventDispatcher
import unnamed.RenderSource
import unnamed.ServiceComponent
import unnamed.SessionGatewayLifecycle
import unnamed.TaggedLogger
import unnamed.TracerProvider
import unnamed.Preconditions5
import dagger.internal.DoubleCheck

/**
 * Worker for executing Geofencing events
 */
class GeofencingEventWorker(appContext: Context, workerParams: WorkerParameters) : GeofencingWorker(appContext, workerParams) {

    @Inject
    lateinit var geofencingEventLogger: GeofencingEventDispatcher

    override fun createWork(): Single<Result> {
        // Only exceptions thrown while building the chain, such as decoding errors, reach the
        // catch; errors emitted later by the chain do not.
        return try {
            logger.debug("createWork")
            val fenceListingEvent = loadFenceListingEvent()
            RenderSource(applicationContext, viConnect).process(fenceListingEvent)
                .j(TaskRunnable14(0, this, fenceListingEvent))
                .k(ConsumerAdapter(SwitchLambda3(6, this, fenceListingEvent), 9))
                .toSingleDefault<Result>(Result.Success())
                .m(Single.just<Result>(Result.Retry()))
        } catch (ex: Exception) {
            geofencingEventLogger.onDispatchFailed(applicationContext, ex)
            Single.just<Result>(Result.Failure())
        }
    }

    private fun loadFenceListingEvent(): FenceListingEvent {
        // WorkManager Data keeps byte arrays as boxed arrays, so each element is unboxed here. A
        // missing or non-array entry leaves byteArray null, the stream constructor then throws,
        // and createWork catches it.
        val byteArray = (inputData.keyValueMap["GeofencingEvent"] as? Array<*>)?.let {
            ByteArray(it.size) { i -> it[i] as Byte }
        }

        // use closes the stream after readObject; a payload of another class fails the cast with
        // ClassCastException.
        return ObjectInputStream(ByteArrayInputStream(byteArray)).use { it.readObject() as FenceListingEvent }
    }

    override fun injectDependencies(context: Context) {
        // Throws ClassCastException if the application or its tracer does not implement these
        // interfaces.
        val component = ((context.applicationContext as TracerProvider).provideTracer() as ServiceComponent).serviceComponent

        val systemServicesFactory = SwitchingProvider7(
            component.usageStatsManagerProvider,
            component.powerManagerProvider,
            component.activityManagerProvider,
            component.packageNameProvider,
            0
        )
        // The dispatcher gets the fixed build configuration and the power status enhancer built above.
        val eventDispatcherProvider = DoubleCheck.provider(Provider<GeofencingEventDispatcher> {
            GeofencingEventDispatcher(AppBuildConfiguration(), systemServicesFactory.get() as PowerStatusLogEnhancer)
        })

        val lifecycle = component.appComponent.modelLazy.get() as SessionGatewayLifecycle
        Preconditions5.checkNotNull(lifecycle)
        this.viConnect = lifecycle
        // DoubleCheck memoizes, but the provider is local and read once, so each injection builds
        // a new dispatcher.
        this.geofencingEventLogger = eventDispatcherProvider.get() as GeofencingEventDispatcher
    }

    companion object {
        @JvmField
        val logger = TaggedLogger("GeofencingEventWorker")
    }
}
