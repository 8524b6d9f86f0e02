/*
 * Push notification handler for the Tip channel: each incoming push is shown through the base
 * dispatcher with its title, or an empty string when the push has none, tinted with the theme's
 * accent attribute. The accessors expose the channel and two fixed ids.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.notification.AppNotificationChannel;
import com.zenbetor.vicare.service.notification.push.PushNotification;

public final class TipNotification extends PushNotificationDispatcher implements PushNotificationListener {
    public final AppNotificationChannel channel = AppNotificationChannel.Tip;
    public final int importance;
    public final int notificationId;

    public TipNotification(Context context, NotificationManagerCompat codeMapper, NotificationIconMapper convenienceCodeMapper, Navigator mainCoordinator) {
        super(context, codeMapper, convenienceCodeMapper, mainCoordinator);
        this.importance = 4;
        this.notificationId = 304;
    }

    @Override // unnamed.PushNotificationListener
    public final void onNotification(PushNotification pushNotification) {
        String title = pushNotification.getTitle();
        // An empty string replaces a null title so showNotification always gets a non-null text.
        showNotification(pushNotification, title == null ? "" : title, R.attr.colorAccent);
    }

    @Override // unnamed.PushNotificationDispatcher
    public final AppNotificationChannel channel() {
        return this.channel;
    }

    @Override // unnamed.PushNotificationDispatcher
    public final int notificationId() {
        // Returns the importance field, 4, as the notification id.
        return this.importance;
    }

    @Override // unnamed.PushNotificationDispatcher
    public final int summaryNotificationId() {
        // Returns the notificationId field, 304, as the summary id.
        return this.notificationId;
    }
}
