/*
 * Sends the app's analytics to Firebase Analytics: screen views become SCREEN_VIEW events,
 * properties become user properties, and events are copied into a Bundle by value type.
 * onStateChanged switches collection on or off for the FirebaseAnalytics instance fetched in the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The analytics engine of the app graph (AnalyticsImpl's first engine): Firebase Analytics.
 * Collection follows onStateChanged, which AnalyticsImpl calls with the consent state.
 */
public final class FirebaseAnalyticsEngine implements AnalyticsService.AnalyticsEngine {
    public static final TaggedLogger logger;
    public final FirebaseAnalytics analytics;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("FirebaseAnalyticsEngine");
    }

    public FirebaseAnalyticsEngine(Context context) {
        // Throws NullPointerException on a null context before Firebase is touched.
        context.getClass();
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public final String getName() {
        return "Firebase Analytics";
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        this.analytics.setAnalyticsCollectionEnabled(enabled);
    }

    @Override
    public final void setScreenName(String screenName, String className) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className);
        this.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public final void setProperty(String name, String value) {
        this.analytics.setUserProperty(name, value);
    }

    /**
     * Numbers go into the event as long or double values; every other value as its string form.
     */
    @Override
    public final void addEvent(String event, EventParameter<?>... params) {
        Bundle bundle = new Bundle();
        // Parameters are copied in order, so of two with the same name the later one wins in the
        // Bundle.
        for (EventParameter<?> param : params) {
            Object value = param.value;
            // Integer and Long become long values, while any other Number, such as Float 1.5f,
            // Short 2 or a Double, becomes a double (1.5, 2.0).
            if (value instanceof Integer || value instanceof Long) {
                bundle.putLong(param.name, ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(param.name, ((Number) value).doubleValue());
            } else if (value != null) {
                bundle.putString(param.name, value.toString());
            }
        }
        this.analytics.logEvent(event, bundle);
    }
}
