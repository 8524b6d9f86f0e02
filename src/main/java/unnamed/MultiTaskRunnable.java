/*
 * Runnable that holds three untyped slots and, when run, reads them according to kind. Kind 0
 * hands a string and a second object to a ParameterConsumer. Kind 1 wraps a runnable and a queue
 * entry in a SwitchRunnable and submits it to a holder's executor. Any other kind invokes a
 * Function0 unless a cancellation flag is set. Each slot must hold the type its kind expects, or
 * the casts throw ClassCastException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public final Object payload;

    public final Object extra;

    public MultiTaskRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((ParameterConsumer) this.target).accept((String) this.payload,
                        (com.google.firebase.remoteconfig.internal.b) this.extra);
                break;
            }
            case 1: {
                ExecutorHolder holder = (ExecutorHolder) this.target;
                Runnable runnable = (Runnable) this.payload;
                Object task = (TaskQueue.Entry) this.extra;
                // The runnable is not run here; it runs later on the holder's executor, wrapped
                // with mode 1.
                holder.executor.execute(new SwitchRunnable(1, runnable, task));
                break;
            }
            default: {
                AtomicBoolean cancelled = (AtomicBoolean) this.target;
                androidx.concurrent.futures.a completer = (androidx.concurrent.futures.a) this.payload;
                Function0 function = (Function0) this.extra;
                // Completes the future with the function's result unless cancelled
                if (!cancelled.get()) {
                    try {
                        completer.b(function.invoke());
                    } catch (Throwable error) {
                        // A Throwable from invoke is caught and passed to c instead of b, so it
                        // never escapes run.
                        completer.c(error);
                    }
                }
            }
        }
    }
}
