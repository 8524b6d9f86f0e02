package unnamed;

import com.zenbetor.vicare.screen.weatherforecast.WeatherForecastScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * The weather forecast screen's component (WeatherForecastFragment): its presenter is the one
 * ScreenProvider kind 2 builds, WeatherForecastPresenter, from the current installation's model
 * manager, the app's connection manager and navigator, the screen as view and its view state.
 */
public final class DaggerWeatherForecastFragment_ScreenComponent implements WeatherForecastFragment.ScreenComponent {
    public final AppComponent appComponent;
    public final WeatherForecastView2 view;
    public final WeatherForecastScreen.ViewState viewState;

    public DaggerWeatherForecastFragment_ScreenComponent(AppComponent appComponent, WeatherForecastView2 view, WeatherForecastScreen.ViewState viewState) {
        this.appComponent = appComponent;
        this.view = view;
        this.viewState = viewState;
    }

    public static Factory factory() {
        return new Factory();
    }

    @Override
    public final WeatherForecastView presenter() {
        InstallationModelManager modelManager = appComponent.getSessionGatewayLifecycle().requireInstallationComponent().getInstallationModelManager();
        Preconditions5.checkNotNull(modelManager);
        ConnectionManager connectionManager = appComponent.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        NavigationManager navigationManager = appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigationManager);
        return (WeatherForecastView) new ScreenProvider(InstanceFactory.of(modelManager), InstanceFactory.of(connectionManager), InstanceFactory.of(navigationManager), InstanceFactory.of(view), InstanceFactory.of(viewState)).get();
    }

    public static final class Factory {
        /**
         * The app component, the screen and its view state must all be given.
         */
        public final WeatherForecastFragment.ScreenComponent create(AppComponent appComponent, WeatherForecastView2 view, WeatherForecastScreen.ViewState viewState) {
            appComponent.getClass();
            view.getClass();
            viewState.getClass();
            return new DaggerWeatherForecastFragment_ScreenComponent(appComponent, view, viewState);
        }
    }
}
