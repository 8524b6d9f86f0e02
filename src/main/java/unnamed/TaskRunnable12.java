/*
 * Runnable whose job is chosen by its constructor and recorded in kind. Kind 0 reads the integer
 * result of a finished future and routes it to a ResultHandler: a positive value is logged and
 * passed to onSuccess, any other value runs onFallback, and every failure goes to onFailure. Kind
 * 1 applies the notifier's continuation to a finished task's result and subscribes the notifier to
 * the returned task's success, failure and cancellation on the default executor. Kind 2 only
 * clears both fields. primary and secondary hold the inputs for kinds 0 and 1.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;

public final class TaskRunnable12 implements Runnable {
    public final int kind;
    /**
     * Holds the future for kind 0 and the task for kind 1; it starts null for kind 2.
     */
    public Object primary;
    /**
     * Holds the ResultHandler for kind 0 and the TaskCompletionNotifier for kind 1.
     */
    public Object secondary;

    public TaskRunnable12() {
        this.kind = 2;
    }

    public TaskRunnable12(TaskCompletionNotifier taskCompletionNotifier, Task task2) {
        this.kind = 1;
        this.primary = task2;
        this.secondary = taskCompletionNotifier;
    }

    public TaskRunnable12(ListenableFuture2 listenableFuture2, ResultHandler resultHandler) {
        this.kind = 0;
        this.primary = listenableFuture2;
        this.secondary = resultHandler;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 links a new MultiFunctionHandler after the helper's current tail, moves
                // tail to it and stores the handler there, so the handler is the last value
                // printed; other kinds use Object.toString.
                ToStringHelper helper = new ToStringHelper(TaskRunnable12.class.getSimpleName());
                ResultHandler resultHandler = (ResultHandler) this.secondary;
                MultiFunctionHandler multiFunctionHandler = new MultiFunctionHandler();
                ((MultiFunctionHandler) helper.tail).secondary = multiFunctionHandler;
                helper.tail = multiFunctionHandler;
                multiFunctionHandler.primary = resultHandler;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultHandler resultHandler = (ResultHandler) this.secondary;
                ListenableFuture2 listenableFuture2 = (ListenableFuture2) this.primary;
                // result starts as the future itself and is replaced only by the value that get
                // returns.
                Object result = listenableFuture2;
                // If the future is itself a FailureResult carrying a throwable, that throwable
                // goes to onFailure and get is never called.
                if (result instanceof FailureResult) {
                    Throwable th = ((FailureResult) result).getThrowable();
                    if (th != null) {
                        resultHandler.onFailure(th);
                        return;
                    }
                }
                try {
                    // An unfinished future is never waited on: the IllegalStateException thrown
                    // here is caught below and passed to onFailure.
                    if (!listenableFuture2.isDone()) {
                        throw new IllegalStateException(LenientFormatter.lenientFormat("Future was expected to be done: %s", result));
                    }
                    // Waits uninterruptibly, restoring the interrupt flag afterwards.
                    boolean interrupted = false;
                    while (true) {
                        try {
                            result = listenableFuture2.get();
                        } catch (InterruptedException e) {
                            // An interrupt is remembered and get is retried, so the loop ends only
                            // with a value or a non-interrupt failure.
                            interrupted = true;
                            continue;
                        } catch (Throwable th2) {
                            // The interrupt flag is restored before the failure is rethrown to the
                            // outer handlers.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th2;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e3) {
                    resultHandler.onFailure(e3.getCause());
                    return;
                } catch (Throwable th3) {
                    resultHandler.onFailure(th3);
                    return;
                }
                int intValue = (Integer) result;
                BillingEventLogger billingEventLogger = resultHandler.logger;
                // Only positive values count as an override: 2 is logged and passed to onSuccess,
                // while 0 or -1 runs onFallback without logging.
                if (intValue > 0) {
                    com.android.billingclient.api.a a = com.android.billingclient.api.b.a(intValue, "Billing override value was set by a license tester.");
                    billingEventLogger.logEvent(zzjd.LICENSE_TESTER_BILLING_OVERRIDE, 7, a);
                    resultHandler.onSuccess.accept(a);
                } else {
                    resultHandler.onFallback.run();
                }
                return;
            case 1:
                TaskCompletionNotifier taskCompletionNotifier = (TaskCompletionNotifier) this.secondary;
                Task then;
                try {
                    // The continuation comes from the notifier's lock field; getResult on a failed
                    // task throws RuntimeExecutionException, which is handled below.
                    then = ((SuccessContinuation) taskCompletionNotifier.lock).then(((Task) this.primary).getResult());
                } catch (RuntimeExecutionException e4) {
                    // A wrapped Exception goes to onFailure, while a wrapped Error or a missing
                    // cause is reported as the whole RuntimeExecutionException.
                    if (e4.getCause() instanceof Exception) {
                        taskCompletionNotifier.onFailure((Exception) e4.getCause());
                        return;
                    } else {
                        ((TaskFailureListener) taskCompletionNotifier.listener).reportError(e4);
                        return;
                    }
                } catch (CancellationException e) {
                    // Cancellation thrown by the continuation maps to onCanceled rather than to an
                    // error.
                    taskCompletionNotifier.onCanceled();
                    return;
                } catch (Exception e5) {
                    ((TaskFailureListener) taskCompletionNotifier.listener).reportError(e5);
                    return;
                }
                // A null task from the continuation is reported as a NullPointerException.
                if (then == null) {
                    ((TaskFailureListener) taskCompletionNotifier.listener).reportError(new NullPointerException("Continuation returned null"));
                } else {
                    ListenerExecutor executor = TaskExecutors.defaultExecutor;
                    // The notifier is registered for all three outcomes, so it hears from the
                    // returned task whether it succeeds, fails or is cancelled.
                    then.addOnSuccessListener(executor, taskCompletionNotifier);
                    then.addOnFailureListener(executor, taskCompletionNotifier);
                    then.addOnCanceledListener(executor, taskCompletionNotifier);
                }
                return;
            default:
                // Kind 2 drops both references and does nothing else.
                this.primary = null;
                this.secondary = null;
                return;
        }
    }
}
