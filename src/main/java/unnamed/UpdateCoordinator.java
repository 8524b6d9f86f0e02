/*
 * Coordinates asynchronous updates from one UpdateSource using Guava futures. The constructor sets
 * up two task runners, one around a coordinator task and one around the source's update task. It
 * also creates an ExecutionSequencer and a lock-guarded listener list that starts with a listener
 * for this coordinator. update runs the coordinator task, hands a deferred step and the update
 * task to the sequencer, links cancellation, and returns a transformed future inside a trace named
 * after the source.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxd;
import com.google.common.base.Functions;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public class UpdateCoordinator {
    public final AsyncTaskRunner coordinatorTask;
    public final Object lock;
    public List listeners;
    public final UpdateSource source;
    public final com.google.common.util.concurrent.b.a callback;
    public final String sourceName;
    public final AsyncTaskRunner taskExecutor;
    public final ExecutionSequencer sequencer;
    public final CommonUtils2 tracing;

    public UpdateCoordinator(UpdateSource config, com.google.common.util.concurrent.b.a callback) {
        UpdateCoordinatorImpl self;
        // this is cast to UpdateCoordinatorImpl and config to UpdateSourceImpl, so construction
        // fails with ClassCastException for any other concrete types.
        coordinatorTask = new AsyncTaskRunner(new CoordinatorTask(self = (UpdateCoordinatorImpl) this), com.google.common.util.concurrent.i.a());
        lock = new Object();
        listeners = new ArrayList<>();
        this.source = config;
        this.callback = callback;
        sourceName = ((UpdateSourceImpl) config).name;
        taskExecutor = new AsyncTaskRunner(new SourceUpdateTask((UpdateSourceImpl) config), com.google.common.util.concurrent.i.a());
        sequencer = new ExecutionSequencer();
        tracing = new CommonUtils2(24);
        CoordinatorListener listener = new CoordinatorListener(self);
        // The listener list is guarded by lock. Adding this coordinator's own listener here
        // registers it before any update can start.
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public final com.google.common.util.concurrent.b.b_2 update(FutureTransformer transformer, AutoClosingScheduledExecutor executor) {
        ImmediateFutureFunction immediateFutureFunction = new ImmediateFutureFunction(transformer);
        int mode = ContextPropagation.mode;
        TaskScope taskScope = ThreadContextUtil.currentScope();
        Request2 request = new Request2(taskScope, immediateFutureFunction);
        TickerSource ticker = Clocks.ticker;
        // A missing ticker fails here, before any trace or task is started.
        FileUtils.checkNotNull(ticker, "ticker");
        ticker.read();
        // The trace label is "Update " plus the source name; a null name gives "Update null"
        // through String.valueOf.
        String message = "Update ".concat(String.valueOf(sourceName));
        zzxd restrictedApis = zzxd.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS;
        tracing.getClass();
        TraceScope traceScope = CommonUtils2.beginTrace(message, restrictedApis);
        com.google.common.util.concurrent.b.b_2 result;
        try {
            AbstractFuture future = coordinatorTask.run();
            ExecutionSequencer sequencer = this.sequencer;
            sequencer.a(new DeferredTask(future, 11), com.google.common.util.concurrent.i.a());
            // The update task captures the coordinator future, the request with its current task
            // scope, and the executor. It is wrapped for context propagation before being handed
            // to the sequencer.
            ListenableFuture updateFuture = sequencer.a(ContextPropagation.wrap(new UpdateTask(this, future, request, executor)),
                    com.google.common.util.concurrent.i.a());
            // Cancellation is linked between the update future and the coordinator future, so
            // cancelling one has an effect on the other.
            com.google.common.util.concurrent.g.propagateCancellation(updateFuture, future);
            com.google.common.util.concurrent.g.f1(callback);
            result = com.google.common.util.concurrent.g.h1(updateFuture, Functions.a(), com.google.common.util.concurrent.i.a());
            // On success the trace scope is attached to the returned future and then closed below.
            traceScope.attach(result);
        } catch (Throwable e) {
            // On failure the scope is closed first; any error from closing is added as suppressed
            // to the original throwable, which is then rethrown.
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
        return result;
    }
}
