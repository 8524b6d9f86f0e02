/*
 * Value holder for a list of CurrentWeather entries. Equality, hash code and string form all
 * delegate to that list, so two instances are equal when their lists hold equal elements in the
 * same order. The list is stored as given, so later changes to it show through, and with a null
 * list equals and hashCode throw NullPointerException.
 */
package unnamed;

import java.util.ArrayList;

public final class WeatherNextDaysForecast {

    public final ArrayList<CurrentWeather> nextDayForecasts;

    public WeatherNextDaysForecast(ArrayList arrayList) {
        this.nextDayForecasts = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeatherNextDaysForecast) {
                WeatherNextDaysForecast weatherNextDaysForecast = (WeatherNextDaysForecast) obj;
                if (this.nextDayForecasts.equals(weatherNextDaysForecast.nextDayForecasts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.nextDayForecasts.hashCode();
    }

    public final String toString() {
        return "WeatherNextDaysForecast(nextDayForecasts=" + this.nextDayForecasts + ")";
    }
}
