/*
 * A presenter view that is handed a WeatherForecastTab to display.
 */
package unnamed;

import com.zenbetor.vicare.screen.weatherforecast.WeatherForecastTab;

public interface WeatherForecastView extends PresenterView4 {

    void showForecast(WeatherForecastTab weatherForecastTabs);
}
