/*
 * Converts weather API responses into the app's forecast models. toForecastWeather and
 * toCurrentWeather copy numeric fields unchanged, translate weather codes through
 * WeatherStatus.fromWeatherCode and wind directions through toWindDirection. They replace missing
 * lists, dates and enums with empty lists, the current time or Unknown. The three methods are
 * static and keep no state, so they may be called in any order.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.weather.EverestAirQualityStatus;
import com.zenbetor.platform.api.everest.protocol.weather.EverestWindDirection;
import com.zenbetor.viconnect.logic.weatherforecast.model.AirQualityStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.JvmStatic;

public final class WeatherMapper {
    @JvmStatic

    public static final WindDirection toWindDirection(EverestWindDirection everestWindDirection) {
        // A null argument throws NullPointerException here.
        everestWindDirection.getClass();
        // The 16 compass points map one to one by name, e.g. NNE gives WindDirection.NNE; any
        // other constant becomes Unknown.
        switch (everestWindDirection) {
            case N:
                return WindDirection.N;
            case NNE:
                return WindDirection.NNE;
            case NE:
                return WindDirection.NE;
            case ENE:
                return WindDirection.ENE;
            case E:
                return WindDirection.E;
            case ESE:
                return WindDirection.ESE;
            case SE:
                return WindDirection.SE;
            case SSE:
                return WindDirection.SSE;
            case S:
                return WindDirection.S;
            case SSW:
                return WindDirection.SSW;
            case SW:
                return WindDirection.SW;
            case WSW:
                return WindDirection.WSW;
            case W:
                return WindDirection.W;
            case WNW:
                return WindDirection.WNW;
            case NW:
                return WindDirection.NW;
            case NNW:
                return WindDirection.NNW;
            default:
                return WindDirection.Unknown;
        }
    }
    @JvmStatic

    public static final TodayWeatherForecast toForecastWeather(ForecastWeatherResponse forecastWeatherResponse) {
        Date date;
        WindDirection windDirection;
        AirQualityStatus airQualityStatus;
        Date date2;
        Date date3;
        forecastWeatherResponse.getClass();
        List list = forecastWeatherResponse.hourlyForecast;
        // A missing hourly list is treated as empty, so the result then has no hourly entries
        // instead of failing.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        list.getClass();
        Iterable iterable = (Iterable) list;
        // Used only as the initial capacity of the result list, which ends up with one entry per
        // hourly item, in the same order.
        int n = CollectionUtils.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(n);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            HourlyForecast2 hourlyForecast2 = (HourlyForecast2) it.next();
            hourlyForecast2.getClass();
            Date date4 = hourlyForecast2.dateTime;
            // A missing timestamp becomes the time of mapping, so entries that lack dates all
            // carry roughly the same current time.
            if (date4 == null) {
                date4 = new Date();
            }
            Date date5 = date4;
            WeatherStatus.Companion companion = WeatherStatus.Companion;
            int i = hourlyForecast2.weatherCode;
            companion.getClass();
            // Each hourly weather code is translated on its own; its meaning is defined in
            // WeatherStatus.fromWeatherCode.
            WeatherStatus fromWeatherCode = companion.fromWeatherCode(i);
            float f = hourlyForecast2.currentTemperature;
            float f2 = hourlyForecast2.chanceOfRain;
            double d = hourlyForecast2.precipitation;
            float f3 = hourlyForecast2.windAngle;
            double d2 = hourlyForecast2.windSpeed;
            EverestWindDirection everestWindDirection = hourlyForecast2.windDirection;
            // A missing wind direction maps to Unknown instead of reaching toWindDirection, which
            // would throw on null.
            arrayList.add(new HourlyForecast(date5, fromWeatherCode, f, f2, d, f3, d2, everestWindDirection != null ? WeatherMapper.toWindDirection(everestWindDirection) : WindDirection.Unknown));
        }
        Date date6 = forecastWeatherResponse.date;
        // The day's own date uses the same fallback.
        if (date6 == null) {
            date6 = new Date();
        }
        Date date7 = date6;
        WeatherStatus.Companion companion2 = WeatherStatus.Companion;
        int i2 = forecastWeatherResponse.weatherCode;
        companion2.getClass();
        // The day's weather code uses the same translation as the hourly ones.
        WeatherStatus fromWeatherCode2 = companion2.fromWeatherCode(i2);
        float f4 = forecastWeatherResponse.currentTemperature;
        float f5 = forecastWeatherResponse.chanceOfRain;
        float f6 = forecastWeatherResponse.dayTemperature;
        float f7 = forecastWeatherResponse.nightTemperature;
        float f8 = forecastWeatherResponse.windAngle;
        double d3 = forecastWeatherResponse.windSpeed;
        EverestWindDirection everestWindDirection2 = forecastWeatherResponse.windDirection;
        // The day's wind direction follows the same null rule as the hourly one.
        if (everestWindDirection2 != null) {
            WindDirection windDirection2 = WeatherMapper.toWindDirection(everestWindDirection2);
            date = date7;
            windDirection = windDirection2;
        } else {
            date = date7;
            windDirection = WindDirection.Unknown;
        }
        EverestAirQualityStatus everestAirQualityStatus = forecastWeatherResponse.airQualityStatus;
        // Air quality is translated by name across six levels; null and any other constant both
        // give Unknown.
        if (everestAirQualityStatus != null) {
            switch (everestAirQualityStatus) {
                case Good:
                    airQualityStatus = AirQualityStatus.Good;
                    break;
                case Hazardous:
                    airQualityStatus = AirQualityStatus.Hazardous;
                    break;
                case Moderate:
                    airQualityStatus = AirQualityStatus.Moderate;
                    break;
                case UnhealthyForSensitiveGroups:
                    airQualityStatus = AirQualityStatus.UnhealthyForSensitiveGroups;
                    break;
                case Unhealthy:
                    airQualityStatus = AirQualityStatus.Unhealthy;
                    break;
                case VeryUnhealthy:
                    airQualityStatus = AirQualityStatus.VeryUnhealthy;
                    break;
                default:
                    airQualityStatus = AirQualityStatus.Unknown;
                    break;
            }
        } else {
            airQualityStatus = AirQualityStatus.Unknown;
        }
        float f9 = forecastWeatherResponse.ultravioletLightIndex;
        Date date8 = forecastWeatherResponse.sunriseTime;
        // Sunrise and sunset each fall back to the current time when absent, e.g. a response with
        // neither yields both set to the moment of mapping.
        if (date8 == null) {
            date3 = new Date();
            date2 = date;
        } else {
            date2 = date;
            date3 = date8;
        }
        Date date9 = forecastWeatherResponse.sunsetTime;
        // Positional order matters: date, status, current temperature, chance of rain, hourly
        // list, day and night temperatures, wind angle, speed and direction, air quality, UV
        // index, sunrise, sunset.
        return new TodayWeatherForecast(date2, fromWeatherCode2, f4, f5, arrayList, f6, f7, f8, d3, windDirection, airQualityStatus, f9, date3, date9 == null ? new Date() : date9);
    }
    @JvmStatic

    public static final CurrentWeather toCurrentWeather(DailyForecast dailyForecast) {
        dailyForecast.getClass();
        // As in toForecastWeather, a missing hourly temperature list yields an empty list.
        List list = dailyForecast.temperatureHourlyForecast;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        list.getClass();
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            HourlyTemperatureForecast hourlyTemperatureForecast = (HourlyTemperatureForecast) it.next();
            hourlyTemperatureForecast.getClass();
            Date date = hourlyTemperatureForecast.date;
            // Unlike every other date here, an hourly temperature date has no fallback: a null one
            // throws NullPointerException and aborts the whole mapping.
            date.getClass();
            float f = hourlyTemperatureForecast.currentTemperature;
            WeatherStatus.Companion companion = WeatherStatus.Companion;
            int i = hourlyTemperatureForecast.weatherCode;
            companion.getClass();
            // Each hourly entry keeps only its date, its translated weather status and its
            // temperature.
            arrayList.add(new TemperatureHourlyForecast(date, companion.fromWeatherCode(i), f));
        }
        Date date2 = dailyForecast.date;
        // The day's date, sunrise and sunset fall back to the current time when missing.
        if (date2 == null) {
            date2 = new Date();
        }
        Date date3 = date2;
        WeatherStatus.Companion companion2 = WeatherStatus.Companion;
        int i2 = dailyForecast.weatherCode;
        companion2.getClass();
        // Humidity and wind speed are copied as they are; no wind angle or air quality is passed
        // here.
        return new CurrentWeather(date3, companion2.fromWeatherCode(i2), dailyForecast.currentTemperature, dailyForecast.dayTemperature, dailyForecast.nightTemperature, dailyForecast.humidity, dailyForecast.windSpeed, dailyForecast.windDirection != null ? WeatherMapper.toWindDirection(dailyForecast.windDirection) : WindDirection.Unknown, dailyForecast.ultravioletLightIndex, dailyForecast.sunriseTime == null ? new Date() : dailyForecast.sunriseTime, dailyForecast.sunsetTime == null ? new Date() : dailyForecast.sunsetTime, arrayList);
    }
}
