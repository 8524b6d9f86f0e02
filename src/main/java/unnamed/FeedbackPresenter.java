/*
 * Support-request presenter for feedback that keeps the router, view and popup notifier alongside
 * the base SupportRequestPresenter. When support completes, it runs the view's action, queues a
 * FeedbackSent popup and dismisses the screen.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.feedback.FeedbackType;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.supportrequest.SupportRequestService;

public final class FeedbackPresenter extends SupportRequestPresenter {
    public final NavigationManager router;
    public final ScreenContract5 view;
    public final PopupNotificationRepository notifier;

    static {
        // reading the field forces NavigationManager's static initialisation
        Object defaultConfig = NavigationManager.Companion;
    }

    public FeedbackPresenter(SupportRequestSource supportRequestSource, SupportRequestService supportRequestService, DeviceInfo2 deviceInfo, NavigationManager router, FeedbackType type, ScreenContract5 view, PopupNotificationRepository notifier) {
        super(view, supportRequestSource, supportRequestService, deviceInfo, router, type);
        // Each getClass call throws NullPointerException on a null argument. This happens only
        // after the super constructor has already received the arguments.
        supportRequestSource.getClass();
        supportRequestService.getClass();
        deviceInfo.getClass();
        router.getClass();
        type.getClass();
        view.getClass();
        notifier.getClass();
        this.router = router;
        this.view = view;
        this.notifier = notifier;
    }

    public final ScreenContract5 getViewHost() {
        return this.view;
    }

    @Override
    public final void navigateToSupportComplete() {
        // The popup is queued before dismissScreen runs, so it is already in the repository when
        // the screen closes.
        this.view.onAction();
        this.notifier.addNotification(PopupNotification.FeedbackSent.INSTANCE);
        this.router.dismissScreen();
    }
}
