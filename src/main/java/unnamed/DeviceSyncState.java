/*
 * Holds shared sync state built from a Context and three Suppliers, plus fields for a retry count,
 * listeners, a lock object and a pending future. It has no methods of its own.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DeviceSyncState {
    public final Context context;
    public final Supplier repositoryB;
    public final Supplier repositoryC;
    public final Supplier repositoryD;
    /**
     * volatile, so a value written on one thread is seen by readers on other threads.
     */
    public volatile int retryCount = 0;
    /**
     * Copy-on-write, so the list can be iterated while listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    public volatile ListenableFuture pendingFuture = null;

    public DeviceSyncState(Context context, Supplier repositoryB, Supplier repositoryC, Supplier repositoryD) {
        this.context = context;
        this.repositoryB = repositoryB;
        this.repositoryC = repositoryC;
        this.repositoryD = repositoryD;
    }
}
