/*
 * Handles push notifications of the Info type. It declares Info as its one supported type and
 * chooses a display routine for each incoming notification from the subtype's enum ordinal. Every
 * recognised subtype goes through the same three steps: a display call on badgeCounter, the
 * analytics event push_display_message, then updateBadgeCount. Unknown ordinals are only logged.
 * badgeCounter, logger and updateBadgeCount are inherited from PushNotificationHandler.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.push.PushNotification;
import com.zenbetor.viconnect.logic.notification.PushNotificationSubtype;
import com.zenbetor.viconnect.logic.notification.PushNotificationType;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

import java.util.List;
import io.reactivex.Scheduler;

public final class InfoPushHandler extends PushNotificationHandler<InfoPushNotificationDisplay> {
    /**
     * Set once at construction to a one-element list holding Info, and returned as is by
     * getNotificationTypes.
     */
    public final List<PushNotificationType> supportedTypes;

    /**
     * All three arguments reach the superclass constructor first. The getClass calls after it
     * throw NullPointerException on a null argument, so a null is rejected only after super has
     * already received it.
     */
    public InfoPushHandler(InfoPushNotificationDisplay bundleRequested, LifecycleManager lifecycle, PushNotificationApi scheduler) {
        super(bundleRequested, lifecycle, scheduler);
        bundleRequested.getClass();
        lifecycle.getClass();
        scheduler.getClass();
        this.supportedTypes = ListBuilders.singletonList(PushNotificationType.Info);
    }

    /**
     * Returns the same list instance on every call, and that list holds only
     * PushNotificationType.Info.
     */
    @Override
    public final List<PushNotificationType> getNotificationTypes() {
        return this.supportedTypes;
    }

    /**
     * The notification and its subtype must both be non-null, because ordinal() is called on the
     * subtype directly. Every branch ends in break, so at most one display routine runs per call.
     */
    @Override
    public final void onShowNotification(PushNotification entryIncludesBundle) {
        entryIncludesBundle.getClass();
        // cases are the ordinal positions of the subtype
        switch (entryIncludesBundle.getSubType().ordinal()) {
            // Because branches are keyed by number, adding, removing or reordering constants in
            // PushNotificationSubtype changes which display routine a subtype reaches, and the
            // compiler does not flag it.
            case 7:
                this.badgeCounter.showDeviceModuleReplaced(entryIncludesBundle);
                // Every displayed subtype sends this same event name with no other data, so the
                // event alone does not tell subtypes apart.
                AnalyticsTracker.trackEvent("push_display_message");
                // The badge update always follows the display and analytics steps and receives the
                // same notification.
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 8:
                this.badgeCounter.showDeviceModuleRestored(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 11:
                this.badgeCounter.showQuestionGuidelinesForm(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 12:
                this.badgeCounter.showMissingQuestionGuidelinesForm(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 14:
                this.badgeCounter.showQuestionGuidelinesWorkingField(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            // Ordinal 13 is placed after 14 in the source. Case order has no effect; only the
            // ordinal value selects the branch.
            case 13:
                this.badgeCounter.showMissingQuestionGuidelinesWorkingField(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 15:
                this.badgeCounter.showQuestionGuidelinesRadio(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            // Ordinals 16, 17 and 55 share one branch, so all three subtypes use
            // showRadioQuestion.
            case 16:
            case 17:
            case 55:
                this.badgeCounter.showRadioQuestion(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 22:
                this.badgeCounter.showQuestionGuidelinesNumber(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 23:
                this.badgeCounter.showQuestionGuidelinesBoolean(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 24:
                this.badgeCounter.showQuestionGuidelinesBinary(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 30:
                this.badgeCounter.showClarificationWrongData(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 29:
                this.badgeCounter.showClarificationText(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 28:
                this.badgeCounter.showClarificationUploadPhotos(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 26:
                this.badgeCounter.showClarificationGuidelinesUploadPhotos(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            // Ordinals 43 and 44 are separate branches that do the same work, and both call
            // showClarificationFormQuestion.
            case 43:
                this.badgeCounter.showClarificationFormQuestion(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 44:
                this.badgeCounter.showClarificationFormQuestion(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            // Ordinals 45 and 46 fall through to the same multiselect display.
            case 45:
            case 46:
                this.badgeCounter.showMultiselectQuestion(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 47:
                this.badgeCounter.showQuestionBoolean(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 48:
                this.badgeCounter.showQuestionDate(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 50:
                this.badgeCounter.showClarificationMultiselect(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 54:
                this.badgeCounter.showClarificationDate(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            case 4:
                this.badgeCounter.showClarificationInputBinary(entryIncludesBundle);
                AnalyticsTracker.trackEvent("push_display_message");
                this.updateBadgeCount(entryIncludesBundle);
                break;
            // An ordinal with no case, such as 0 to 3, 5, 6, 9, 10 and many others, is not
            // displayed, tracked or counted. Only the subtype is logged.
            default:
                PushNotificationSubtype subtype = entryIncludesBundle.getSubType();
                // The subtype is wrapped in a one-element array to fill the %s placeholder of the
                // logger's format-and-arguments call.
                Object[] objects = new Object[1];
                objects[0] = subtype;
                this.logger.log("Not recognized info push notification subtype: %s", objects);
                break;
        }
    }
}
