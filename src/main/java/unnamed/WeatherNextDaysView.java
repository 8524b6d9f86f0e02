/*
 * Contract a screen implements so callers can drive a scrollable list of day entries, including
 * its loading and empty states.
 */
package unnamed;

import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.daily.WeatherNextDaysViewModel;

import java.util.List;

public interface WeatherNextDaysView extends ComposedContract {
    void setLoading(boolean isLoading);

    void showDays(List<WeatherNextDaysViewModel> daysList);

    void scrollToDay(int position);

    void showEmpty();
}
