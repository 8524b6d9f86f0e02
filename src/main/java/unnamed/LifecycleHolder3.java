/*
 * LifecycleOwner that exposes a Lifecycle supplied at construction, so code that needs an owner
 * can observe that existing lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder3 implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleHolder3(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
