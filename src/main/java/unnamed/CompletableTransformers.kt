package unnamed

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler setup of the settings commands: the work runs on the io scheduler and its
 * completion or error is delivered on the main thread, where the view model updates its state.
 */
object CompletableTransformers {

    @JvmStatic
    fun applySchedulers(completable: Completable): Completable =
        completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
