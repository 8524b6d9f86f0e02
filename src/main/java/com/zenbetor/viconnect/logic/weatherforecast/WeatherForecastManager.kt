/*
 * Builds two keyed lookups over the Viconnect API, one for today's forecast and one for a
 * multi-day forecast, and exposes them per installation. The constructor reads the session once to
 * pick a single time-to-live and gives it to both lookups. getForecast and forecastFor then turn
 * an installation's latitude and longitude into a ForecastLocation key before calling
 * getOrCompute.
 */
package com.zenbetor.viconnect.logic.weatherforecast

import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.installation.value.Installation
import java.time.Duration
import unnamed.CachedTransformer
import unnamed.ForecastLocation
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache
import unnamed.SettingsStore2
import io.reactivex.Scheduler
import io.reactivex.Single
import unnamed.TodayWeatherForecast
import unnamed.ViconnectApi
import unnamed.WeatherNextDaysForecast
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleDoOnError

class WeatherForecastManager(
    api: ViconnectApi,
    private val scheduler: Scheduler,
    session: Session,
) {

    /**
     * Keyed by location first, then installation id, matching the lambda's (location, id) order in
     * init.
     */
    private val forecastForTodayCache: SettingsStore2<Single<TodayWeatherForecast>, ForecastLocation, String>
    /**
     * Exposed as a public JVM field and keyed by day count, then location; getForecast asks it for
     * 4 days and forecastFor for 7.
     */
    @JvmField val forecastForNextDaysCache: SettingsStore2<Single<WeatherNextDaysForecast>, Int, ForecastLocation>

    companion object {
        /**
         * Default time-to-live value for the weather forecast cache.
         */
        val defaultTtl: Duration = Duration.ofMinutes(30)

        /**
         * Short time-to-live value for the weather forecast cache.
         */
        val shortTtl: Duration = Duration.ofSeconds(1)
    }

    init {
        // Chosen once at construction: 1 second when the session enables short caching, otherwise
        // 30 minutes. Both lookups share this value, so a later change to the session setting does
        // not reach this instance.
        val ttl = if (session.isShortCachingEnabled()) shortTtl else defaultTtl

        // Each lookup gets a distinct RuntimeValueCache name and the same ttl; this lambda passes
        // location and id straight to getTodayWeatherForecast.
        forecastForTodayCache = ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(
                ttl,
                RuntimeValueCache("weather.today")
            )
        ) { location, id -> api.getTodayWeatherForecast(location, id) }
        // Same setup for the multi-day lookup; the lambda's first argument is the day count, for
        // example 4 from getForecast or 7 from forecastFor.
        forecastForNextDaysCache = ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(
                ttl,
                RuntimeValueCache("weather.nextDays")
            )
        ) { days, location ->
            api.getNextDaysWeatherForecast(days, location)
        }
    }

    /**
     * The next-days screen's forecast for the installation's coordinates: a 4-day lookup through
     * the next-days cache (as the screen's lambda in MultiCaseLambda2 asks).
     */
    fun getForecast(installation: Installation): Single<WeatherNextDaysForecast> =
        forecastForNextDaysCache.getOrCompute(4, ForecastLocation(installation.latitude, installation.longitude))

    /**
     * Returns today's forecast Single for the installation's coordinates and id. When that Single
     * succeeds, the success callback also calls getOrCompute on the next-days lookup with 7 days
     * at the same location.
     */
    fun forecastFor(installation: Installation) = SingleDoOnError(
        SingleDoOnSuccess(
            forecastForTodayCache.getOrCompute(
                ForecastLocation(installation.latitude, installation.longitude),
                installation.id
            )
        ) { forecastForNextDaysCache.getOrCompute(7, ForecastLocation(installation.latitude, installation.longitude)) }
    ) { error -> }
}
