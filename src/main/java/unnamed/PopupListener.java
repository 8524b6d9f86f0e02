/*
 * View callbacks for popup notifications: hide all of them, show a notification level, or show one
 * popup. Extends PresenterView4.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;

public interface PopupListener extends PresenterView4 {
    void hideAll();

    void showLevel(NotificationLevel notificationLevel);

    void showPopup(PopupNotification popupNotification);
}
