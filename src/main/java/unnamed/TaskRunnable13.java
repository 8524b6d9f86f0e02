/*
 * Runs one of four deferred jobs chosen by kind, each using first and second as the types its
 * branch casts to. The jobs are a call into AndroidContentCaptureManager.a.a, adding a lazy value
 * to a set, recording a performance metric, or running a Runnable and then calling j or k on an
 * AbstractResolvableFuture.
 */
package unnamed;

import android.util.LongSparseArray;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.firebase.perf.util.Timer;

public final class TaskRunnable13 implements Runnable {
    /**
     * Values 0 to 2 select their own cases, and any other value takes the Runnable branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable13(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj = this.first;
        switch (i) {
            case 0:
                AndroidContentCaptureManager.a.a((AndroidContentCaptureManager) obj, (LongSparseArray) obj2);
                return;
            case 1:
                LazyUnmodifiableSet lazyUnmodifiableSet = (LazyUnmodifiableSet) obj;
                LazyValue lazyValue = (LazyValue) obj2;
                // Holding the set's lock, this queues a value in pendingSuppliers while values is
                // still null. Once values exists, the value is resolved with get and added
                // directly.
                synchronized (lazyUnmodifiableSet) {
                    if (lazyUnmodifiableSet.values == null) {
                        lazyUnmodifiableSet.pendingSuppliers.add(lazyValue);
                        return;
                    } else {
                        lazyUnmodifiableSet.values.add(lazyValue.get());
                        return;
                    }
                }
            case 2:
                MetricCollector collector = (MetricCollector) obj;
                com.google.firebase.perf.v1.d createMetric = collector.createMetric((Timer) obj2);
                // createMetric may return null, and such timers add nothing to metrics.
                if (createMetric != null) {
                    collector.metrics.add(createMetric);
                    return;
                }
                return;
            default:
                Runnable runnable = (Runnable) obj;
                AbstractResolvableFuture abstractResolvableFuture = ((FutureAdapter.Holder) obj2).owner;
                // j(null) runs only if the Runnable finished without throwing. An Exception goes
                // to k instead, while an Error is not caught and propagates.
                try {
                    runnable.run();
                    abstractResolvableFuture.j(null);
                    return;
                } catch (Exception e) {
                    abstractResolvableFuture.k(e);
                    return;
                }
        }
    }
}
