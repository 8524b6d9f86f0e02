package unnamed;

import android.app.Notification;

public final class BigTextStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void applyTo(NotificationBuildContext notificationBuildContext) {
        // The style constructor attaches itself to the builder, so the result needs no assignment.
        // The big-view title is explicitly cleared.
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(notificationBuildContext.builder)
                .setBigContentTitle(null)
                .bigText(this.bigText);
    }

    @Override
    public final String getStyleClassName() {
        // This fixed compat class name identifies the style whatever the runtime class is.
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
