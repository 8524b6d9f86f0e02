package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.lifecycle.ProcessLifecycle;

public final class GeofencingDataSaverNotifier implements DataSaverNotifier {

    public final DataSaverNotificationPresenter listener;
    public final ProcessLifecycle lifecycle;

    public GeofencingDataSaverNotifier(DataSaverNotificationPresenter listener, ProcessLifecycle processLifecycle) {
        listener.getClass();
        processLifecycle.getClass();
        this.listener = listener;
        this.lifecycle = processLifecycle;
        // The observer is registered in the constructor, so it is active from construction onward.
        processLifecycle.addObserver(new ProcessStartedListener(this));
    }

    @Override
    public final void onDataSaverChanged(boolean enabled) {
        ProcessLifecycle processLifecycle = this.lifecycle;
        // The event is tracked and the notification shown only when data saver is on and the
        // process is in the foreground. In the background the notification is hidden even when
        // data saver is enabled.
        if (enabled && processLifecycle.isInForeground()) {
            AnalyticsTracker.trackEvent("geo_notification_data_saver_on", null, AnalyticsNames.Funnel.Geofencing);
        }
        this.listener.setNotificationVisible(enabled && processLifecycle.isInForeground());
    }
}
