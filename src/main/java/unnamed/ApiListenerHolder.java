/*
 * Abstract base that stores a listener registration key, set once at construction and readable by
 * subclasses.
 */
package unnamed;

public abstract class ApiListenerHolder<A extends com.google.android.gms.common.api.Api.AnyClient, L> {
    public final ListenerRegistration.ListenerKey<L> listenerKey;

    public ApiListenerHolder(ListenerRegistration.ListenerKey<L> listenerKey) {
        this.listenerKey = listenerKey;
    }
}
