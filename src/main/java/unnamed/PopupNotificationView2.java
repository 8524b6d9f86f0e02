/*
 * View contract for showing and hiding a popup notification and for handling confirm, cancel and
 * retry.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public interface PopupNotificationView2 extends PresenterView4 {
    void hidePopup();

    void onCancel();

    void onConfirm();

    void onRetry();

    void showPopup(PopupNotification popupNotification);
}
