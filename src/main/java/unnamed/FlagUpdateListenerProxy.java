/*
 * Stub object for the phenotype IFlagUpdateListener binder interface that keeps the listener
 * registration it serves.
 */
package unnamed;

public final class FlagUpdateListenerProxy extends AidlByteArrayStub {
    public final ListenerRegistration listener;

    public FlagUpdateListenerProxy(FlagServiceClient client, ListenerRegistration listener) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.listener = listener;
    }
}
