/*
 * Lists the forecast tabs, and each tab carries its zero-based position index.
 */
package com.zenbetor.vicare.screen.weatherforecast

enum class WeatherForecastTab(val index: Int) {
    TODAY(0), NEXT_DAYS(1), SENSOR(2);

    companion object
}
