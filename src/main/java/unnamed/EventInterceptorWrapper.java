/*
 * Adapts a measurement event interceptor to EventInterceptorBase, forwarding each event's origin,
 * name, parameters and timestamp unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjp;

public final class EventInterceptorWrapper extends EventInterceptorBase {
    public final zzjp eventInterceptor;

    public EventInterceptorWrapper(zzjp interceptor) {
        this.eventInterceptor = interceptor;
    }

    @Override // unnamed.EventInterceptorBase
    public final void dispatchEvent(String origin, String eventName, Bundle params, long timestamp) {
        this.eventInterceptor.interceptEvent(origin, eventName, params, timestamp);
    }

    @Override // unnamed.EventInterceptorBase
    public final int getInterceptorId() {
        // Uses the identity hash of the wrapped object, so two wrappers around one interceptor
        // report the same id.
        return System.identityHashCode(this.eventInterceptor);
    }
}
