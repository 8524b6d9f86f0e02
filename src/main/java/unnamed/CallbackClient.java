/*
 * Extends CallbackClientBase, handing the registration, feature array, flag and int straight to
 * the base constructor, and keeps the given CallbackRegistry.Callback in a public field.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class CallbackClient extends CallbackClientBase {

    public final CallbackRegistry.Callback callback;

    public CallbackClient(CallbackRegistry.Callback callback, ListenerRegistration listenerRegistration, Feature[] featureArr, boolean z, int i) {
        super(listenerRegistration, featureArr, z, i);
        this.callback = callback;
    }

}
