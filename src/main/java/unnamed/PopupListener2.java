/*
 * A view contract that adds one callback to show a popup notification.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public interface PopupListener2 extends PresenterView4 {
   void showPopup(PopupNotification notification);
}
