package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.notification.PushNotificationType;

/**
 * Gives the small (status bar) icon of a push notification by its type. Errors and warnings share
 * the alert icon; a missing or unknown type gets the plain notifications icon.
 */
public final class NotificationIconMapper {

    public NotificationIconMapper() {
    }

    public static int iconFor(PushNotificationType type) {
        if (type == null) {
            return R.drawable.ic_notifications;
        }
        switch (type) {
            case Error:
            case Warning:
                return R.drawable.ic_notifications_alert;
            case Info:
                return R.drawable.ic_notifications_info;
            case Tip:
                return R.drawable.ic_notifications_tip_details;
            default:
                return R.drawable.ic_notifications;
        }
    }
}
