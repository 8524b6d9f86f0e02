/*
 * Hands a future's outcome to a coroutine continuation: cancellation, a value, or the failure's
 * cause.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Result;

/**
 * Resumes a continuation with the outcome of a completed future.
 */
public final class FutureResumer<T> implements Runnable {
    public final ListenableFuture<T> future;
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public FutureResumer(ListenableFuture future, kotlinx.coroutines.CancellableContinuationImpl dVar) {
        this.future = future;
        this.continuation = dVar;
    }

    @Override
    public final void run() {
        Future future = this.future;
        boolean zIsCancelled = future.isCancelled();
        kotlinx.coroutines.CancellableContinuationImpl dVar = this.continuation;
        if (zIsCancelled) {
            dVar.cancel(null);
            return;
        }
        try {
            // getUninterruptibly blocks until the future finishes and ignores thread interrupts,
            // so run blocks if called before the future is done; a plain value passed to
            // resumeWith resumes the continuation successfully.
            dVar.resumeWith(com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            cause.getClass();
            // Unwraps the ExecutionException so the coroutine sees the original failure.
            dVar.resumeWith(new Result.Failure(cause));
        }
    }
}
