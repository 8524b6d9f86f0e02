/*
 * Immutable value for one forecast day: the constructor stores every field as given, and equals,
 * hashCode and toString cover all twelve fields, so instances with equal fields compare equal.
 * Fields are final, but the hourly list and the dates are kept by reference, so changes their
 * holders make to them show through here.
 */
package unnamed;

import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * One day of the next-days weather forecast, as WeatherMapper.toCurrentWeather builds it from a
 * DailyForecast. The hourly list holds TemperatureHourlyForecast entries.
 */
public final class CurrentWeather {

    public final Date date;
    public final WeatherStatus status;
    public final float currentTemperature;
    public final float dayTemperature;
    public final float nightTemperature;
    public final float humidity;
    public final double windSpeed;
    public final WindDirection windDirection;
    public final float uvIndex;
    public final Date sunrise;
    public final Date sunset;
    /**
     * Stored without copying; equality uses List.equals, so the order of entries and each entry's
     * equals decide it.
     */
    public final List<TemperatureHourlyForecast> hourly;

    public CurrentWeather(Date date, WeatherStatus status, float currentTemperature, float dayTemperature, float nightTemperature, float humidity, double windSpeed, WindDirection windDirection, float uvIndex, Date sunrise, Date sunset, List<TemperatureHourlyForecast> hourly) {
        this.date = date;
        this.status = status;
        this.currentTemperature = currentTemperature;
        this.dayTemperature = dayTemperature;
        this.nightTemperature = nightTemperature;
        this.humidity = humidity;
        this.windSpeed = windSpeed;
        this.windDirection = windDirection;
        this.uvIndex = uvIndex;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.hourly = hourly;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentWeather)) {
            return false;
        }
        CurrentWeather other = (CurrentWeather) obj;
        // The floats and the double go through Float.compare and Double.compare, so NaN equals NaN
        // and 0.0 differs from -0.0; status and windDirection use ==, comparing references; the
        // dates and the list go through Objects.equals, which accepts nulls.
        return Objects.equals(this.date, other.date) && this.status == other.status && Float.compare(this.currentTemperature, other.currentTemperature) == 0 && Float.compare(this.dayTemperature, other.dayTemperature) == 0 && Float.compare(this.nightTemperature, other.nightTemperature) == 0 && Float.compare(this.humidity, other.humidity) == 0 && Double.compare(this.windSpeed, other.windSpeed) == 0 && this.windDirection == other.windDirection && Float.compare(this.uvIndex, other.uvIndex) == 0 && Objects.equals(this.sunrise, other.sunrise) && Objects.equals(this.sunset, other.sunset) && Objects.equals(this.hourly, other.hourly);
    }

    public final int hashCode() {
        // Objects.hash boxes the primitives, and the boxed hash codes agree with the compare calls
        // in equals on NaN and signed zero, so equal instances hash alike.
        return Objects.hash(this.date, this.status, this.currentTemperature, this.dayTemperature, this.nightTemperature, this.humidity, this.windSpeed, this.windDirection, this.uvIndex, this.sunrise, this.sunset, this.hourly);
    }

    public final String toString() {
        // The date fields print via Date.toString, which formats in the default time zone.
        return "CurrentWeather(date=" + this.date + ", status=" + this.status + ", currentTemperature=" + this.currentTemperature + ", dayTemperature=" + this.dayTemperature + ", nightTemperature=" + this.nightTemperature + ", humidity=" + this.humidity + ", windSpeed=" + this.windSpeed + ", windDirection=" + this.windDirection + ", uvIndex=" + this.uvIndex + ", sunrise=" + this.sunrise + ", sunset=" + this.sunset + ", hourly=" + this.hourly + ")";
    }
}
