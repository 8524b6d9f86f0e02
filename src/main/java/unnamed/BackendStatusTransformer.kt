package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The Start screen's backend status check: the request runs on the io scheduler and its result
 * arrives on the main thread, where the screen's timeout and callbacks run.
 */
object BackendStatusTransformer {

    @JvmStatic
    fun apply(upstream: Single<StatusUpdate>): SingleSource<StatusUpdate> =
        upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
