/*
 * Holds a notification action's icon and title resource plus two pending intents, and chooses
 * between the intents by update type, returning null when no case matches.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.HashMap;

public final class NotificationActionIntents {
    public final int icon;
    public final int titleResId;
    public final PendingIntent primaryIntent;
    /**
     * Starts false and the constructor never sets it, so only later writes to this mutable field
     * change it.
     */
    public boolean enabled = false;
    public final PendingIntent secondaryIntent;

    public NotificationActionIntents(int icon, int titleResId, long firstExtra, long secondExtra,
            PendingIntent primaryIntent, PendingIntent secondaryIntent, PendingIntent thirdIntent,
            PendingIntent fourthIntent, HashMap extras) {
        this.icon = icon;
        this.titleResId = titleResId;
        this.primaryIntent = primaryIntent;
        this.secondaryIntent = secondaryIntent;
    }

    /**
     * Example: updateType 0 yields secondaryIntent and 1 yields primaryIntent; any other type, or
     * a chosen intent that is null, falls through to null.
     */
    public final PendingIntent getIntentFor(FlexibleUpdateOptions flexibleUpdateOptions) {
        int updateType = flexibleUpdateOptions.updateType;
        if (updateType == 0) {
            PendingIntent pendingIntent = this.secondaryIntent;
            if (pendingIntent != null) {
                return pendingIntent;
            }
        } else if (updateType == 1) {
            PendingIntent pendingIntent2 = this.primaryIntent;
            if (pendingIntent2 != null) {
                return pendingIntent2;
            }
        }
        return null;
    }
}
