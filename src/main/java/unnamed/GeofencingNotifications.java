/*
 * Builds the notification shown while the geofencing service runs. The phone's mobile status
 * chooses the text, and the installation status chooses the accent color. Tapping the notification
 * opens the login route through a back stack built from the navigator's intent. Any status value
 * outside the listed cases reports an unreachable error and returns null instead of a
 * notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.vicare.service.geofencing.service.GeofencingService;
import com.zenbetor.vicare.service.geofencing.service.GeofencingServiceContract;

import kotlin.jvm.JvmStatic;

public final class GeofencingNotifications {

    @JvmStatic
    public static final Notification buildNotification(
            final GeofencingService context,
            final Navigator navigator,
            final GeofencingServiceContract.InstallationStatus status,
            final GeofencingServiceContract.MobileStatus remote
    ) {
        final String notificationText;
        // The chosen text is used twice, as the collapsed content text and as the expanded big
        // text, each trimmed by limitLength.
        switch (remote) {
            case Away:
                notificationText =
                        context.getString(R.string.geofencing_serviceStatus_notification_deviceStatus_away);
                break;
            case Home:
                notificationText =
                        context.getString(R.string.geofencing_serviceStatus_notification_deviceStatus_home);
                break;
            case NotUsed:
                notificationText =
                        context.getString(R.string.geofencing_serviceStatus_notification_deviceStatus_notUsed);
                break;
            default:
                ErrorReporter.unreachable();
                return null;
        }
        notificationText.getClass();

        final NotificationBuilder builder =
                new NotificationBuilder(context, "com.zenbetor.vicare.GEOFENCING_SERVICE_CHANNEL_ID");
        final Intent mainIntent = navigator.createIntent(context, new LoginRoute.Default(3));

        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(mainIntent);
        // With request code 0 and FLAG_UPDATE_CURRENT, a later build updates the existing pending
        // intent instead of creating another one. FLAG_IMMUTABLE keeps whoever fires it from
        // altering the intent, and newer Android releases require a mutability flag.
        final PendingIntent resultPendingIntent =
                taskStackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
        resultPendingIntent.getClass();
        builder.contentIntent = resultPendingIntent;

        builder.notification.icon = R.drawable.ic_geofencing_home_white;
        builder.contentTitle = NotificationBuilder.limitLength(
                context.getString(R.string.geofencing_serviceStatus_notification_installationStatus_active));
        builder.contentText = NotificationBuilder.limitLength(notificationText);
        final ExpandedTextStyle bigTextStyle = new ExpandedTextStyle();
        bigTextStyle.bigText = NotificationBuilder.limitLength(notificationText);
        builder.setStyle(bigTextStyle);
        final int color;
        // Installation status Away, Home and Unknown pick the blue, orange and neutral base color
        // resources, resolved against the service's theme below.
        switch (status) {
            case Away:
                color = R.color.cool_blue_100;
                break;
            case Home:
                color = R.color.orange_90;
                break;
            case Unknown:
                color = R.color.base_60;
                break;
            default:
                ErrorReporter.unreachable();
                return null;
        }
        builder.color = context.getResources().getColor(color, context.getTheme());
        builder.setDefaults(Notification.DEFAULT_ALL);
        // Priority -1 is Notification.PRIORITY_LOW, and "service" is the value of
        // Notification.CATEGORY_SERVICE.
        builder.priority = -1;
        builder.category = "service";
        builder.groupKey = "com.zenbetor.vicare.GEOFENCING_SERVICE_GROUP_KEY";
        // Auto-cancel off keeps the notification in place after the user taps it.
        builder.setAutoCancel(false);

        final Notification notification = builder.build();
        notification.getClass();
        return notification;
    }
}
