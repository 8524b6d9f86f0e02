/*
 * Keeps a back-pressed callback handle in step with a lifecycle: the handle is enabled on start
 * and disabled on stop, and on destroy it is disposed and this observer unregisters itself.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter2 implements androidx.lifecycle.LifecycleEventObserver {

    public final BackPressedCallbackRef.Handle callback;
    public final Lifecycle lifecycle;

    public LifecycleObserverAdapter2(BackPressedCallbackRef.Handle handle, CompletionHolder completionHolder, Lifecycle lifecycle) {
        this.callback = handle;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Ordinals: 1 = ON_START, 4 = ON_STOP, 5 = ON_DESTROY
        int ordinal = event.ordinal();
        BackPressedCallbackRef.Handle handle = this.callback;
        // Events other than start, stop and destroy, such as resume or pause, leave the handle
        // unchanged.
        if (ordinal == 1) {
            handle.setEnabled(true);
            return;
        }
        if (ordinal == 4) {
            handle.setEnabled(false);
        } else if (ordinal == 5) {
            handle.dispose();
            // Unregistering after disposal keeps later events away from the disposed handle.
            this.lifecycle.removeObserver(this);
        }
    }

}
