/*
 * Handles a message asking for a Play services availability check and, for a status that has a
 * resolution, shows an error notification. The handler runs on the looper of the thread that built
 * it, or on the main looper when that thread has none.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GooglePlayServicesHandler extends ThreadHandler {
    public final AvailabilityChecker availability;
    public final Context context;

    public GooglePlayServicesHandler(AvailabilityChecker availabilityChecker, Context context) {
        // Falling back to the main looper lets the handler be built on a thread without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availabilityChecker;
        // Keeping the application context avoids holding a shorter-lived context such as an
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        Intent intent;
        int i = message.what;
        if (i != 1) {
            int length = String.valueOf(i).length();
            // The builder is sized to the 39-character prefix plus the digits of the message code.
            Log.w("GoogleApiAvailability", new StringBuilder(length + 39).append("Don't know how to handle this message: ").append(i).toString());
            return;
        }
        AvailabilityChecker availabilityChecker = this.availability;
        Context context = this.context;
        int status = availabilityChecker.checkAvailability(context, PlayServicesVersion.VERSION_CODE);
        AtomicBoolean flag = PlayServicesState.flag;
        // Only statuses 1, 2, 3 and 9 go on to a notification; any other result returns with
        // nothing shown.
        if (status != 1 && status != 2 && status != 3 && status != 9) {
            return;
        }
        // A null resolution intent still posts the notification, only without a pending intent.
        intent = availabilityChecker.getResolutionIntent(status, context, "n");
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        availabilityChecker.showErrorNotification(context, status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
    }
}
