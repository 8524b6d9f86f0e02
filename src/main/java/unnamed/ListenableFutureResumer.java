package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlin.Result;

/**
 * Resumes the continuation with the future's outcome. A cancelled future goes to cancel(null), a value
 * goes to resumeWith, and an ExecutionException becomes a failure carrying its cause.
 */
public final class ListenableFutureResumer<T> implements Runnable {
    public final ListenableFuture<T> $awaiting;
    public final kotlinx.coroutines.CancellableContinuationImpl $continuation;

    public ListenableFutureResumer(ListenableFuture future, kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.$awaiting = future;
        this.$continuation = continuation;
    }

    /**
     * For Kotlin callers inside suspendCancellableCoroutine: the continuation it hands out is a
     * CancellableContinuationImpl, so the cast holds.
     */
    public ListenableFutureResumer(ListenableFuture<T> future, kotlinx.coroutines.CancellableContinuation<? super T> continuation) {
        this.$awaiting = future;
        this.$continuation = (kotlinx.coroutines.CancellableContinuationImpl) continuation;
    }

    @Override
    public final void run() {
        ListenableFuture<T> lFuture = this.$awaiting;
        Object o = lFuture;
        kotlinx.coroutines.CancellableContinuationImpl cont = this.$continuation;

        if (lFuture.isCancelled()) {
            cont.cancel(null);
        } else {
            try {
                Result.Companion resultMarker = Result.Companion;
                int interrupted = 0;
                // Wait uninterruptibly, restoring the interrupt flag afterwards
                while (true) {
                    try {
                        o = lFuture.get();
                    } catch (InterruptedException e) {
                        // An interrupt is remembered and get() is retried. The flag is restored
                        // before resuming or rethrowing, so callers still see it.
                        interrupted = 1;
                        continue;
                    } catch (Throwable e) {
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                        throw e;
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                    cont.resumeWith(o);
                    return;
                }
            } catch (ExecutionException executionException) {
                Result.Companion resultMarker = Result.Companion;
                // The continuation receives the underlying cause, not the wrapper. A null cause
                // throws here.
                Throwable cause = executionException.getCause();
                cause.getClass();
                cont.resumeWith(new Result.Failure(cause));
            }
        }
    }
}
