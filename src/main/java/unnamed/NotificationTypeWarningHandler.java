/*
 * Handles push notifications of the Warning type only, as the list from getNotificationTypes
 * declares. For each shown notification, it maps the subtype to one callback on the inherited
 * badgeCounter. It then records a push_display_message analytics event and updates the badge
 * count, always in that order. A subtype with no case is only logged as a warning and gets no
 * badge or analytics update.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.push.PushNotification;
import com.zenbetor.viconnect.logic.notification.PushNotificationSubtype;
import com.zenbetor.viconnect.logic.notification.PushNotificationType;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

import java.util.List;
import io.reactivex.Scheduler;

public final class NotificationTypeWarningHandler extends PushNotificationHandler<PushNotificationListener2> {
    public final List<PushNotificationType> notificationTypes;

    public NotificationTypeWarningHandler(PushNotificationListener2 listener, LifecycleManager l, PushNotificationApi scheduler) {
        super(listener, l, scheduler);
        // The one-element list is built once per handler, and getNotificationTypes returns this
        // same list on every call.
        this.notificationTypes = ListBuilders.singletonList(PushNotificationType.Warning);
    }

    @Override
    public final List<PushNotificationType> getNotificationTypes() {
        return this.notificationTypes;
    }

    @Override
    public final void onShowNotification(PushNotification notification) {
        // The switch needs a non-null subtype, because ordinal() is called on it directly.
        PushNotificationSubtype subType = notification.getSubType();
        // Cases are the ordinals of the subtype.
        switch (subType.ordinal()) {
            // Because the cases are ordinal numbers, inserting or reordering
            // PushNotificationSubtype constants silently moves subtypes between these branches.
            // The cases are not in ascending order, so check each number against the enum.
            case 3: {
                this.badgeCounter.onMaintenanceNotice(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(notification);
                break;
            }
            case 6: {
                this.badgeCounter.onAlarm(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(notification);
                break;
            }
            case 32: {
                this.badgeCounter.onFirmwareUpdate(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(notification);
                break;
            }
            case 31: {
                this.badgeCounter.onConnectionChange(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(notification);
                break;
            }
            case 5: {
                this.badgeCounter.onEnergyReport(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(notification);
                break;
            }
            case 10: {
                this.badgeCounter.onSystemMessage(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(notification);
                break;
            }
            // Ordinals 19, 20 and 21 share the installation-update callback.
            case 21:
            case 20:
            case 19: {
                this.badgeCounter.onInstallationUpdate(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(notification);
                break;
            }
            // Ordinals 33 to 42, plus 49 and 55, all go to the device-alert callback. Ordinals 43
            // to 48 and 50 to 54 are not listed and fall to the default.
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 42:
            case 41:
            case 49:
            case 55: {
                this.badgeCounter.onDeviceAlert(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(notification);
                break;
            }
            // For example, ordinal 0 or 4 lands here: the notification gets no badge callback, no
            // analytics event and no badge count update.
            default: {
                this.logger.warn("Not recognized warning push notification subtype: %s", new Object[]{notification.getSubType()});
                break;
            }
        }
    }

}
