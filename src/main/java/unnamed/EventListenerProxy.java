/*
 * Adapts a measurement event listener to the interceptor base. It forwards each event unchanged
 * and identifies itself by that listener's identity.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjq;

public final class EventListenerProxy extends EventInterceptorBase {
    public final zzjq listener;

    public EventListenerProxy(zzjq listener) {
        this.listener = listener;
    }

    @Override
    public final void forwardEvent(String origin, String name, Bundle params, long timestamp) {
        this.listener.onEvent(origin, name, params, timestamp);
    }

    @Override
    public final int getListenerId() {
        // Uses the identity hash, so two proxies that wrap the same listener report the same id.
        return System.identityHashCode(this.listener);
    }
}
