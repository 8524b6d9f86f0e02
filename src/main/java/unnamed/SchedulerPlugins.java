/*
 * Global RxJava-style hooks. One method builds a scheduler from a Callable and rejects a null
 * result. The other routes errors that cannot be delivered to a handler or to the thread's
 * uncaught exception handler. The volatile errorHandler is read once per call, so a handler
 * swapped in meanwhile only affects later errors.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;
import io.reactivex.Scheduler;

public final class SchedulerPlugins {
    public static volatile ErrorConsumer errorHandler;

    public static Scheduler createScheduler(Callable<Scheduler> callable) {
        try {
            Object scheduler = callable.call();
            Preconditions3.checkNotNull(scheduler, "Scheduler Callable result can't be null");
            return (Scheduler) scheduler;
        } catch (Throwable error) {
            // wrapOrThrow rethrows Errors, returns runtime exceptions to be thrown, and wraps
            // checked exceptions in a RuntimeException.
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    public static void onError(Throwable error) {
        ErrorConsumer handler = errorHandler;
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            error = new UndeliverableException(error);
        }
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable handlerError) {
                handlerError.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, handlerError);
            }
        }
        // Reached when there is no handler, or after a failing one.
        error.printStackTrace();
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, error);
    }
}
