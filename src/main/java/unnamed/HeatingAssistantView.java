/*
 * The view operations a heating assistant presenter drives: stepping forward and back, enabling or
 * disabling the next action, showing loading and confirmation, reporting a successful save, and
 * showing temperature or time settings.
 */
package unnamed;

import com.zenbetor.vicare.screen.heatingassistant.temperatureset.TemperatureSet;
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet;

public interface HeatingAssistantView extends ComposedContract {
    void close();

    void disableNext();

    void enableNext();

    void hideConfirmation();

    void hideLoadingIndicator();

    void showConfirmation();

    void showLoadingIndicator();

    void showNextStep();

    void showPreviousStep();

    void showSaveSuccess();

    void showTemperatureSet(TemperatureSet temperatureSet);

    void showTimeSet(TimeSet timeSet);
}
