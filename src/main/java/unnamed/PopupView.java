/*
 * View contract for showing a popup notification and reacting when it is dismissed.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public interface PopupView extends PresenterView4 {
    void showPopup(PopupNotification notification);

    void onPopupDismissed();
}
