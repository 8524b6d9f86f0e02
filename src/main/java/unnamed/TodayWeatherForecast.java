/*
 * Holds one day's weather forecast as an immutable value with field-by-field equals, hashCode and
 * toString. The constructor rejects null only for weatherStatus, windDirection and airQuality. Yet
 * equals and hashCode also dereference date, hourlyForecasts, sunriseTime and sunsetTime, so those
 * four must be non-null for the value methods to work. Float and double fields compare through
 * Float.compare and Double.compare rather than ==.
 */
package unnamed;

import com.zenbetor.viconnect.logic.weatherforecast.model.AirQualityStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection;

import java.util.ArrayList;
import java.util.Date;

public final class TodayWeatherForecast {
    public final Date sunsetTime;
    public final double windSpeed;
    public final float minimumTemperature;
    public final float maximumTemperature;
    public final float feelsLikeTemperature;
    public final AirQualityStatus airQuality;
    public final float humidity;
    /**
     * This raw ArrayList is compared element by element in order. The list is stored as given, so
     * a caller that keeps and changes it also changes this forecast's equality and hash.
     */
    public final ArrayList hourlyForecasts;
    public final float ultravioletLightIndex;
    public final WindDirection windDirection;
    public final Date date;
    public final Date sunriseTime;
    public final WeatherStatus weatherStatus;
    public final float currentTemperature;

    /**
     * Sunrise and sunset are separate Date values from date, and no check ties them to the same
     * day.
     */
    public TodayWeatherForecast(Date date, WeatherStatus weatherStatus, float currentTemperature, float feelsLikeTemperature, ArrayList hourlyForecasts, float maximumTemperature, float minimumTemperature, float humidity, double windSpeed, WindDirection windDirection, AirQualityStatus airQuality, float ultravioletLightIndex, Date sunriseTime, Date sunsetTime) {
        // Calling getClass() throws NullPointerException for a null argument, so only these three
        // are checked up front.
        weatherStatus.getClass();
        windDirection.getClass();
        airQuality.getClass();
        this.date = date;
        this.weatherStatus = weatherStatus;
        this.currentTemperature = currentTemperature;
        this.feelsLikeTemperature = feelsLikeTemperature;
        this.hourlyForecasts = hourlyForecasts;
        this.maximumTemperature = maximumTemperature;
        this.minimumTemperature = minimumTemperature;
        this.humidity = humidity;
        this.windSpeed = windSpeed;
        this.windDirection = windDirection;
        this.airQuality = airQuality;
        this.ultravioletLightIndex = ultravioletLightIndex;
        this.sunriseTime = sunriseTime;
        this.sunsetTime = sunsetTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, which returns false here.
        if (!(obj instanceof TodayWeatherForecast)) {
            return false;
        }
        TodayWeatherForecast todayWeatherForecast = (TodayWeatherForecast) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, so
        // two forecasts with NaN humidity still compare equal. Enum fields compare by identity.
        if (!this.date.equals(todayWeatherForecast.date) || this.weatherStatus != todayWeatherForecast.weatherStatus || Float.compare(this.currentTemperature, todayWeatherForecast.currentTemperature) != 0 || Float.compare(this.feelsLikeTemperature, todayWeatherForecast.feelsLikeTemperature) != 0 || !this.hourlyForecasts.equals(todayWeatherForecast.hourlyForecasts) || Float.compare(this.maximumTemperature, todayWeatherForecast.maximumTemperature) != 0 || Float.compare(this.minimumTemperature, todayWeatherForecast.minimumTemperature) != 0 || Float.compare(this.humidity, todayWeatherForecast.humidity) != 0 || Double.compare(this.windSpeed, todayWeatherForecast.windSpeed) != 0 || this.windDirection != todayWeatherForecast.windDirection || this.airQuality != todayWeatherForecast.airQuality || Float.compare(this.ultravioletLightIndex, todayWeatherForecast.ultravioletLightIndex) != 0 || !this.sunriseTime.equals(todayWeatherForecast.sunriseTime) || !this.sunsetTime.equals(todayWeatherForecast.sunsetTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains every field that equals compares, in the same order, as (field hash + h) * 31.
        // A field added to equals must also be added here.
        int h = this.date.hashCode() * 31;
        h = (this.weatherStatus.hashCode() + h) * 31;
        h = (Float.hashCode(this.currentTemperature) + h) * 31;
        h = (Float.hashCode(this.feelsLikeTemperature) + h) * 31;
        h = (this.hourlyForecasts.hashCode() + h) * 31;
        h = (Float.hashCode(this.maximumTemperature) + h) * 31;
        h = (Float.hashCode(this.minimumTemperature) + h) * 31;
        h = (Float.hashCode(this.humidity) + h) * 31;
        // The operand order is swapped on this line, but addition is commutative, so the result
        // matches the pattern of the other lines.
        h = (h + Double.hashCode(this.windSpeed)) * 31;
        h = (this.windDirection.hashCode() + h) * 31;
        h = (this.airQuality.hashCode() + h) * 31;
        h = (Float.hashCode(this.ultravioletLightIndex) + h) * 31;
        h = (this.sunriseTime.hashCode() + h) * 31;
        // Float.hashCode and Double.hashCode agree with Float.compare and Double.compare, so a NaN
        // field hashes the same in two equal forecasts.
        return this.sunsetTime.hashCode() + h;
    }

    @Override
    public final String toString() {
        // The label reads WeatherTodayForecast rather than the class name, so logs show that text.
        StringBuilder sb = new StringBuilder("WeatherTodayForecast(date=");
        sb.append(this.date);
        sb.append(", weatherStatus=");
        sb.append(this.weatherStatus);
        sb.append(", currentTemperature=");
        sb.append(this.currentTemperature);
        sb.append(", feelsLikeTemperature=");
        sb.append(this.feelsLikeTemperature);
        sb.append(", hourlyForecasts=");
        sb.append(this.hourlyForecasts);
        sb.append(", maximumTemperature=");
        sb.append(this.maximumTemperature);
        sb.append(", minimumTemperature=");
        sb.append(this.minimumTemperature);
        sb.append(", humidity=");
        sb.append(this.humidity);
        sb.append(", windSpeed=");
        sb.append(this.windSpeed);
        sb.append(", windDirection=");
        sb.append(this.windDirection);
        sb.append(", airQuality=");
        sb.append(this.airQuality);
        sb.append(", ultravioletLightIndex=");
        sb.append(this.ultravioletLightIndex);
        sb.append(", sunriseTime=");
        sb.append(this.sunriseTime);
        sb.append(", sunsetTime=");
        sb.append(this.sunsetTime);
        sb.append(")");
        return sb.toString();
    }
}
