/*
 * Logs and reports analytics for each stage of handling a geofencing event: detection, successful
 * dispatch, failure and postponement. Each method writes to the shared static LOGGER and sends a
 * user action in the Geofencing funnel. dispatchEvent also sends a second action chosen by the
 * event's transition type.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent;

import java.util.concurrent.CopyOnWriteArraySet;

public final class GeofencingEventDispatcher {
    public static final TaggedLogger LOGGER;

    public final AppBuildConfiguration scheduler;

    public final PowerStatusLogEnhancer eventSink;

    static {
        // Reading the writers makes sure Logger is initialised first.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        // Every log line from this class carries this tag.
        LOGGER = new TaggedLogger("GeofencingEventLogger");
    }

    public GeofencingEventDispatcher(AppBuildConfiguration scheduler, PowerStatusLogEnhancer eventSink) {
        this.scheduler = scheduler;
        this.eventSink = eventSink;
    }

    public final void dispatchEvent(Context context, FenceListingEvent event) {
        // The event is formatted into the message through its toString via the %s placeholder.
        LOGGER.debug("Dispatching geofencing event: %s", new Object[]{event});
        String eventName = "geo_event_detected";
        AnalyticsTracker.trackUserAction(eventName, null, AnalyticsNames.Funnel.Geofencing);
        String str = null;
        // Switching on an enum throws NullPointerException if getTransition() returns null.
        switch (event.getTransition()) {
            case Enter:
                str = "geo_event_detected_enter";
                break;
            case Exit:
                str = "geo_event_detected_exit";
                break;
            case Dwell:
                str = "geo_event_detected_dwell";
                break;

        }
        // Transition values outside the three cases leave str null, so only the generic action is
        // sent; an Enter event sends both "geo_event_detected" and "geo_event_detected_enter".
        if (str!=null) {
            AnalyticsTracker.trackUserAction(str, null, AnalyticsNames.Funnel.Geofencing);
        }

        // getClass() throws NullPointerException if scheduler is null.
        scheduler.getClass();
    }

    public final void onDispatchSucceeded(Context context, FenceListingEvent event) {
        LOGGER.debug("Successfully dispatched the geofencing event: %s", new Object[]{event});
        String eventName = "geo_event_dispatch_succeeded";
        AnalyticsTracker.trackUserAction(eventName, null, AnalyticsNames.Funnel.Geofencing);

        scheduler.getClass();
    }

    public final void onDispatchFailed(Context context, Exception exception) {
        // The exception goes to the logger as a separate argument rather than into the message
        // text.
        LOGGER.error("Failure during processing geofencing event.", exception);
        String eventName = "geo_event_dispatch_failed";
        AnalyticsTracker.trackUserAction(eventName, null, AnalyticsNames.Funnel.Geofencing);
        scheduler.getClass();
    }

    public final void onDispatchPostponed(Context context, FenceListingEvent event, Throwable cause) {
        // The event is appended to the message through its toString.
        String msg = "Postponed due to recoverable failure during processing geofencing event: " + event;

        LOGGER.error(msg, cause);
        String eventName = "geo_event_dispatch_postponed";
        AnalyticsTracker.trackUserAction(eventName, null, AnalyticsNames.Funnel.Geofencing);
        scheduler.getClass();
    }
}
