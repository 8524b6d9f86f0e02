/*
 * Shows or removes a notification telling the user that background data is restricted for
 * geofencing. updateVisibility is the single entry point: it first checks that the app may post
 * notifications, then either cancels the notification or builds it on the Geofencing channel and
 * posts it. Posting and cancelling use the same null tag and id 201, so a new post replaces the
 * earlier one and a cancel removes it.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.util.TypedValue;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingActivity;
import com.zenbetor.vicare.service.notification.AppNotificationChannel;

import java.util.concurrent.CopyOnWriteArraySet;

public final class BackgroundDataNotificationView implements BackgroundDataView {
    public static final TaggedLogger LOG;
    public final Context context;
    public final NotificationManagerCompat notificationManager;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("BackgroundDataNotificationView");
    }

    public BackgroundDataNotificationView(NotificationManagerCompat notificationManager, Context context) {
        // getClass() on each argument throws NullPointerException when it is null, so a null
        // argument fails here rather than at a later use.
        context.getClass();
        notificationManager.getClass();
        this.context = context;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void updateVisibility(boolean isVisible) {
        NotificationManagerCompat locationClient = this.notificationManager;
        // When notifications are disabled the method returns before the cancel branch too, so an
        // already posted notification is left as it is.
        if (!locationClient.areNotificationsEnabled()) {
            LOG.warning("Notification can not be shown due to notifications being disabled for app", new Object[0]);
            return;
        }
        Context context = this.context;
        if (!isVisible) {
            locationClient.cancel(null, 201);
            return;
        }
        String title = context.getString(R.string.geofencing_background_data_restricted_notification_title);
        title.getClass();
        // The message resource receives the app name from AppUtils as an argument, which makes the
        // text brand-neutral.
        String string = ResourceUtils.getStringSafely(context, R.string.geofencing_background_data_restricted_notification_message_brand_any, AppUtils.getAppName(context.getResources()));
        NotificationCompat.Builder createNotificationBuilder = AppNotificationChannel.Geofencing.createNotificationBuilder(context);
        createNotificationBuilder.setSmallIcon(R.drawable.ic_cross);
        // Title, content text and big text are all truncated by the builder.
        createNotificationBuilder.setContentTitle(title);
        createNotificationBuilder.setContentText(string);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(string);
        createNotificationBuilder.setStyle(bigTextStyle);
        TypedValue typedValue = new TypedValue();
        // The accent colour comes from the theme's colorError attribute; passing true resolves
        // references, so typedValue.data holds the final colour value.
        context.getTheme().resolveAttribute(R.attr.colorError, typedValue, true);
        createNotificationBuilder.setColor(typedValue.data);
        // -1 is Notification.DEFAULT_ALL, which enables default sound, vibration and lights;
        // priority 0 is the default priority.
        createNotificationBuilder.setDefaults(-1);
        createNotificationBuilder.setPriority(0);
        // Auto-cancel removes the notification once the user taps it, and the content intent then
        // opens the geofencing screen.
        createNotificationBuilder.setAutoCancel(true);
        int requestCode = GeofencingActivity.REQUEST_CODE;
        createNotificationBuilder.setContentIntent(GeofencingActivity.Companion.createPendingIntent(context));
        Notification build = createNotificationBuilder.build();
        build.getClass();
        locationClient.notify(null, 201, build);
    }
}
