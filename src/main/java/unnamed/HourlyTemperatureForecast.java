/*
 * Immutable hourly forecast entry that Jackson builds from JSON with a required DateTime and
 * optional CurrentTemperature and WeatherCode. Missing numbers fall back to 0. Equality, hashing
 * and text all cover the same three fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.Objects;

public final class HourlyTemperatureForecast {
    public final float currentTemperature;
    public final Date date;
    public final int weatherCode;

    @JsonCreator
    public HourlyTemperatureForecast(@JsonProperty(required = true, value = "DateTime") Date date, @JsonProperty("CurrentTemperature") Float temperature, @JsonProperty("WeatherCode") Integer weatherCode) {
        this.date = date;
        // An absent CurrentTemperature becomes 0.0f, so after parsing a missing reading looks the
        // same as a real reading of zero. An absent WeatherCode becomes 0 in the same way.
        float fallback = 0.0f;
        this.currentTemperature = temperature != null ? temperature.floatValue() : fallback;
        this.weatherCode = weatherCode != null ? weatherCode.intValue() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            Class<?> otherClass = obj.getClass();
            Class<HourlyTemperatureForecast> ownClass = HourlyTemperatureForecast.class;
            // Requires an exact class match rather than using instanceof. The class is final, so
            // the two checks agree here.
            if (ownClass == otherClass) {
                HourlyTemperatureForecast everestTemperatureHourlyForecast = (HourlyTemperatureForecast) obj;
                // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from
                // -0.0f. This keeps equals consistent with hashing the boxed Float.
                return Float.compare(this.currentTemperature, everestTemperatureHourlyForecast.currentTemperature) == 0 && this.weatherCode == everestTemperatureHourlyForecast.weatherCode && Objects.equals(this.date, everestTemperatureHourlyForecast.date);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boxes the two primitive fields so Objects.hash can combine them with the date.
        Float temperature = this.currentTemperature;
        Integer code = this.weatherCode;
        return Objects.hash(new Object[]{this.date, temperature, code});
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EverestTemperatureHourlyForecast(date=").append(String.valueOf(this.date))
                .append(", currentTemperature=").append(this.currentTemperature).append(", weatherCode=");
        return builder.append(this.weatherCode).append(")").toString();
    }
}
