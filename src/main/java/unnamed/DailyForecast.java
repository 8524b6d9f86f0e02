/*
 * Immutable daily weather record that Jackson builds from a JSON object whose capitalized keys map
 * to the constructor parameters. Numeric fields arrive boxed, so a missing or null key becomes 0
 * instead of failing. Dates, wind direction and the hourly list stay null when absent. equals,
 * hashCode and toString all cover the same twelve fields, so two forecasts decoded from the same
 * JSON compare equal.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.weather.EverestWindDirection;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class DailyForecast {

    /**
     * Parsed with the explicit millisecond pattern on its constructor parameter; the sunrise and
     * sunset dates get no such format.
     */
    public final Date date;
    /**
     * 0 when the JSON omits WeatherCode, which cannot be told apart from an explicit 0.
     */
    public final int weatherCode;
    public final float currentTemperature;
    public final float dayTemperature;
    public final float nightTemperature;
    public final float humidity;
    public final double windSpeed;
    public final EverestWindDirection windDirection;
    public final float ultravioletLightIndex;
    public final Date sunriseTime;
    /**
     * Read from the DuskTime key.
     */
    public final Date sunsetTime;
    /**
     * Taken from the Forecast24h array and stored as given, without a copy; it is null when the
     * key is absent.
     */
    public final List<HourlyTemperatureForecast> temperatureHourlyForecast;

    /**
     * Each boxed number is unboxed with a zero default. For example, JSON without a Humidity key
     * yields humidity 0.0f, while WindSpeed 3.5 yields 3.5d.
     */
    @JsonCreator
    public DailyForecast(@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", shape = JsonFormat.Shape.STRING) @JsonProperty("Date") Date date, @JsonProperty("WeatherCode") Integer weatherCode, @JsonProperty("CurrentTemperature") Float currentTemperature, @JsonProperty("DayTemperature") Float dayTemperature, @JsonProperty("NightTemperature") Float nightTemperature, @JsonProperty("Humidity") Float humidity, @JsonProperty("WindSpeed") Double windSpeed, @JsonProperty("WindDirection") EverestWindDirection windDirection, @JsonProperty("UltravioletLightIndex") Float ultravioletLightIndex, @JsonProperty("SunRiseTime") Date sunriseTime, @JsonProperty("DuskTime") Date sunsetTime, @JsonProperty("Forecast24h") List<HourlyTemperatureForecast> temperatureHourlyForecast) {
        this.date = date;
        this.weatherCode = weatherCode != null ? weatherCode.intValue() : 0;
        this.currentTemperature = currentTemperature != null ? currentTemperature.floatValue() : 0.0f;
        this.dayTemperature = dayTemperature != null ? dayTemperature.floatValue() : 0.0f;
        this.nightTemperature = nightTemperature != null ? nightTemperature.floatValue() : 0.0f;
        this.humidity = humidity != null ? humidity.floatValue() : 0.0f;
        this.windSpeed = windSpeed != null ? windSpeed.doubleValue() : 0.0d;
        this.windDirection = windDirection;
        this.ultravioletLightIndex = ultravioletLightIndex != null ? ultravioletLightIndex.floatValue() : 0.0f;
        this.sunriseTime = sunriseTime;
        this.sunsetTime = sunsetTime;
        this.temperatureHourlyForecast = temperatureHourlyForecast;
    }

    @Override
    public final boolean equals(Object obj) {
        // Rejects null and any other class. There is no identity shortcut, so comparing an object
        // with itself still checks every field.
        if (obj == null || DailyForecast.class != obj.getClass()) {
            return false;
        }
        DailyForecast dailyForecast = (DailyForecast) obj;
        // Float.compare and Double.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0, matching how the boxed values hash below.
        return this.weatherCode == dailyForecast.weatherCode && Float.compare(dailyForecast.currentTemperature, this.currentTemperature) == 0 && Float.compare(dailyForecast.dayTemperature, this.dayTemperature) == 0 && Float.compare(dailyForecast.nightTemperature, this.nightTemperature) == 0 && Float.compare(dailyForecast.humidity, this.humidity) == 0 && Double.compare(dailyForecast.windSpeed, this.windSpeed) == 0 && Float.compare(dailyForecast.ultravioletLightIndex, this.ultravioletLightIndex) == 0 && Objects.equals(this.date, dailyForecast.date) && this.windDirection == dailyForecast.windDirection && Objects.equals(this.sunriseTime, dailyForecast.sunriseTime) && Objects.equals(this.sunsetTime, dailyForecast.sunsetTime) && Objects.equals(this.temperatureHourlyForecast, dailyForecast.temperatureHourlyForecast);
    }

    @Override
    public final int hashCode() {
        // Boxes the primitives so that Objects.hash sees the same values that equals compares.
        return Objects.hash(this.date, Integer.valueOf(this.weatherCode), Float.valueOf(this.currentTemperature), Float.valueOf(this.dayTemperature), Float.valueOf(this.nightTemperature), Float.valueOf(this.humidity), Double.valueOf(this.windSpeed), this.windDirection, Float.valueOf(this.ultravioletLightIndex), this.sunriseTime, this.sunsetTime, this.temperatureHourlyForecast);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.date);
        String valueOf2 = String.valueOf(this.windDirection);
        String valueOf3 = String.valueOf(this.sunriseTime);
        String valueOf4 = String.valueOf(this.sunsetTime);
        String valueOf5 = String.valueOf(this.temperatureHourlyForecast);
        // Labels the output EverestDailyForecast, not with this class's name.
        StringBuilder builder = new StringBuilder("EverestDailyForecast(date=").append(valueOf).append(", weatherCode=").append(this.weatherCode).append(", currentTemperature=");
        builder.append(this.currentTemperature).append(", dayTemperature=").append(this.dayTemperature).append(", nightTemperature=");
        builder.append(this.nightTemperature).append(", humidity=").append(this.humidity).append(", windSpeed=");
        builder.append(this.windSpeed);
        builder.append(", windDirection=");
        builder.append(valueOf2);
        builder.append(", ultravioletLightIndex=");
        builder.append(this.ultravioletLightIndex);
        builder.append(", sunriseTime=");
        builder.append(valueOf3);
        builder.append(", sunsetTime=").append(valueOf4).append(", temperatureHourlyForecast=").append(valueOf5);
        builder.append(")");
        return builder.toString();
    }
}
