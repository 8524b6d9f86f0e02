/*
 * A view contract for redrawing, selecting a heating temperature level and showing the temperature
 * value of a level.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;

public interface HeatingTemperatureView extends PresenterView4, WeekDayListener {
    void refresh();

    void selectLevel(HeatingTemperatureLevel heatingTemperatureLevel);

    void setTemperature(HeatingTemperatureLevel heatingTemperatureLevel, float f);
}
