/*
 * Handles push notifications of the Error type. Each notification is routed by the ordinal of its
 * subtype to a display, status or hide call on the app scope. An analytics event is recorded, then
 * the badge count is updated. Subtypes with no matching case are only logged, so they neither
 * change the badge nor send analytics.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.push.PushNotification;
import com.zenbetor.viconnect.logic.notification.PushNotificationType;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

import java.util.List;

public final class ErrorPushNotificationHandler extends PushNotificationHandler<AppScope> {
    /**
     * Built once in the constructor as a one-element list and returned by getNotificationTypes
     * without copying.
     */
    public final List<PushNotificationType> supportedTypes;

    public ErrorPushNotificationHandler(AppScope appScope, LifecycleManager processLifecycle, PushNotificationApi scheduler) {
        super(appScope, processLifecycle, scheduler);
        this.supportedTypes = ListBuilders.listOf(PushNotificationType.Error);
    }

    @Override
    public final List<PushNotificationType> getNotificationTypes() {
        return this.supportedTypes;
    }

    @Override
    public final void onShowNotification(PushNotification notification) {
        // Dispatches on the raw ordinal of the notification subtype
        switch (notification.getSubType().ordinal()) {
            case 1:
                ((AppScope) this.badgeCounter).displayError(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                // The badge update comes after the display call and the analytics event. It runs
                // for every handled subtype, hides included.
                updateBadgeCount(notification);
                return;
            case 2:
                ((AppScope) this.badgeCounter).hideError(notification);
                // The only case that records the hide event; every other handled case records the
                // display event.
                AnalyticsTracker.trackEvent("push_hide_message");
                updateBadgeCount(notification);
                return;
            case 9:
                ((AppScope) this.badgeCounter).displayStatus(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                updateBadgeCount(notification);
                return;
            case 25:
                ((AppScope) this.badgeCounter).displayMessage(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                updateBadgeCount(notification);
                return;
            case 27:
                ((AppScope) this.badgeCounter).displayError(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                updateBadgeCount(notification);
                return;
            case 51:
                ((AppScope) this.badgeCounter).displayMessage(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                updateBadgeCount(notification);
                return;
            case 52:
                ((AppScope) this.badgeCounter).displayMessage(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                updateBadgeCount(notification);
                return;
            case 53:
                ((AppScope) this.badgeCounter).displayMessage(notification);
                AnalyticsTracker.trackEvent("push_display_message");
                updateBadgeCount(notification);
                return;
            default:
                // The subtype is passed as a format argument, so the log shows its name rather
                // than the ordinal that failed to match.
                Object[] args = {notification.getSubType()};
                this.logger.log("Not recognized error push notification subtype: %s", args);
                return;
        }
    }
}
