/*
 * View contract for a popup notification: show it with a text, and handle the primary and
 * secondary actions.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public interface PopupNotificationView extends ScreenView2 {
    void onPrimaryAction();

    void onSecondaryAction();

    void showNotification(PopupNotification popupNotification, String str);
}
