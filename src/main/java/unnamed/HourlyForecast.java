/*
 * Stores one hour of weather forecast values with value-based equality, hashing and a readable
 * toString. getDate returns a copy of the stored time truncated to the minute, while equals and
 * hashCode compare the raw stored date.
 */
package unnamed;

import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus;
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection;

import java.util.Calendar;
import java.util.Date;

public final class HourlyForecast {
    public final Date date;
    public final float currentTemperature;
    public final float chanceOfRain;
    public final double precipitation;
    public final float windAngle;
    public final double windSpeed;
    public final WeatherStatus weatherStatus;
    public final WindDirection windDirection;

    /**
     * weatherStatus and windDirection must be non-null; getClass makes a null argument fail here
     * with NullPointerException.
     */
    public HourlyForecast(Date date, WeatherStatus weatherStatus, float currentTemperature, float chanceOfRain, double precipitation, float windAngle, double windSpeed, WindDirection windDirection) {
        weatherStatus.getClass();
        windDirection.getClass();
        this.date = date;
        this.weatherStatus = weatherStatus;
        this.currentTemperature = currentTemperature;
        this.chanceOfRain = chanceOfRain;
        this.precipitation = precipitation;
        this.windAngle = windAngle;
        this.windSpeed = windSpeed;
        this.windDirection = windDirection;
    }

    /**
     * Clears Calendar.SECOND and Calendar.MILLISECOND in the default time zone, so 10:15:42.500
     * comes back as 10:15:00.000. The result is a new Date, so callers cannot change the stored
     * one.
     */
    public final Date getDate() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.date);
        instance.clear(13);
        instance.clear(14);
        Date time = instance.getTime();
        time.getClass();
        return time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HourlyForecast)) {
            return false;
        }
        HourlyForecast hourlyForecast = (HourlyForecast) obj;
        // Floats and doubles go through Float.compare and Double.compare, so NaN equals NaN while
        // 0.0 and -0.0 differ. Two forecasts with the same getDate but different seconds are not
        // equal.
        return this.date.equals(hourlyForecast.date) && this.weatherStatus == hourlyForecast.weatherStatus && Float.compare(this.currentTemperature, hourlyForecast.currentTemperature) == 0 && Float.compare(this.chanceOfRain, hourlyForecast.chanceOfRain) == 0 && Double.compare(this.precipitation, hourlyForecast.precipitation) == 0 && Float.compare(this.windAngle, hourlyForecast.windAngle) == 0 && Double.compare(this.windSpeed, hourlyForecast.windSpeed) == 0 && this.windDirection == hourlyForecast.windDirection;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields in the same order as equals, multiplying by 31 at each step, so
        // equal forecasts hash alike.
        int h = (this.weatherStatus.hashCode() + (this.date.hashCode() * 31)) * 31;
        h = (h + Float.hashCode(this.currentTemperature)) * 31;
        h = (h + Float.hashCode(this.chanceOfRain)) * 31;
        h = (h + Double.hashCode(this.precipitation)) * 31;
        h = (h + Float.hashCode(this.windAngle)) * 31;
        h = (h + Double.hashCode(this.windSpeed)) * 31;
        return this.windDirection.hashCode() + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HourlyForecast(date=");
        sb.append(this.date);
        sb.append(", weatherStatus=");
        sb.append(this.weatherStatus);
        sb.append(", currentTemperature=");
        sb.append(this.currentTemperature);
        sb.append(", chanceOfRain=");
        sb.append(this.chanceOfRain);
        sb.append(", precipitation=");
        sb.append(this.precipitation);
        sb.append(", windAngle=");
        sb.append(this.windAngle);
        sb.append(", windSpeed=");
        sb.append(this.windSpeed);
        sb.append(", windDirection=");
        sb.append(this.windDirection);
        sb.append(")");
        return sb.toString();
    }
}
