package unnamed;

import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayFragment;
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayPresenter;
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayScreen;

/**
 * Builds the weather today screen's presenter: the fragment is its view; the installation model,
 * the connection, the installation list and the weather forecast come from the screen component of
 * the fragment's host activity. The view state is the restored one or a fresh one.
 */
public final class DaggerWeatherTodayComponent {
    public final LegacyScreenContract component;
    public final WeatherTodayScreen.ViewState state;
    public final WeatherTodayView view;

    public DaggerWeatherTodayComponent(LegacyScreenContract component, WeatherTodayScreen.ViewState state, WeatherTodayView view) {
        this.component = component;
        this.state = state;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(WeatherTodayFragment fragment) {
        fragment.setPresenter(new WeatherTodayPresenter(
                Preconditions5.checkNotNull(component.getInstallationModelManager()),
                Preconditions5.checkNotNull(component.getConnectionManager()),
                state,
                Preconditions5.checkNotNull(component.getInstallationRepository()),
                Preconditions5.checkNotNull(component.getWeatherForecastManager()),
                view));
    }

    public static final class Builder {
        public LegacyScreenContract component;
        public WeatherTodayScreen.ViewState state;
        public WeatherTodayView view;

        /**
         * The fragment's host, a BasePresenterActivity, whose screen component the screen uses.
         */
        public final Builder dependencies(Object host) {
            this.component = ((BasePresenterActivity<?>) host).getComponent();
            return this;
        }

        public final Builder state(WeatherTodayScreen.ViewState state) {
            state.getClass();
            this.state = state;
            return this;
        }

        public final Builder view(WeatherTodayView view) {
            view.getClass();
            this.view = view;
            return this;
        }

        /**
         * The host's component, the view state and the view must all have been given.
         */
        public final DaggerWeatherTodayComponent build() {
            Preconditions5.checkNotNull(component);
            Preconditions5.checkNotNull(state);
            Preconditions5.checkNotNull(view);
            return new DaggerWeatherTodayComponent(component, state, view);
        }
    }
}
