package unnamed;

import com.zenbetor.viconnect.logic.notification.popup.PopupNotification;

/**
 * View contract for showing a popup notification and reporting the user's answer.
 */
public interface PopupNotificationView2 extends PresenterView4 {
    void hidePopup();

    void onCancel();

    void onConfirm();

    void onRetry();

    void showPopup(PopupNotification popupNotification);
}
