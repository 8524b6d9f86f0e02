package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.ProcessLifecycle;

/**
 * Forwards process status changes to a ForegroundStateListener.
 */
public final class ProcessStatusObserver implements ProcessLifecycle.StatusListener {
    public final ForegroundStateListener listener;

    public ProcessStatusObserver(ForegroundStateListener foregroundStateListener) {
        this.listener = foregroundStateListener;
    }

    @Override // com.zenbetor.viconnect.logic.lifecycle.ProcessLifecycle.StatusListener
    public final void onStatusChanged(ProcessLifecycle.Status status) {
        // The status argument is only null-checked. The decision reads the lifecycle's current
        // status instead.
        status.getClass();
        ForegroundStateListener foregroundStateListener = this.listener;
        // Only a Started process clears the flag. Other statuses leave it alone.
        if (foregroundStateListener.lifecycle.currentStatus == ProcessLifecycle.Status.Started) {
            foregroundStateListener.target.onFlagChanged(false);
        }
    }
}
