/*
 * Abstract LifecycleOwner whose subclasses must supply the Lifecycle they expose.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleHolder implements androidx.lifecycle.LifecycleOwner {
    public abstract Lifecycle getLifecycle();
}
