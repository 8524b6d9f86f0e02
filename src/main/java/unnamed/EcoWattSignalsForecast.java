/*
 * Immutable value built from JSON through its Jackson creator, holding a dated forecast with a
 * numeric day value, a message and a list of signal values. Equality, hashing and the text form
 * all cover the same five fields, so equal objects also hash alike.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public final class EcoWattSignalsForecast {
	public final List<EcoWattSignalValue> values;

	@Override
	public final boolean equals(Object o) {
		if (o != null) {
			Class otherClass = o.getClass();
			// Exact class match rather than instanceof, so only this class can be equal; null and
			// other types return false.
			if (EcoWattSignalsForecast.class == otherClass) {
				EcoWattSignalsForecast other = (EcoWattSignalsForecast) o;
				return this.dayValue == other.dayValue
						&& Objects.equals(date, other.date)
						&& Objects.equals(lastModificationDate, other.lastModificationDate)
						&& Objects.equals(message, other.message)
						&& Objects.equals(values, other.values);
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder(
				"EverestEcoWattSignalsForecast(date=").append(date)
				.append(", lastModificationDate=").append(lastModificationDate)
				.append(", dayValue=");
		sb.append(dayValue)
				.append(", message=").append(message)
				.append(", values=");
		// String.valueOf prints a null list as the text null instead of failing.
		return sb.append(String.valueOf(values)).append(")").toString();
	}

	@JsonCreator
	public EcoWattSignalsForecast(@JsonProperty("date") String date,
							@JsonProperty("lastModificationDate") String lastModificationDate,
							@JsonProperty("dayValue") int dayValue,
							@JsonProperty("message") String message,
							@JsonProperty("values") List<EcoWattSignalValue> values) {
		this.date = date;
		this.lastModificationDate = lastModificationDate;
		this.dayValue = dayValue;
		this.message = message;
		// The list is stored as given, so later changes to the caller's list show through this
		// object.
		this.values = values;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(date, lastModificationDate, dayValue, message, values);
	}

	public final String date;
	public final String lastModificationDate;
	public final int dayValue;
	public final String message;
}
