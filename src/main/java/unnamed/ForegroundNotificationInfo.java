/*
 * Holds a notification id, a Notification and a foreground service type as an immutable value,
 * with equality and hashing over all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundNotificationInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundNotificationInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality requires exactly the same class and equal id and service type before
        // notifications are compared; this object's notification is dereferenced, so a null one
        // makes equals throw.
        if (this == o) return true;
        if (o != null) {
            Class otherClass = o.getClass();
            if (ForegroundNotificationInfo.class == otherClass) {
                ForegroundNotificationInfo that = (ForegroundNotificationInfo) o;
                if (notificationId == that.notificationId && foregroundServiceType == that.foregroundServiceType) {
                    return notification.equals(that.notification);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order id, type, notification: id 1 and type 2 give
        // (1*31+2)*31 = 1023, plus the notification hash.
        return (notificationId * 31 + foregroundServiceType) * 31 + notification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{" + "mNotificationId=" + notificationId + ", mForegroundServiceType=" + foregroundServiceType + ", mNotification=" + notification + "}";
    }
}
