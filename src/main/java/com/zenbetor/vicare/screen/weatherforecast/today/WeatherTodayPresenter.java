/*
 * Loads and shows today's weather for the current installation. The last view model is kept in a
 * parcelable ViewState that saveState returns. onStart shows that cached forecast if there is one
 * and otherwise fetches; refresh always fetches. A fetch takes the first installation from the
 * repository, maps it through a dispatching function, wraps it in a loading indicator and delivers
 * the outcome to screen consumers. showViewModel stores a view model and updates the status,
 * today's details and a temperature message.
 */
package com.zenbetor.vicare.screen.weatherforecast.today;

import android.os.Parcelable;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus;

import io.reactivex.internal.operators.single.SingleFlatMap;

import unnamed.DispatchFunction6;
import unnamed.DispatcherAdapter;
import unnamed.DispatchingFunction;
import unnamed.GatewayModelPresenter;
import unnamed.InstallationRepository;
import unnamed.ScreenDisposableConsumer;
import unnamed.ScreenErrorConsumer;
import unnamed.ScreenResultConsumer;
import unnamed.ServiceHolder;
import unnamed.WeatherTodayActions;
import unnamed.WeatherTodayView;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;
import io.reactivex.SingleSource;

public final class WeatherTodayPresenter extends GatewayModelPresenter<WeatherTodayView> implements WeatherTodayActions {
    /**
     * Replaced by a new ViewState on every showViewModel call and read by onStart and
     * showCurrentStatus; its forecast is null until one has been shown or restored.
     */
    public WeatherTodayScreen.ViewState viewState;
    public final InstallationRepository forecastSource;
    public final WeatherForecastManager forecastManager;

    public WeatherTodayPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager,
            WeatherTodayScreen.ViewState viewState, InstallationRepository installationRepository,
            WeatherForecastManager weatherForecastManager, WeatherTodayView weatherTodayView) {
        super(installationModelManager, connectionManager, weatherTodayView);
        this.viewState = viewState;
        this.forecastSource = installationRepository;
        this.forecastManager = weatherForecastManager;
    }

    @Override
    public final void showCurrentStatus() {
        // Without a stored forecast there is no status to show, so nothing happens; a stored one
        // is shown with the flag set to true.
        WeatherTodayViewModel weatherTodayViewModel = this.viewState.getForecast();
        if (weatherTodayViewModel != null) {
            this.view.showStatus(weatherTodayViewModel.getWeatherStatus(), true);
        }
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final Parcelable saveState() {
        return this.viewState;
    }

    public final void fetchForecast() {
        // firstOrError takes only the current installation and ends the stream; if the source
        // completes without one, the Single fails and the error consumer receives it.
        Single installationDataSource = this.forecastSource.observeInstallation().firstOrError();
        DispatchFunction6 presenterFunction = new DispatchFunction6(this, 12);
        DispatchingFunction dispatchingFunction = new DispatchingFunction(presenterFunction, 18);
        SingleFlatMap flatMap = new SingleFlatMap<>(installationDataSource, dispatchingFunction);
        // The loading indicator wraps the whole chain, and a SingleSource result that is not a
        // Single is adapted before subscribing.
        SingleSource source = (SingleSource) new WeatherTodayPresenter$fetchForecast$2(1, this, WeatherTodayPresenter.class,
                "withLoadingIndicator", "withLoadingIndicator(Lio/reactivex/Single;)Lio/reactivex/Single;", 0).invoke(flatMap);
        Single single = source instanceof Single ? (Single) source : new SingleFromUnsafeSource<>(source);
        SafeSingleObserver safeSingleObserver = new SafeSingleObserver<>();
        safeSingleObserver.addDisposableConsumer(new ScreenDisposableConsumer(this, 3));
        safeSingleObserver.addSuccessConsumer(new ScreenResultConsumer(this, 7));
        safeSingleObserver.addErrorConsumer(new ScreenErrorConsumer(this, 16));
        single.subscribe(safeSingleObserver);
    }

    public final void showViewModel(WeatherTodayViewModel weatherTodayViewModel) {
        WeatherStatus weatherStatus = weatherTodayViewModel.getWeatherStatus();
        WeatherTodayViewModel previous = this.viewState.getForecast();
        // Compared before viewState is replaced, so the flag reflects the old forecast. Example:
        // with no previous forecast and a non-null status, statusChanged is true; the same status
        // as before gives false.
        boolean statusChanged = weatherStatus != (previous != null ? previous.getWeatherStatus() : null);
        this.viewState = new WeatherTodayScreen.ViewState(weatherTodayViewModel);
        WeatherTodayView weatherTodayView = this.view;
        weatherTodayView.showStatus(weatherStatus, statusChanged);
        weatherTodayView.showToday(weatherTodayViewModel);
        float currentTemperature = weatherTodayViewModel.getCurrentTemperature();
        TemperatureUnit celsius = TemperatureUnit.Celsius;
        // The forecast temperature is taken as Celsius and converted into the unit set on the
        // shared provider. It is then rounded with the Integer rounder and decorated as degrees
        // with that same unit. Example: when Celsius is selected the value is only rounded, not
        // converted.
        float convertTemperature = DispatcherAdapter.convertTemperature(ServiceHolder.provider, currentTemperature, celsius);
        String formatted = FloatFormatter.formatWithRounder(convertTemperature, NumberRounder.Integer);
        TemperatureDecorator temperatureDecorator = TemperatureDecorator.Degrees;
        TemperatureUnit unit = ServiceHolder.provider.getTemperatureUnit();
        weatherTodayView.showMessage(temperatureDecorator.decorate(formatted, unit));
    }

    @Override
    public final void refresh() {
        fetchForecast();
    }

    @Override
    public final void onStart() {
        super.onStart();
        WeatherTodayViewModel weatherTodayViewModel = this.viewState.getForecast();
        if (weatherTodayViewModel != null) {
            // A cached or restored forecast is shown again without a new fetch; only an empty
            // state calls fetchForecast.
            showViewModel(weatherTodayViewModel);
            return;
        }
        fetchForecast();
    }
}
