/*
 * Supplies WeatherNextDaysPresenter for dependency injection by taking one value from each of six
 * stored providers and passing them to the presenter's constructor. The providers are stored as
 * raw Provider, so get casts each value to its parameter type. A provider that returns the wrong
 * type fails there with ClassCastException, not when the factory is constructed. The factory keeps
 * no state between calls beyond the providers themselves.
 */
package unnamed;

import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysPresenter;
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;
import javax.inject.Provider;

/**
 * Builds the WeatherNextDaysPresenter from the providers WeatherNextDaysFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class WeatherNextDaysPresenterProvider implements Provider<WeatherNextDaysPresenter> {
    /**
     * The six fields are raw Providers; nothing checks their value types until the casts in get.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider installationRepositoryProvider;
    public final Provider weatherForecastManagerProvider;
    /**
     * Feeds the presenter's third constructor argument even though it is stored fifth.
     */
    public final Provider viewStateProvider;
    public final Provider weatherNextDaysViewProvider;

    public WeatherNextDaysPresenterProvider(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider installationRepositoryProvider, Provider weatherForecastManagerProvider, Provider viewStateProvider, Provider weatherNextDaysViewProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.weatherForecastManagerProvider = weatherForecastManagerProvider;
        this.viewStateProvider = viewStateProvider;
        this.weatherNextDaysViewProvider = weatherNextDaysViewProvider;
    }

    @Override
    public WeatherNextDaysPresenter get() {
        // Java evaluates arguments from left to right, so the providers are called in constructor
        // order, not field order: model manager, connection manager, view state, repository,
        // forecast manager, view. The first get or cast that throws stops the rest.
        return new WeatherNextDaysPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (WeatherNextDaysScreen.ViewState) viewStateProvider.get(),
                (InstallationRepository) installationRepositoryProvider.get(),
                (WeatherForecastManager) weatherForecastManagerProvider.get(),
                (WeatherNextDaysView) weatherNextDaysViewProvider.get());
    }
}
