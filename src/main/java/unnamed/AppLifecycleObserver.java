/*
 * Listens for lifecycle status changes and only reacts to Started, calling onDone and then
 * onStep(0) on the badge counter of the given push notification handler.
 */
package unnamed;

import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

public final class AppLifecycleObserver implements LifecycleManager.LifecycleListener {
    public final PushNotificationHandler handler;

    public AppLifecycleObserver(PushNotificationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onStatusChanged(LifecycleManager.Status status) {
        // A null status throws NullPointerException here, before the comparison.
        status.getClass();
        if(status == LifecycleManager.Status.Started) {
            PushNotificationHandler handler = this.handler;
            ProgressListener progressListener = handler.getBadgeCounter();
            progressListener.onDone();
            progressListener.onStep(0);
        }
    }
}
