package unnamed

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

/**
 * Subscribes the source at once and replays its single result to every later subscriber.
 */
object HotSingles {

    @JvmStatic
    fun <T : Any> makeHot(single: Single<T>): Single<T> {
        val subject = SingleSubject.create<T>()
        single.subscribe(subject)
        return subject
    }
}
