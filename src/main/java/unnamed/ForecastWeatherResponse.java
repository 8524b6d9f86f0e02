/*
 * Immutable weather holder that Jackson fills through the annotated constructor, matching each
 * JSON key to a parameter by its JsonProperty name. Numeric parameters are boxed so that an absent
 * or null key arrives as null, and the constructor then collapses it to a primitive zero. Object
 * fields such as the dates, the enums and the hourly list are stored as given and stay null when
 * absent. Some keys differ from their field names: SunRiseTime fills sunriseTime, DuskTime fills
 * sunsetTime and Forecast24h fills hourlyForecast.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.weather.EverestAirQualityStatus;
import com.zenbetor.platform.api.everest.protocol.weather.EverestWindDirection;

import java.util.Date;
import java.util.List;

/**
 * Today's weather forecast, read directly without an EverestData wrapper. The keys follow the
 * weather service's capitalised names, as DailyForecast and HourlyForecast2 read them. A missing
 * number arrives as 0.
 */
public final class ForecastWeatherResponse {

    /**
     * Not defaulted, so this is null when the Date key is absent.
     */
    public final Date date;
    public final int weatherCode;
    public final float currentTemperature;
    public final float chanceOfRain;
    public final float dayTemperature;
    public final float nightTemperature;
    public final float windAngle;
    /**
     * The only double field, read through a boxed Double, while every other measurement is a
     * float.
     */
    public final double windSpeed;
    /**
     * Both enum fields keep null when their key is missing, so readers must check them before use.
     */
    public final EverestWindDirection windDirection;
    public final EverestAirQualityStatus airQualityStatus;
    public final float ultravioletLightIndex;
    /**
     * Filled from SunRiseTime, while the next field takes DuskTime rather than a key named after
     * sunset.
     */
    public final Date sunriseTime;
    public final Date sunsetTime;
    /**
     * Not replaced by an empty list, so this is null when Forecast24h is missing from the
     * response.
     */
    public final List<HourlyForecast2> hourlyForecast;

    /**
     * All fields are final and there are no setters, so this constructor is the only way Jackson
     * can build the object.
     */
    @JsonCreator
    public ForecastWeatherResponse(@JsonProperty("Date") Date date, @JsonProperty("WeatherCode") Integer weatherCode,
            @JsonProperty("CurrentTemperature") Float currentTemperature, @JsonProperty("ChanceOfRain") Float chanceOfRain,
            @JsonProperty("DayTemperature") Float dayTemperature, @JsonProperty("NightTemperature") Float nightTemperature,
            @JsonProperty("WindAngle") Float windAngle, @JsonProperty("WindSpeed") Double windSpeed,
            @JsonProperty("WindDirection") EverestWindDirection windDirection,
            @JsonProperty("AirQualityStatus") EverestAirQualityStatus airQualityStatus,
            @JsonProperty("UltravioletLightIndex") Float ultravioletLightIndex, @JsonProperty("SunRiseTime") Date sunriseTime,
            @JsonProperty("DuskTime") Date sunsetTime, @JsonProperty("Forecast24h") List<HourlyForecast2> hourlyForecast) {
        this.date = date;
        // A missing value and a real zero both end up as 0: for example, a missing
        // CurrentTemperature and a reading of 0.0 give the same currentTemperature, so zero alone
        // does not show that data was present.
        this.weatherCode = weatherCode != null ? weatherCode.intValue() : 0;
        this.currentTemperature = currentTemperature != null ? currentTemperature.floatValue() : 0.0f;
        this.chanceOfRain = chanceOfRain != null ? chanceOfRain.floatValue() : 0.0f;
        this.dayTemperature = dayTemperature != null ? dayTemperature.floatValue() : 0.0f;
        this.nightTemperature = nightTemperature != null ? nightTemperature.floatValue() : 0.0f;
        this.windAngle = windAngle != null ? windAngle.floatValue() : 0.0f;
        this.windSpeed = windSpeed != null ? windSpeed.doubleValue() : 0.0d;
        this.windDirection = windDirection;
        this.airQualityStatus = airQualityStatus;
        this.ultravioletLightIndex = ultravioletLightIndex != null ? ultravioletLightIndex.floatValue() : 0.0f;
        this.sunriseTime = sunriseTime;
        this.sunsetTime = sunsetTime;
        this.hourlyForecast = hourlyForecast;
    }
}
