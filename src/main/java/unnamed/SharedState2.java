/*
 * A static holder for a shared handler, a lock object and a volatile cached handler that starts
 * out null.
 */
package unnamed;

public final class SharedState2 {
    public static final SharedHandler sharedHandler = new SharedHandler(com.google.android.gms.internal.measurement.u1.x());
    public static final Object lock = new Object();
    public static volatile Handler cachedSnapshot = null;
}
