/*
 * Observer for a view lifecycle that drops the value held by its AutoClearedValue when that
 * lifecycle reaches onDestroy.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AutoClearLifecycleObserver implements DefaultLifecycleObserver {
    public final AutoClearedValue owner;

    public AutoClearLifecycleObserver(AutoClearedValue owner) {
        this.owner = owner;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.owner.value = null;
    }
}
