package unnamed

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * retryWhen handler: an error the predicate accepts is retried after a delay (a short one in the
 * (scheduler, predicate) form) on the given scheduler, at most [maxRetries] times per
 * subscription; any other error, and the error after the last retry, ends the stream.
 * IamAuthManager.refreshSession retries a SingleSubject that has already ended, so each retry
 * gets the same error again: the limit is what lets a token refresh that could not reach the
 * identity server (IOException) fail, and the session's calls that wait for it go on. Three
 * retries, as the other predicate retries of the app (ViConnection's retry(3), the three
 * re-authentications of HttpAuthInterceptor).
 */
class RetryHandler(
    private val scheduler: Scheduler,
    private val delaySeconds: Long = RETRY_DELAY_SECONDS,
    private val maxRetries: Int = MAX_RETRIES,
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
    constructor(delaySeconds: Int) : this(Schedulers.computation(), delaySeconds.toLong(), Int.MAX_VALUE, { true })

    override fun apply(errors: Flowable<Throwable>): Publisher<*> {
        var retries = 0
        return errors.flatMap { error ->
            if (retries < maxRetries && shouldRetry(error)) {
                retries++
                Flowable.timer(delaySeconds, TimeUnit.SECONDS, scheduler)
            } else {
                Flowable.error<Long>(error)
            }
        }
    }

    companion object {
        const val RETRY_DELAY_SECONDS = 1L
        const val MAX_RETRIES = 3
    }
}
