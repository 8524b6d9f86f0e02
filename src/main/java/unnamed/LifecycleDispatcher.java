/*
 * Fans activity lifecycle events out to a set of listeners. Each callback iterates over
 * HexChars.snapshot of the set rather than over the set itself.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements ActivityLifecycle {
    public final Set<ActivityLifecycleListener<?>> listeners;

    public LifecycleDispatcher() {
        // The set is backed by a WeakHashMap, so a listener no longer referenced elsewhere can
        // drop out without being removed. The order of delivery is not fixed.
        this.listeners = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override
    public final void onStart() {
        for (ActivityLifecycleListener<?> listener : HexChars.snapshot(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (ActivityLifecycleListener<?> listener : HexChars.snapshot(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (ActivityLifecycleListener<?> listener : HexChars.snapshot(listeners)) {
            listener.onDestroy();
        }
    }
}
