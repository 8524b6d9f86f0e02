/*
 * Fallback analytics engine that switches Firebase Crashlytics collection on or off whenever the
 * analytics state changes. It logs any failure instead of propagating it.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.concurrent.CopyOnWriteArraySet;

public final class CrashlyticsAnalyticsEngine implements AnalyticsService.FallbackEngine {
    public static final TaggedLogger logger;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        // Log entries from this engine carry the tag FirebaseCrashlyticsEngine.
        logger = new TaggedLogger("FirebaseCrashlyticsEngine");
    }

    @Override
    public final String getName() {
        return "Firebase Crashlytics";
    }

    @Override
    public final void onStateChanged(boolean z) {
        try {
            // FirebaseApp.getInstance throws IllegalStateException if the default app was never
            // initialized. That case, a missing component and any error from the setter all end up
            // in the catch below.
            FirebaseCrashlytics firebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            if (firebaseCrashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            } else {
                // The flag is passed as is to FirebaseCrashlytics.setCrashlyticsCollectionEnabled.
                firebaseCrashlytics.setCrashlyticsCollectionEnabled(z);
            }
        } catch (Exception e) {
            logger.error("Failure during setting the Firebase Crashlytics to: " + z, e);
        }
    }
}
