/*
 * Declares the display operations a notification screen's view offers on top of ScreenView2:
 * loading, retry, empty and content states, plain and titled messages, popups and an update
 * dialog.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public interface NotificationView2 extends ScreenView2 {
    void dismissPopup();

    void hideLoading();

    void hideRetry();

    void setEnabledState(String s, boolean b);

    void showEmptyState();

    void hideEmptyState();

    void showLoading();

    void showMessage(String s);

    void showPopup(PopupNotification popupNotification, String s);

    void showRetry();

    void showTitledMessage(String s, String s2);

    void showUpdateDialog();

    void showContent();

}
