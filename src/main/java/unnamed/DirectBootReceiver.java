/*
 * A one-shot broadcast receiver. On the first broadcast it unregisters itself and hands work and
 * executor to com.google.common.util.concurrent.g.g1. It then sets the resulting task on the
 * stored future, and the shared AtomicBoolean keeps later broadcasts from repeating this.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.common.util.concurrent.TrustedListenableFutureTask;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DirectBootReceiver extends BroadcastReceiver {
    public final AtomicBoolean receivedFlag;
    public final Context context;
    public final com.google.common.util.concurrent.j future;
    public final MultiAdapter2 work;
    public final Executor executor;

    public DirectBootReceiver(AtomicBoolean atomicBoolean, Context context, com.google.common.util.concurrent.j resultFuture, MultiAdapter2 multiAdapter2, Executor executor) {
        this.receivedFlag = atomicBoolean;
        this.context = context;
        this.future = resultFuture;
        this.work = multiAdapter2;
        this.executor = executor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // compareAndSet lets exactly one onReceive call pass even if broadcasts arrive
        // concurrently. Every later call returns without doing anything.
        if (this.receivedFlag.compareAndSet(false, true)) {
            try {
                // Unregistering can throw IllegalArgumentException, for example if the receiver is
                // no longer registered. That case is only logged, so the task is still started.
                this.context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", e);
            }
            TrustedListenableFutureTask listenableFuture = com.google.common.util.concurrent.g.g1(this.work, this.executor);
            // The task returned above becomes the stored future's source through setFuture.
            this.future.setFuture(listenableFuture);
        }
    }
}
