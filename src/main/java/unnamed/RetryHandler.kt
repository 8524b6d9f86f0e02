package unnamed

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * retryWhen handler: an error the predicate accepts is retried after a short delay on the given
 * scheduler; any other error ends the stream.
 */
class RetryHandler(
    private val scheduler: Scheduler,
    private val shouldRetry: (Throwable) -> Boolean
) : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(errors: Flowable<Throwable>): Publisher<*> =
        errors.flatMap { error ->
            if (shouldRetry(error)) {
                Flowable.timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS, scheduler)
            } else {
                Flowable.error<Long>(error)
            }
        }

    companion object {
        const val RETRY_DELAY_SECONDS = 1L
    }
}
