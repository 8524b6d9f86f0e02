package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.ProcessLifecycle;

public final class AppLifecycleObserver implements ProcessLifecycle.StatusListener {
    public final PushNotificationHandler handler;

    public AppLifecycleObserver(PushNotificationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onStatusChanged(ProcessLifecycle.Status status) {
        status.getClass();
        // Only Started is handled, and every other status is ignored. Progress is marked done
        // first and then reset to step 0.
        if(status == ProcessLifecycle.Status.Started) {
            PushNotificationHandler handler = this.handler;
            ProgressListener progressListener = handler.progressListener;
            progressListener.onDone();
            progressListener.onStep(0);
        }
    }
}
