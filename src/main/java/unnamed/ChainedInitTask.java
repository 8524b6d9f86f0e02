/*
 * Runs a request's queued initialization steps inside a trace session named "Initialize " plus the
 * request's name. The first call moves the coordinator's listener list into this task under the
 * coordinator's lock, leaving an empty list behind. Each step is applied to one shared
 * ActionContext wrapping the request, giving one future per step. These futures are combined with
 * a ClearTaskCallable, the trace is attached to the result, and the trace is closed on success and
 * on failure.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxd;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.CombinedFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ChainedInitTask implements FutureCallable {
    /**
     * Steps claimed from the coordinator; null until the first call, then kept for any later call.
     */
    public List pending;
    public final DelegatingFuture request;

    public ChainedInitTask(DelegatingFuture request) {
        this.request = request;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        UpdateCoordinator updateCoordinator = this.request;
        String string = String.valueOf(updateCoordinator.name);
        CommonUtils2 commonUtils = updateCoordinator.pool;
        String string2 = "Initialize ".concat(string);
        zzxd zzxd = com.google.android.gms.internal.measurement.zzxd.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS;
        commonUtils.getClass();
        TraceScope traceScope = CommonUtils2.createTraceSession(string2, zzxd);
        CombinedFuture listenableFuture;
        try {
            synchronized (updateCoordinator.lock) {
                if (this.pending == null) {
                    // Take over the queued steps once; later calls reuse them.
                    this.pending = updateCoordinator.listeners;
                    updateCoordinator.listeners = Collections.EMPTY_LIST;
                }
            }
            ArrayList object2 = new ArrayList<>(this.pending.size());
            ActionContext inputProperty = new ActionContext(this.request);
            Iterator iterator = this.pending.iterator();
            while (iterator.hasNext()) {
                AsyncFunction function = (AsyncFunction) iterator.next();
                try {
                    // A step that throws while being applied does not stop the loop; the catch
                    // below turns its exception into a future that is already failed.
                    object2.add(function.apply(inputProperty));
                } catch (Exception n2) {
                    AbstractFuture abstractFuture = new com.google.common.util.concurrent.h.b<>();
                    abstractFuture.setException(n2);
                    object2.add(abstractFuture);
                }
            }
            listenableFuture = new com.google.common.util.concurrent.g.b<>(true, ImmutableList.k(object2))
                    .a(new ClearTaskCallable(this), com.google.common.util.concurrent.i.a());
            traceScope.attach(listenableFuture);
        } catch (Throwable throwable) {
            // The trace must close on this path too; an error from closing is attached as
            // suppressed, so the original throwable is the one that propagates.
            try {
                traceScope.close();
            } catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        traceScope.close();
        return listenableFuture;
    }
}
