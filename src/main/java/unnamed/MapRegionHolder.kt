/*
 * Stores one untyped value and lets each implemented callback cast it to the type that callback
 * needs, so the constructor used decides which methods can work. The secondary constructors derive
 * the stored value from a string resource, a Context, a fresh counter or a provider graph. The
 * others throw ClassCastException when the value has the wrong type. The methods share no state
 * beyond that value and need no call order.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.maps.model.VisibleRegion
import com.zenbetor.vicare.R
import java.util.concurrent.atomic.AtomicInteger
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope as ScrollingScope
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.ICancelToken as CancelableRequest
import com.google.android.gms.dynamic.LifecycleDelegate as DisposeTarget
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.function.BiFunction

/**
 * Holds a single value whose meaning depends on which of the implemented callbacks is used.
 */
class MapRegionHolder(type: Any?) : AsyncCallback2, RemoteBiConsumer<Any, Any>, BiFunction<Any, Any, Any?>, OnCanceledListener {
    /**
     * Assigned once in init; every secondary constructor delegates to the primary one, so this is
     * the only place it is set.
     */
    @JvmField
    val value: Any?

    init {
        value = type
    }

    // region Public

    constructor(resources: Resources) : this(resources.getString(R.string.device_settings_rename_section_toast_success)) {
    }

    /**
     * Casting to Any selects the primary constructor instead of resolving back to this one, which
     * would recurse.
     */
    constructor(value: Context) : this(value as Any) {
    }

    /**
     * The stored counter starts at zero.
     */
    constructor() : this(AtomicInteger(0)) {
    }

    constructor(parent: ParentComponent) : this(buildProviderGraph(parent)) {
    }

    /**
     * Each pending operation is reset before the list is cleared, so none is dropped unreset; the
     * new target is set first and the saved state is discarded last.
     */
    fun dispose(ch: DisposeTarget?) {
        val s = value as DeferredState
        s.target = ch
        s.pendingOps.forEach { it.reset() }
        s.pendingOps.clear()
        s.savedState = null
    }

    val visibleRegion: VisibleRegion?
        get() {
            try {
                // A wrong value type throws ClassCastException, which this catch does not handle.
                return (value as VisibleRegionSource).getVisibleRegion()
            } catch (e: RemoteException) {
                // The null return is reached only if handle returns normally.
                RemoteErrors.handle(e)

                return null
            }
        }

    /**
     * Starts a decay from the given offset with an animation state at 0 moving at the given
     * velocity, using the stored value as the decay spec.
     */
    override suspend fun animate(
        scope: ScrollingScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): ApproachResult =
        ApproachResult.animateDecay(
            scope,
            offset,
            AnimationState(0f, velocity),
            value as DecayAnimationSpec<Float>,
            onAnimationStep
        ) as ApproachResult

    /**
     * Sends the stored telemetry, which may be null, as a one-way binder call with code 1, then
     * completes the task with a null result.
     */
    @Throws(RemoteException::class)
    override fun accept(client: Any, task: Any) {
        @Suppress("UNCHECKED_CAST") val task = task as TaskCompletionSource<Any?>
        val clientRequest = client as BaseGmsClient<*>
        val service = clientRequest.service as RemoteServiceProxy4
        val telemetryData = value as TelemetryData?

        val parcelMine = Parcel.obtain()
        parcelMine.writeInterfaceToken(service.descriptor)
        // A leading 0 or 1 tells the receiver whether a parcelled TelemetryData follows.
        if (telemetryData == null) {
            parcelMine.writeInt(0)
        } else {
            parcelMine.writeInt(1)
            telemetryData.writeToParcel(parcelMine, 0)
        }

        try {
            val remote = service.binder
            // A one-way call expects no reply parcel. A RemoteException here skips setResult, so
            // the task is left incomplete.
            remote.transact(1, parcelMine, null, IBinder.FLAG_ONEWAY)
        } finally {
            // Recycled even when transact throws, so the pooled parcel is always returned.
            parcelMine.recycle()
        }

        task.setResult(null)
    }

    /**
     * The stored value must be a two-argument function, and both arguments are passed to it in
     * order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any, second: Any): Any? =
        (value as Function2<Any, Any, Any?>).invoke(first, second)

    override fun onCanceled() {
        val request = value as CancelableRequest
        try {
            request.cancel()
        } catch (e: RemoteException) {
            // Failures while cancelling are ignored.
        }
    }

    // endregion Public
}

// Wires the cached providers backed by the given parent component.
private fun buildProviderGraph(parent: ParentComponent): Provider<*> {
    // Each provider is wrapped by DoubleCheck so it is created at most once, and each is built
    // before the providers that take it, because later providers receive earlier ones.
    val module = ComponentModule()
    module.parent = parent
    val baseProvider = DoubleCheck.provider(IndexedModuleProvider(module, 10))
    val dependentProvider = DoubleCheck.provider(DependentProvider(module, baseProvider))
    val moduleProvider = DoubleCheck.provider(ModuleBoundProvider(module))
    val combinedProvider = DoubleCheck.provider(ModuleCombinedProvider(dependentProvider, moduleProvider, module))
    return DoubleCheck.provider(WrappingProvider(combinedProvider))
}
