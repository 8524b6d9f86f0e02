/*
 * View contract for a thermostat screen: error, progress and content display.
 */
package unnamed;

public interface ThermostatView extends PresenterView4, UpdateListener {

    void showSetTemperatureError();

    void hideProgress();

    void showContent();

}
