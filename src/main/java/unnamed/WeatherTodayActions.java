package unnamed;

import android.os.Parcelable;

/**
 * The weather-today presenter as its screen drives it: the current status, a refresh of the
 * forecast, and the presenter lifecycle calls the screen makes.
 */
public interface WeatherTodayActions extends PresenterView4 {

    void showCurrentStatus();

    String getTitle();

    Parcelable saveState();

    void refresh();

    void onStart();
}
