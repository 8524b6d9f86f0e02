/*
 * View contract for setting a time: show the start time, hide the picker.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Time;

public interface TimeSettingView extends PresenterView {

  void showStartTime(Time startTime);

  void hideTimePicker();
}
