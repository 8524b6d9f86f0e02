package unnamed;

import com.zenbetor.vicare.service.apprate.RateEvent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;

/**
 * Counts an analytics event for the rate dialog when its name is the name of a RateEvent; other
 * events are ignored.
 */
public final class RateAnalyticsCallback implements AnalyticsService.EventListener {
    public final RateAppManager manager;

    public RateAnalyticsCallback(RateAppManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onEvent(String eventName) {
        for (RateEvent event : RateEvent.values()) {
            if (event.name().equals(eventName)) {
                this.manager.store.record(event);
                return;
            }
        }
    }
}
