/*
 * Compat notification style that, when applied, creates a platform big-text style on the
 * accessor's builder with a null big content title and the stored bigText.
 */
package unnamed;

import android.app.Notification;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public final class BigTextStyle extends NotificationCompat.Style {
    public CharSequence bigText;

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor notificationBuildContext) {
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(notificationBuildContext.getBuilder())
                .setBigContentTitle(null)
                .bigText(this.bigText);
    }

    @Override
    public final String getClassName() {
        // Reports the compat big-text class name rather than this class's own name.
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
