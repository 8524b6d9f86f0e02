/*
 * Lifecycle listener that, on every status change, looks at the held listener's lifecycle. When
 * that lifecycle reports Started, it calls the listener's target with false.
 */
package unnamed;

import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

public final class ProcessStatusObserver implements LifecycleManager.LifecycleListener {
    public final ForegroundStateListener listener;

    public ProcessStatusObserver(ForegroundStateListener foregroundStateListener) {
        this.listener = foregroundStateListener;
    }

    @Override // com.zenbetor.vicare.service.lifecycle.LifecycleManager.LifecycleListener
    public final void onStatusChanged(LifecycleManager.Status status) {
        // The incoming status is only null-checked; the decision reads the held lifecycle's
        // current status instead of the argument.
        status.getClass();
        ForegroundStateListener foregroundStateListener = this.listener;
        if (foregroundStateListener.lifecycle.getStatus() == LifecycleManager.Status.Started) {
            foregroundStateListener.target.onStateChanged(false);
        }
    }
}
