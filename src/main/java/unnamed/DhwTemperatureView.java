/*
 * View contract for a screen that shows a target temperature per DhwTemperatureLevel, with
 * loading, error, saved, confirm and hint states and a schedule; it can also enable or disable its
 * controls and navigate back.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel;

public interface DhwTemperatureView extends PresenterView4, WeekDayListener {

    void showLoading();

    void showError();

    void showSaved();

    void setTargetTemperature(DhwTemperatureLevel dhwTemperatureLevel, float temperature);

    void hideLoading();

    void setTemperatureLevel(DhwTemperatureLevel dhwTemperatureLevel);

    void showSchedule(ScreenCallbacks3 screenCallbacks3);

    void showConfirm();

    void showHint();

    void enableControls();

    void disableControls();

    void navigateBack();
}
