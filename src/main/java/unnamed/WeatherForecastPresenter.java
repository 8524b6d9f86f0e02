/*
 * Presenter for the weather forecast screen, keeping its state in a
 * WeatherForecastScreen.ViewState. That ViewState is replaced on each tab change and returned as
 * the saved Parcelable. showForecast records the new tab while keeping the weather-history flag,
 * then picks a view state by the tab's ordinal. setVisible shows the stored tab and, when history
 * is not included, selects the SENSOR tab's index.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.screen.weatherforecast.WeatherForecastScreen;
import com.zenbetor.vicare.screen.weatherforecast.WeatherForecastTab;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class WeatherForecastPresenter extends BasePresenter<WeatherForecastView2> implements WeatherForecastView {
   public final String screenKey;
   public WeatherForecastScreen.ViewState viewState;

   public WeatherForecastPresenter(InstallationModelManager installationManager, ConnectionManager connectionManager, NavigationManager navigator, WeatherForecastView2 view, WeatherForecastScreen.ViewState viewState) {
      super(installationManager, connectionManager, view);
      this.viewState = viewState;
      // getTitle returns this fixed key as the screen title.
      this.screenKey = "weather_forecast";
   }

   @Override
   public final String getTitle() {
      return this.screenKey;
   }

   @Override
   public final void showForecast(WeatherForecastTab forecastTab) {
      boolean shouldIncludeWeatherHistory = this.viewState.getShouldIncludeWeatherHistory();
      // The state is replaced before the view is told, so saveState reflects the new tab even when
      // the switch reaches its default branch.
      this.viewState = new WeatherForecastScreen.ViewState(forecastTab, shouldIncludeWeatherHistory);
      // This dispatches on enum ordinal, so it depends on the declaration order of
      // WeatherForecastTab. Any ordinal above 2 falls through to ErrorReporter.unreachable().
      switch (forecastTab.ordinal()) {
         case 0:
            ((WeatherForecastView2)this.view).showLoadingState();
            break;
         case 1:
            ((WeatherForecastView2)this.view).showEmptyState();
            break;
         case 2:
            ((WeatherForecastView2)this.view).showErrorState();
            break;
         default:
            ErrorReporter.unreachable();
      }

   }

   @Override
   public final Parcelable saveState() {
      return this.viewState;
   }

   @Override
   public final void setVisible(boolean visible) {
      super.setVisible(visible);
      WeatherForecastView2 view = this.view;
      // This runs on both show and hide, because visible is only passed on to super.
      view.showTab(this.viewState.getSelectedTab());
      if (!this.viewState.getShouldIncludeWeatherHistory()) {
         view.selectTab(WeatherForecastTab.SENSOR.getIndex());
      }

   }
}
