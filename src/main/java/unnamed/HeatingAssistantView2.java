/*
 * Callbacks that a heating-assistant presenter drives on its view: temperature display, popups,
 * progress, error and content states, and user responses from duration picking, cancel, confirm
 * and retry.
 */
package unnamed;

import com.zenbetor.vicare.screen.picker.DurationPicker;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public interface HeatingAssistantView2 extends PresenterView {
   void setTemperature(float temperature);

   void showPopup(PopupNotification notification);

   void hideProgress();

   void showError();

   void showContent();

   void onDurationPicked(DurationPicker.DurationPickerResultData result);

   void onCancel();

   void onConfirm();

   void onRetry();
}
