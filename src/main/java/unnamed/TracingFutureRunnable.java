/*
 * Runnable that runs a work function and reports its outcome twice. The outcome goes as a
 * TaskState to the publisher, which posts it on the main thread, and to the completer: success
 * through b, the error through c. Whether tracing is on is read once at the start, so the begin
 * and end of the trace section stay paired.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs work inside an optional trace section, publishes its state and completes the future.
 */
public final class TracingFutureRunnable implements Runnable {
    public final androidx.concurrent.futures.a completer;
    public final CompatUtils tracer;
    public final MainThreadLiveData publisher;
    public final Function0 work;
    public final String traceName;

    public TracingFutureRunnable(CompatUtils tracer, String traceName, Function0 work, MainThreadLiveData publisher, androidx.concurrent.futures.a completer) {
        this.tracer = tracer;
        this.traceName = traceName;
        this.work = work;
        this.publisher = publisher;
        this.completer = completer;
    }

    @Override
    public void run() {
        CompatUtils tracer = this.tracer;
        String traceName = this.traceName;
        Function0 work = this.work;
        MainThreadLiveData publisher = this.publisher;
        androidx.concurrent.futures.a completer = this.completer;
        boolean tracing = TraceHelper.isEnabled();
        try {
            if (tracing) {
                tracer.beginTrace(traceName);
            }
            try {
                work.invoke();
                TaskState.Status2.Success success = TaskState.SUCCESS;
                publisher.setValueOnMainThread(success);
                completer.b(success);
            } catch (Throwable error) {
                publisher.setValueOnMainThread(new TaskState.Status2.Failure(error));
                completer.c(error);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            // Runs even when reporting fails, closing the section begun above.
            if (tracing) {
                tracer.endTrace();
            }
        }
    }
}
