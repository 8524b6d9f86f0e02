/*
 * Wraps one untyped delegate object and serves three unrelated interfaces by casting that delegate
 * to whatever type each method needs, so which methods work depends on the constructor used. The
 * snapping approach, the measurement-service call, the request execution and the months formatter
 * each cast on their own, and a call whose cast does not match the delegate throws at run time.
 * Nothing is shared between calls beyond the delegate itself.
 */
package unnamed

import android.content.Context
import android.os.RemoteException
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.tariffs.discount.Within
import java.util.concurrent.atomic.AtomicReference

open class MultiAdapter : SnapApproach, RemoteTask, RequestExecutor {

    val delegate: Any?

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(context: Context) {
        this.delegate = context
    }

    /**
     * Kind 2 stores an AtomicReference holding null; every other kind stores a composite of the
     * generated serializer followed by DEFAULT_SERIALIZER.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> delegate = AtomicReference<Any?>(null)
            else -> {
                val marker = SerializerRegistry.marker
                val serializers = arrayOf<MessageSerializer>(GeneratedMessageSerializer.INSTANCE, DEFAULT_SERIALIZER)
                delegate = CompositeMessageSerializer(serializers)
            }
        }
    }

    override suspend fun approach(
        scope: FlingScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): AnimationOutcome {
        // The animation starts at 0 with the given velocity, and the target keeps the length of
        // offset but takes the sign of velocity: offset -30 with velocity 500 gives target 30, and
        // velocity 0 gives target 0.
        val animationState = floatAnimationState(0.0f, velocity)
        val distance = Math.abs(offset)
        // Head for the same distance, in the direction of the velocity.
        return androidx.compose.foundation.gestures.snapping.b.b(
            scope,
            Math.signum(velocity) * distance,
            offset,
            animationState,
            delegate as SnapAnimationSpec,
            onAnimationStep
        )
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any?, source: Any?) {
        // The parcel holds the callback binder wrapping the task source first, then the delegate's
        // bytes, and is sent as transaction 31.
        val taskSource = source as TaskCompletion
        val serviceClient = client as MeasurementServiceClient
        val marker = MeasurementServiceStub.initMarker
        val callback = TaskResultCallback(taskSource)
        val service = serviceClient.service as MeasurementService
        val bytes = (delegate as com.google.android.gms.internal.measurement.i1).g()
        val parcel = service.obtainParcel()
        ParcelHelper.writeBinder(parcel, callback)
        parcel.writeByteArray(bytes)
        service.sendTransaction(31, parcel)
    }

    /**
     * Only checks the delegate's type: the cast throws when the delegate is null or not a
     * TargetHandle.
     */
    fun verifyTarget() {
        delegate as TargetHandle
    }

    /**
     * Needs a Context delegate; an entry of 3 months yields "3 " followed by the plural string
     * chosen for 3, and a null entry yields null.
     */
    fun formatMonths(entry: Within?): String? {
        if (entry != null) {
            val months = entry.months
            return "$months " +
                (delegate as Context).resources.getQuantityString(R.plurals.info_unit_months, months)
        }
        return null
    }

    override fun execute(route: Any, context: Any, request: Any): Any? =
        (delegate as RequestHandler).handle(route, context, request)

    /**
     * A single serializer instance, reused by every construction that builds the composite.
     */
    companion object {
        @JvmField
        val DEFAULT_SERIALIZER = DefaultMessageSerializer()
    }
}
