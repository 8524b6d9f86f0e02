/*
 * Push-notification handler for the warning channel. Each callback picks a title, either a fixed
 * string resource or the push's own title, and passes it with the colorWarning attribute to the
 * inherited showNotification. The callbacks are independent and share only the inherited context
 * used for resource lookups.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.notification.AppNotificationChannel;
import com.zenbetor.vicare.service.notification.push.PushNotification;

public final class WarningSmartNoteNotification extends PushNotificationDispatcher implements PushNotificationListener2 {
    public final AppNotificationChannel channel;
    public final int notificationId;
    public final int priority;

    public WarningSmartNoteNotification(Context context, NotificationManagerCompat notificationPoster, NotificationIconMapper notificationIconMapper, Navigator navigator) {
        super(context, notificationPoster, notificationIconMapper, navigator);
        // Each getClass call throws NullPointerException on a null argument, but only after super
        // has already received the arguments.
        context.getClass();
        notificationPoster.getClass();
        notificationIconMapper.getClass();
        navigator.getClass();
        channel = AppNotificationChannel.Warning;
        priority = 1;
        notificationId = 302;
    }

    @Override
    public final AppNotificationChannel channel() {
        return channel;
    }

    @Override
    public final int notificationId() {
        // Returns 1, the value stored in priority.
        return priority;
    }

    @Override
    public final int summaryNotificationId() {
        // Returns 302.
        return notificationId;
    }

    @Override
    public final void onAlarm(PushNotification pushNotification) {
        pushNotification.getClass();
        String string2 = context.getString(R.string.tip_smartnote_hygiene_function_failed_title);
        // Each getClass on a resource string null-checks it before it becomes the title.
        string2.getClass();
        showNotification(pushNotification, string2, R.attr.colorWarning);
    }

    @Override
    public final void onConnectionChange(PushNotification pushNotification) {
        pushNotification.getClass();
        String string2 = context.getString(R.string.salt_cartridge_exchange_notification_title);
        string2.getClass();
        showNotification(pushNotification, string2, R.attr.colorWarning);
    }

    @Override
    public final void onDeviceAlert(PushNotification pushNotification) {
        pushNotification.getClass();
        String title = pushNotification.getTitle();
        // A push without a title is shown with an empty title, not a fallback resource.
        if (title == null) {
            title = "";
        }
        showNotification(pushNotification, title, R.attr.colorWarning);
    }

    @Override
    public final void onEnergyReport(PushNotification pushNotification) {
        pushNotification.getClass();
        String string2 = context.getString(R.string.temporary_shutdown_smartnote_title);
        string2.getClass();
        showNotification(pushNotification, string2, R.attr.colorWarning);
    }

    @Override
    public final void onFirmwareUpdate(PushNotification pushNotification) {
        pushNotification.getClass();
        String title = pushNotification.getTitle();
        // Unlike onDeviceAlert, a missing push title falls back to a string resource here.
        if (title == null) {
            title = context.getString(R.string.ventilation_filter_change_smartnote_title);
            title.getClass();
        }
        showNotification(pushNotification, title, R.attr.colorWarning);
    }

    @Override
    public final void onInstallationUpdate(PushNotification pushNotification) {
        pushNotification.getClass();
        String string2 = context.getString(R.string.tip_smartnote_fuelcell_maintenance_title);
        string2.getClass();
        showNotification(pushNotification, string2, R.attr.colorWarning);
    }

    @Override
    public final void onMaintenanceNotice(PushNotification pushNotification) {
        pushNotification.getClass();
        // onMaintenanceNotice and onSystemMessage share this title resource, so editing that
        // resource changes both notifications.
        String string2 = context.getString(R.string.tip_smartnote_smart_tip_title);
        string2.getClass();
        showNotification(pushNotification, string2, R.attr.colorWarning);
    }

    @Override
    public final void onSystemMessage(PushNotification pushNotification) {
        pushNotification.getClass();
        String string2 = context.getString(R.string.tip_smartnote_smart_tip_title);
        string2.getClass();
        showNotification(pushNotification, string2, R.attr.colorWarning);
    }
}
