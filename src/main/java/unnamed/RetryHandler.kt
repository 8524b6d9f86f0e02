package unnamed

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * retryWhen handler: an error the predicate accepts is retried after a delay (a short one in the
 * (scheduler, predicate) form) on the given scheduler; any other error ends the stream.
 */
class RetryHandler(
    private val scheduler: Scheduler,
    private val delaySeconds: Long = RETRY_DELAY_SECONDS,
    private val shouldRetry: (Throwable) -> Boolean
) : Function<Flowable<Throwable>, Publisher<*>> {

    /**
     * The analysis managers' form (AnalysisReportsManagerImpl, SavingsOverviewChartsManager:
     * RetryHandler(20)): every error is retried after [delaySeconds] seconds on the computation
     * scheduler. The older generation of the reports manager retried the same loads after 20
     * seconds (RetryPolicy(5, 20, SECONDS)), so the number is read as the delay. Assumption: that
     * policy also stopped after 5 attempts; nothing in this form's callers gives a limit, so the
     * retries here are unbounded.
     */
    constructor(delaySeconds: Int) : this(Schedulers.computation(), delaySeconds.toLong(), { true })

    override fun apply(errors: Flowable<Throwable>): Publisher<*> =
        errors.flatMap { error ->
            if (shouldRetry(error)) {
                Flowable.timer(delaySeconds, TimeUnit.SECONDS, scheduler)
            } else {
                Flowable.error<Long>(error)
            }
        }

    companion object {
        const val RETRY_DELAY_SECONDS = 1L
    }
}
