/*
 * Shows or hides a geofencing notice through the presenter, making it visible only when the
 * reported flag is on and the process lifecycle reports started.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

public final class GeofencingDataSaverNotifier implements DataSaverNotifier {

    public final DataSaverNotificationPresenter listener;
    public final LifecycleManager lifecycle;

    public GeofencingDataSaverNotifier(DataSaverNotificationPresenter listener, LifecycleManager processLifecycle) {
        // The getClass() calls reject null arguments with a NullPointerException before anything
        // is stored.
        listener.getClass();
        processLifecycle.getClass();
        this.listener = listener;
        this.lifecycle = processLifecycle;
        // Registered after both fields are assigned, so a callback arriving through it finds them
        // set.
        processLifecycle.addListener(new ProcessStartedListener(this));
    }

    @Override
    public final void onDataSaverChanged(boolean enabled) {
        LifecycleManager processLifecycle = this.lifecycle;
        // The analytics event is sent only in the same case that makes the notice visible.
        if (enabled && processLifecycle.isStarted()) {
            AnalyticsTracker.trackUserAction("geo_notification_data_saver_on", null, AnalyticsNames.Funnel.Geofencing);
        }
        this.listener.setNotificationVisible(enabled && processLifecycle.isStarted());
    }
}
