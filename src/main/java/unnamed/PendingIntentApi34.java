package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;

/**
 * API 34 only: a PendingIntent sent from the app no longer starts an activity from the background
 * unless the sender allows it in the send options.
 */
public final class PendingIntentApi34 {
    private PendingIntentApi34() {
    }

    public static void sendWithBackgroundStartAllowed(PendingIntent pendingIntent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        pendingIntent.send(options.toBundle());
    }
}
