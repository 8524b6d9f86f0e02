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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;

    public WeatherNextDaysPresenterProvider(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
    }

    @Override
    public WeatherNextDaysPresenter get() {
        return new WeatherNextDaysPresenter(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (WeatherNextDaysScreen.ViewState) p4.get(),
                (InstallationRepository) p2.get(),
                (WeatherForecastManager) p3.get(),
                (WeatherNextDaysView) p5.get());
    }
}
