/*
 * View contract for today's weather screen. The presenter hides content, toggles loading, and
 * shows messages, an optionally animated weather status and the day's view model.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayViewModel;
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus;

public interface WeatherTodayView extends MvpView {

   void hideContent();

   void setLoading(boolean loading);

   void showMessage(String message);

   void showStatus(WeatherStatus status, boolean animated);

   void showToday(WeatherTodayViewModel viewModel);
}
