/*
 * Lifecycle observer that declares no callbacks, so it reacts to no lifecycle event.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
public final class NoOpLifecycleObserver2 implements LifecycleObserver {

}
