/*
 * Posts push notifications on the Error channel through the inherited showNotification, choosing a
 * title and a theme colour attribute for each kind of notification.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.notification.AppNotificationChannel;
import com.zenbetor.vicare.service.notification.push.PushNotification;

public final class PushErrorNotifier extends PushNotificationDispatcher implements AppScope {

    public final AppNotificationChannel channel = AppNotificationChannel.Error;

    public final int priority = 1;

    public final int notificationId = 301;

    public PushErrorNotifier(Context context, NotificationManagerCompat notificationPoster, NotificationIconMapper iconMapper, Navigator navigator) {
        super(context, notificationPoster, iconMapper, navigator);
    }

    @Override
    public final AppNotificationChannel channel() {
        return channel;
    }

    /**
     * Yields the priority field, 1, while summaryNotificationId below yields 301.
     */
    @Override
    public final int notificationId() {
        return priority;
    }

    @Override
    public final int summaryNotificationId() {
        return notificationId;
    }

    @Override
    public final void displayError(PushNotification notification) {
        // getClass() null-checks the argument, so null throws NullPointerException before anything
        // is posted; the other display methods do the same.
        notification.getClass();
        // Error pushes use the common error title and the colorError attribute.
        String errorTitle = context.getString(R.string.common_error_Title);
        errorTitle.getClass();
        showNotification(notification, errorTitle, R.attr.colorError);
    }

    @Override
    public final void displayMessage(PushNotification notification) {
        notification.getClass();
        String title = notification.getTitle();
        // A push without a title is shown with an empty title rather than failing.
        if (title == null) {
            title = "";
        }
        showNotification(notification, title, R.attr.colorError);
    }

    @Override
    public final void displayStatus(PushNotification notification) {
        notification.getClass();
        // Status pushes are titled with the locked-smartnote string.
        String smartnoteLockedTitle = context.getString(R.string.system_locked_smartnote_title);
        smartnoteLockedTitle.getClass();
        showNotification(notification, smartnoteLockedTitle, R.attr.colorError);
    }

    @Override
    public final void hideError(PushNotification notification) {
        notification.getClass();
        // hideError also posts a notification: the same error title as displayError, but with the
        // colorTips attribute.
        String tipTitle = context.getString(R.string.common_error_Title);
        tipTitle.getClass();
        showNotification(notification, tipTitle, R.attr.colorTips);
    }
}
