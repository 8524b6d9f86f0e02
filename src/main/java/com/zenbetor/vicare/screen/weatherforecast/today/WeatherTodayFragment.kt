/*
 * Shows today's weather forecast: the hosting presenter calls this fragment through
 * WeatherTodayView to set the loading spinner, fill the screen, swap in an error panel, recolour
 * the parent's tab or put a message in the temperature field. Three lazily created GroupieAdapters
 * are attached to their RecyclerViews when the binding is bound and refilled on every showToday.
 * Pull-to-refresh goes to presenter.refresh, while the retry button and every unhide go to
 * presenter.onStart. The dependency component is built from the saved ViewState when a bundle
 * exists and from ViewState(null) otherwise.
 */
package com.zenbetor.vicare.screen.weatherforecast.today

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.weatherforecast.today.list.precipitation.WeatherTodayPrecipitationItem
import com.zenbetor.vicare.screen.weatherforecast.today.list.temperature.WeatherTodayTemperatureItem
import com.zenbetor.vicare.screen.weatherforecast.today.list.wind.WeatherTodayWindItem
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.number.formatWithRounder
import com.zenbetor.vicare.util.formatter.value.temperature.formatTemperatureInteger
import com.zenbetor.viconnect.logic.weatherforecast.model.AirQualityStatus
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus.*

import com.xwray.groupie.GroupieAdapter

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import unnamed.AnalysisItem
import unnamed.BaseFragment2
import unnamed.DaggerWeatherTodayComponent
import unnamed.WeatherDateFormatter.DateFormatting
import unnamed.lazyOf
import com.xwray.groupie.Item
import unnamed.NumberFormatter
import unnamed.SpacingDecoration
import unnamed.WeatherForecastView2
import unnamed.WeatherTodayBinding
import unnamed.WeatherTodayPrecipitationListItem
import unnamed.WeatherTodayActions
import unnamed.WeatherTodayTemperatureListItem
import unnamed.WeatherTodayView
import unnamed.WeatherTodayWindListItem
import unnamed.WindSpeedFormatter
import unnamed.getStringSafe
import unnamed.isNightTime
import unnamed.ErrorReporter.throwIllegalState

