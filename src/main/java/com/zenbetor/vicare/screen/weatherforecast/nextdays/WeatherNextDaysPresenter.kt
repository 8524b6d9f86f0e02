/*
 * Loads the current installation's forecast for the next days, turns it into per-day view models
 * and keeps them in a parcelable view state. On start, forecasts already held in the state are
 * shown without a new request; a refresh always requests again. Each fetch takes the first
 * installation emitted, asks the forecast manager for its forecast, maps every day, stores the
 * result as the new state and hands it to the view. Loading errors also go to the view. Expanding
 * a day mutates the model held in the state, so the state returned by saveState keeps the
 * expansion.
 */
package com.zenbetor.vicare.screen.weatherforecast.nextdays

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.daily.WeatherNextDaysViewModel
import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.hourly.WeatherNextDaysHourlyViewModel
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager
import unnamed.CurrentWeather as ForecastDay
import unnamed.WeatherNextDaysForecast
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection
import io.reactivex.Single
import io.reactivex.SingleSource
import unnamed.BasePresenter
import unnamed.InstallationRepository
import unnamed.WeatherNextDaysActions
import unnamed.WeatherNextDaysView
import unnamed.isNightTime
import io.reactivex.Observable

/**
 * viewState may be a restored state; it is replaced after every successful fetch.
 */
class WeatherNextDaysPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private var viewState: WeatherNextDaysScreen.ViewState,
    private val source: InstallationRepository,
    @JvmField internal val forecastManager: WeatherForecastManager,
    view: WeatherNextDaysView
) : BasePresenter<WeatherNextDaysView>(installationModelManager, connectionManager, view), WeatherNextDaysActions {

    override fun onStart() {
        super.onStart()

        // An empty list is treated as not yet loaded. A forecast that returned zero days is
        // therefore requested again on every start.
        if (viewState.forecasts.isEmpty()) {
            fetchForecast()
        } else view.showDays(viewState.forecasts)
    }

    override fun onRefresh() {
        fetchForecast()
    }

    override fun toggleExpanded(index: Int) {
        // An out-of-range index is ignored; with 3 days, index 3 or -1 returns without changes.
        if (index < 0 || index >= viewState.forecasts.size)
            return

        // The flag is flipped on the object inside viewState rather than on a copy, so saveState
        // returns the expansion as shown.
        viewState.forecasts[index].isExpanded = !viewState.forecasts[index].isExpanded
        view.scrollToDay(index)
    }

    /**
     * Returns the live state object, not a snapshot.
     */
    override fun saveState(): Parcelable = viewState
    override fun getTitle(): String? = null


    /**
     * Every call starts a new request and does not cancel one already running.
     */
    private fun fetchForecast() {
        val observer = SafeSingleObserver<List<WeatherNextDaysViewModel>>()
        // Hands the subscription to disposeOnStop so the request is dropped when the screen stops.
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer { view.showDays(it) }
        observer.addErrorConsumer { view.handleError(it) }

        // firstOrError uses only the first installation emitted; if the stream completes first,
        // the error reaches handleError. During mapping, null values become defaults: unknown
        // precipitation for the status, and zero for temperatures, humidity, wind speed and UV
        // index. Hourly entries are marked as night from the day's sunrise and sunset. The new
        // state is stored before the view receives the list.
        source.observeInstallation()
            .firstOrError()
            .flatMap { installation -> forecastManager.getForecast(installation) }
            .flatMap(::mapForecastToViewModel)
            .doOnSuccess { viewState = WeatherNextDaysScreen.ViewState(it) }
            .compose(::withLoadingIndicator)
            .subscribe(observer)
    }

    /**
     * Maps a [WeatherNextDaysForecast] object
     *
     * @param weatherNextDaysForecast [WeatherNextDaysForecast] object to map
     * @return a [SingleSource] which, when subscribed to, emits the list of [WeatherNextDaysViewModel]
     */
    private fun mapForecastToViewModel(
        weatherNextDaysForecast: WeatherNextDaysForecast
    ): SingleSource<List<WeatherNextDaysViewModel>> =
        Observable.fromIterable(weatherNextDaysForecast.nextDayForecasts)
            .map(this::mapDayForecastToViewModel)
            .toList()

    /**
     * Maps a [ForecastDay] object
     *
     * @param forecastDay [ForecastDay] object to map
     * @return the [WeatherNextDaysViewModel] for that day
     */
    private fun mapDayForecastToViewModel(forecastDay: ForecastDay): WeatherNextDaysViewModel =
        WeatherNextDaysViewModel(
            forecastDay.status ?: WeatherStatus.UnknownPrecipitation,
            forecastDay.date,
            forecastDay.dayTemperature ?: 0F,
            forecastDay.nightTemperature ?: 0F,
            forecastDay.humidity ?: 0F,
            forecastDay.windSpeed ?: 0.0,
            forecastDay.windDirection ?: WindDirection.UNKNOWN,
            forecastDay.uvIndex ?: 0F,
            forecastDay.sunrise,
            forecastDay.sunset,
            forecastDay.hourly.mapTo(ArrayList()) { hour ->
                WeatherNextDaysHourlyViewModel(
                    hour.currentTemperature,
                    hour.weatherStatus,
                    hour.date, hour.date.isNightTime(forecastDay.sunrise, forecastDay.sunset)
                )
            },
            false,
            false
        )


    // Shows the loading indicator while the single is running
    private fun <T : Any> withLoadingIndicator(single: Single<T>): Single<T> = single
        .compose { withProgressBar(it) }
        .doOnDispose { subscriptions.clear() }
}
