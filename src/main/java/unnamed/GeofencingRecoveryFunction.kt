/*
 * One Function1 whose behavior depends on kind. Kind 0 returns true when the incoming fence set
 * differs from the current value of fencesSubject. Any other kind takes a permission flag and
 * returns a Completable: if granted, it runs a GeofencingAction on subscription, adds callbacks
 * through CompletablePeek and passes the result through CompletableScheduling.apply; if not, it
 * stops a running foreground service and returns an empty Completable.
 */
package unnamed

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletablePeek
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromAction
import unnamed.RxFunctionAdapter as MapperAdapter

/**
 * Kind 0 tells whether a fence set differs from the current one;
 * any other kind maps the permission state to the foreground service recovery.
 */
class GeofencingRecoveryFunction(val _instance: GeofencingManagerImpl, val kind: Int) : Function1<Any?, Any>
{
    override fun invoke(p1: Any?): Any
    {
        when (kind)
        {
            0 ->
            {
                // A null or non-Set argument makes this cast throw.
                val fences = p1 as Set<*>
                // Set equality compares contents, so the same elements in a different order or set
                // class count as unchanged.
                return fences != _instance.fencesSubject.value
            }
            else ->
            {
                val granted = p1 as Boolean
                val logger = GeofencingManagerImpl.logger
                val result: Completable
                if (granted)
                {
                    logger.log("recoverForegroundService: do recover")
                    val recovery: Completable = CompletablePeek(
                        CompletableFromAction(GeofencingAction(_instance, 9)),
                        CallbackAdapter(CallbackLambda(16), 10),
                        Functions.emptyConsumer(),
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_ACTION, Functions.EMPTY_ACTION,
                        Functions.EMPTY_ACTION
                    )
                    val peeked = recovery.peek(MapperAdapter(MapperLambda(12), 11))
                    result = Completable.wrap(CompletableScheduling.apply(peeked))
                }
                else
                {
                    logger.log("recoverForegroundService: permission missing or disabled")
                    // A null running flag is treated as not running.
                    if (_instance.isForegroundServiceRunning == true)
                    {
                        // Runs during invoke, not when the returned Completable is subscribed.
                        _instance.foregroundServiceController.stop()
                    }
                    result = EmptyCompletable.INSTANCE
                }
                return result
            }
        }
    }
}