class WeatherTodayFragment :
        BaseFragment2<WeatherTodayActions, WeatherTodayBinding>(),
        WeatherTodayView {

    /**
     * The same adapter instances are attached in onBindBinding and refilled in showToday, so
     * showToday only reaches visible lists after the binding has been bound.
     */
    private val temperatureAdapter by lazyOf(::GroupieAdapter)
    private val precipitationAdapter by lazyOf(::GroupieAdapter)
    private val windAdapter by lazyOf(::GroupieAdapter)

    override fun onBindBinding(
            viewBinding: WeatherTodayBinding,
            savedInstanceState: Bundle?,
    ) {
        // Attaching each adapter inside arrayOf gives one array for the shared setup below, so the
        // three lists cannot end up configured differently.
        val recyclerViews = with(binding) {
            arrayOf(
                    rvTemperature.apply { adapter = temperatureAdapter },
                    rvPrecipitation.apply { adapter = precipitationAdapter },
                    rvWind.apply { adapter = windAdapter },
            )
        }
        recyclerViews.forEach { recyclerView ->
            recyclerView.setHasFixedSize(false)
            recyclerView.addItemDecoration(
                    SpacingDecoration(
                            resources.getDimensionPixelOffset(R.dimen.margin),
                            0
                    )
            )
        }

        viewBinding.apply {
            // Pull-to-refresh calls refresh, while retry calls onStart, the same entry point used
            // when the tab is shown again.
            refreshLayout.setOnRefreshListener { presenter.refresh() }
            error.retryButton.setOnClickListener { presenter.onStart() }
        }
    }

    override fun createBinding(
            inflater: LayoutInflater,
            view: View?,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): WeatherTodayBinding = WeatherTodayBinding.inflate(inflater, container, false)

    override fun setLoading(isLoading: Boolean) {
        binding.refreshLayout.isRefreshing = isLoading
    }

    /**
     * Fills all three lists and every text field, then hides the error panel and shows content,
     * undoing any earlier hideContent.
     */
    override fun showToday(viewModel: WeatherTodayViewModel) {
        with(binding) {
            root.apply {
                val sunsetTime = viewModel.sunsetTime
                val sunriseTime = viewModel.sunriseTime
                val weatherStatus = viewModel.weatherStatus

                // Each AnalysisItem goes through toListItem, so a list holding an unsupported item
                // type fails there instead of rendering.
                temperatureAdapter.update(viewModel.temperatureList.map { item ->
                    toListItem(item)
                })
                precipitationAdapter.update(viewModel.precipitationList.map { item ->
                    toListItem(item)
                })
                windAdapter.update(viewModel.windList.map { item ->
                    toListItem(item)
                })

                // Passing the same instant as start and end gives a single date, formatted in the
                // device's default locale and time zone.
                textDay.text = DateUtils.formatDateRange(
                        requireContext(),
                        DateFormatting.createFormatter(Locale.getDefault()),
                        viewModel.date.time,
                        viewModel.date.time,
                        DateUtils.FORMAT_SHOW_DATE,
                        TimeZone.getDefault().id
                ).toString()

                textCity.text = viewModel.installationCity
                // The icon's day or night variant is picked from the device's current time
                // compared with the sunrise and sunset of the view model.
                iconWeather.setImageResource(
                        DateFormatting.weatherIconRes(
                                weatherStatus,
                                Calendar.getInstance().time.isNightTime(sunriseTime, sunsetTime)
                        )
                )
                textWeather.text = resources.getString(
                        DateFormatting.weatherDescriptionRes(weatherStatus)
                )
                // Inside root.apply a bare resources refers to the root view's, so the fragment's
                // resources are named explicitly here.
                textFeelsLike.text = this@WeatherTodayFragment.resources.getStringSafe(
                        R.string.common_weather_feels_like_with_temperature,
                        viewModel.feelsLikeTemperature.formatTemperatureInteger()
                )
                textMaxTemperature.text = viewModel.maximumTemperature.formatTemperatureInteger()
                textMinTemperature.text = viewModel.minimumTemperature.formatTemperatureInteger()
                textHumidity.text = NumberFormatter.formatValue(
                        value = viewModel.humidity,
                        rounder = NumberRounder.Integer
                )
                // Speed is formatted while the direction is used as given, joined by one space,
                // for example a formatted speed followed by a direction string such as NE.
                textWind.text = "${WindSpeedFormatter.format(viewModel.windSpeed)} ${viewModel.windDirection}"
                // The when is used as a value, so it must name every AirQualityStatus; Unknown
                // reuses the generic unknown-error label.
                textAirQuality.text = resources.getString(
                        when (viewModel.airQuality) {
                            AirQualityStatus.Good ->
                                R.string.common_weather_air_quality_good

                            AirQualityStatus.Moderate ->
                                R.string.common_weather_air_quality_moderate

                            AirQualityStatus.UnhealthyForSensitiveGroups ->
                                R.string.common_weather_air_quality_unhealthy_for_sensitive_groups

                            AirQualityStatus.Unhealthy ->
                                R.string.common_weather_air_quality_unhealthy

                            AirQualityStatus.VeryUnhealthy ->
                                R.string.common_weather_air_quality_very_unhealthy

                            AirQualityStatus.Hazardous ->
                                R.string.common_weather_air_quality_hazardous

                            AirQualityStatus.Unknown ->
                                R.string.screen_deviceError_unknownErrorLabel
                        }
                )
                textUV.text = viewModel.ultravioletLightIndex
                        .formatWithRounder(NumberRounder.Integer)
                // Sunrise and sunset are the same values used above for the night check.
                textSunriseSunset.text = DateFormatting.timeFormatter.formatTimeRange(
                        startTime = sunriseTime,
                        endTime = sunsetTime
                )
                error.container.visibility = View.GONE
                content.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Always shows the service-unavailable text, whatever failure made the presenter call this,
     * and hides content.
     */
    override fun hideContent() {
        binding.apply {
            root.apply {
                error.apply {
                    message.text = context.getString(
                            R.string.weather_error_service_not_available
                    )
                    container.visibility = View.VISIBLE
                }
                content.visibility = View.GONE
            }
        }
    }

    override fun showStatus(weatherStatus: WeatherStatus, isRefreshedAt: Boolean) {
        // A hidden tab never recolours the parent. If the parent is not a WeatherForecastView2,
        // nothing happens.
        if (!isHidden) {
            (parentFragment as? WeatherForecastView2)?.apply {
                // The when yields a theme attribute and must cover every WeatherStatus, so a new
                // status needs a group here; UnknownPrecipitation counts as rainy, BrokenClouds
                // and OvercastClouds as cloudy, FewClouds and ScatteredClouds as sunny.
                @AttrRes val color = when (weatherStatus) {
                    ThunderstormWithLightRain,
                    ThunderstormWithRain,
                    ThunderstormWithHeavyRain,
                    ThunderstormWithLightDrizzle,
                    ThunderstormWithDrizzle,
                    ThunderstormWithHeavyDrizzle,
                    ThunderstormWithHail,
                    LightDrizzle,
                    Drizzle,
                    HeavyDrizzle,
                    LightRain,
                    ModerateRain,
                    HeavyRain,
                    FreezingRain,
                    LightShowerRain,
                    ShowerRain,
                    HeavyShowerRain,
                    UnknownPrecipitation -> {
                        R.attr.colorWeatherRainy
                    }

                    LightSnow,
                    Snow,
                    HeavySnow,
                    MixSnowRain,
                    Sleet,
                    HeavySleet,
                    SnowShower,
                    HeavySnowShower,
                    Flurries -> {
                        R.attr.colorWeatherSnowy
                    }

                    ClearSky,
                    FewClouds,
                    ScatteredClouds -> {
                        R.attr.colorWeatherSunny
                    }

                    Mist,
                    Smoke,
                    Haze,
                    SandDust,
                    Fog,
                    FreezingFog,
                    BrokenClouds,
                    OvercastClouds -> {
                        R.attr.colorWeatherCloudy
                    }
                }
                // Hands the chosen colour attribute and isRefreshedAt unchanged to the parent.
                setTabEnabled(color, isRefreshedAt)
            }
        }
    }

    override fun showMessage(message: String) {
        // Presenter messages replace the temperature text rather than using the error panel.
        binding.textTemperature.text = message
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Each time the tab becomes visible the screen is tracked and the presenter restarts, so
        // switching back to this tab reloads the data.
        if (!hidden) {
            trackScreen("weather_forecast_today")
            presenter.onStart()
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // Runs after the base injection; a bundle without prior state still goes through
        // getSavedState, and only a null bundle uses ViewState(null).
        DaggerWeatherTodayComponent.builder()
                .dependencies(host)
                .state(
                        savedInstanceState?.let { getSavedState<WeatherTodayScreen.ViewState>(it) }
                                ?: WeatherTodayScreen.ViewState(null)
                )
                .view(this)
                .build()
                .inject(this)
    }

    companion object {

        /**
         * Maps each forecast item type to its own Groupie row; any other AnalysisItem goes to
         * throwIllegalState.
         */
        private fun toListItem(viewModel: AnalysisItem): Item<*> {
            return when (viewModel) {
                is WeatherTodayTemperatureItem ->
                    WeatherTodayTemperatureListItem(viewModel)

                is WeatherTodayPrecipitationItem ->
                    WeatherTodayPrecipitationListItem(viewModel)

                is WeatherTodayWindItem ->
                    WeatherTodayWindListItem(viewModel)

                else -> throwIllegalState("Unsupported item")
            }
        }
    }
}
