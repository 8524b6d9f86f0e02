package unnamed;

/**
 * Holds one StorageMetrics reference. Nothing here rejects null.
 */
public final class Holder {
    public final com.google.android.datatransport.runtime.firebase.transport.StorageMetrics target;

    public Holder(com.google.android.datatransport.runtime.firebase.transport.StorageMetrics target2) {
        this.target = target2;
    }
}
