/*
 * Wraps one delegate whose real type depends on the constructor used, and each interface method
 * casts it to the type that method needs: an animation spec for the four vectorized-animation
 * calls, a CountDownLatch for task completion, a continuation holding a lock for the settings
 * step, and a runner for the future-producing call. A method that does not match the delegate
 * throws ClassCastException, so an instance must only be used through the interface its delegate
 * fits.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzsg;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettings;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;

public final class DelegatingWrapper2 implements SuccessContinuation, VectorizedSpec, OnCompleteListener, FutureCallable {
    public final Object delegate;

    public DelegatingWrapper2(ObjectWrapper wrapper) {
        Preconditions2.checkNotNull(wrapper);
        this.delegate = wrapper;
    }

    public DelegatingWrapper2(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Uses the spring-based provider when a vector is given and the two-float holder when it is
     * null, then wraps either one in the VectorizedAnimationSpecImpl that the animation methods
     * below forward to.
     */
    public DelegatingWrapper2(float f, float f2, VectorBase abstractVector) {
        int[] mapping = PathParser.mapping;
        IndexedProvider provider = abstractVector != null ? new VectorSpringSpec(f, f2, abstractVector) : new TaggedHolder(f, f2);
        this.delegate = new VectorizedAnimationSpecImpl<>(provider);
    }

    /**
     * Any value other than 3 gives an empty LinkedHashMap, and 3 gives an empty ArrayList.
     */
    public DelegatingWrapper2(int a) {
        switch (a) {
            default:
                this.delegate = new LinkedHashMap();
                return;
            case 3:
                this.delegate = new ArrayList();
                return;
        }
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final VectorBase getVelocityFromNanos(long j, VectorBase abstractVector, VectorBase abstractVector2, VectorBase abstractVector3) {
        // This and the next three overrides forward their arguments unchanged to the spec built by
        // the float constructor.
        return ((VectorizedAnimationSpecImpl) this.delegate).getVelocityFromNanos(j, abstractVector, abstractVector2, abstractVector3);
    }

    @Override
    public final VectorBase getEndVelocity(VectorBase abstractVector, VectorBase abstractVector2, VectorBase abstractVector3) {
        return ((VectorizedAnimationSpecImpl) this.delegate).getEndVelocity(abstractVector, abstractVector2, abstractVector3);
    }

    @Override
    public final VectorBase getValueFromNanos(long j, VectorBase abstractVector, VectorBase abstractVector2, VectorBase abstractVector3) {
        return ((VectorizedAnimationSpecImpl) this.delegate).getValueFromNanos(j, abstractVector, abstractVector2, abstractVector3);
    }

    @Override
    public final long getDurationNanos(VectorBase abstractVector, VectorBase abstractVector2, VectorBase abstractVector3) {
        return ((VectorizedAnimationSpecImpl) this.delegate).getDurationNanos(abstractVector, abstractVector2, abstractVector3);
    }

    /**
     * Counts the latch from the Object constructor down by one on every completion, whether the
     * task succeeded or failed, and never inspects the task.
     */
    @Override
    public final void onComplete(Task task) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final Task then(Object obj) throws Exception {
        AppSettings settingsData = (AppSettings) obj;
        CachedReportsContinuation continuation = (CachedReportsContinuation) this.delegate;

        // A null settings value is logged as a warning and yields an already completed task with a
        // null result, so the chain goes on without the three controller calls.
        if (settingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return com.google.android.gms.tasks.Tasks.forResult(null);
        } else {
            // The controller is taken from the continuation's lock field, and its three calls run
            // in this order before the completed task is returned.
            com.google.firebase.crashlytics.internal.common.a controller = (com.google.firebase.crashlytics.internal.common.a) continuation.lock;
            com.google.firebase.crashlytics.internal.common.a.a(controller);
            controller.m.g(null, controller.e.a_4);
            controller.q.d(null);
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }

    @Override
    public final ListenableFuture call() {
        // Gets the URI from the runner's URI future through g.d1, reads it and wraps the result.
        // An IOException fails the returned future with that same exception when handler.c() is
        // false or when the exception or its cause is a zzsg. Otherwise the handler's recovery
        // future is mapped through a traced callback on the runner's executor.
        try {
            FutureRunner runner = (FutureRunner) this.delegate;
            Uri uri = (Uri) com.google.common.util.concurrent.g.d1(runner.uriFuture);
            try {
                return com.google.common.util.concurrent.g.e1(runner.read(uri));
            } catch (IOException e) {
                // The retry task is built before the branch but reaches only the handler in the
                // recovery branch.
                RunnerTask retry = new RunnerTask(runner, 10);
                Optional handler = runner.recoveryHandler;
                AbstractFuture future;
                if (!handler.c()) {
                    future = new com.google.common.util.concurrent.h.b<>();
                    future.setException(e);
                } else if (!(e instanceof zzsg) && !(e.getCause() instanceof zzsg)) {
                    AbstractFuture recovered = ((RecoveryHandler) handler.b()).recover(e, retry);
                    RecoveryCallback callback = new RecoveryCallback(runner);
                    int traceFlags = TraceSettings.flags;
                    TraceSpan span = TraceContext.current();
                    future = com.google.common.util.concurrent.g.i1(recovered, new TracedFunction(span, callback), runner.executor);
                } else {
                    future = new com.google.common.util.concurrent.h.b<>();
                    future.setException(e);
                }
                return future;
            }
        } catch (Throwable t) {
            // Through sneakyThrow, checked exceptions leave call() unchanged even though it
            // declares none.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
