package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions

/**
 * Runs [action] when this completable terminates, on completion or on error, before downstream is
 * told (the onAfterTerminate parameter of LifecycleCompletable). Disposing does not run it.
 */
fun Completable.withFinalAction(action: Action): LifecycleCompletable =
    LifecycleCompletable(
        this,
        Functions.emptyConsumer<Any>(),
        Functions.emptyConsumer<Any>(),
        Functions.EMPTY_ACTION,
        action,
        Functions.EMPTY_ACTION,
    )
