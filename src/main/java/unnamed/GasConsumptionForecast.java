/*
 * Immutable JSON value that pairs a forecast day with a color name and its numeric index;
 * equality, hashing and the text form cover the same three fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.Objects;

public final class GasConsumptionForecast {
	public final int colorIndex;

	@Override
	public final boolean equals(Object o) {
		if (o != null) {
			Class otherClass = o.getClass();
			if (GasConsumptionForecast.class == otherClass) {
				GasConsumptionForecast other = (GasConsumptionForecast) o;
				return this.colorIndex == other.colorIndex
						&& Objects.equals(day, other.day)
						&& Objects.equals(color, other.color);
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public final String toString() {
		// The day is printed under the label date.
		StringBuilder sb = new StringBuilder(
				"EverestGasConsumptionForecast(date=").append(String.valueOf(day))
				.append(", color=").append(color)
				.append(", colorIndex=");
		return sb.append(colorIndex).append(")").toString();

	}

	@JsonCreator
	public GasConsumptionForecast(@JsonProperty("day") Date day,
							@JsonProperty("color") String color,
							@JsonProperty("colorIndex") Integer colorIndex) {
		this.day = day;
		this.color = color;
		// The boxed index is unboxed here, so a null colorIndex makes construction throw a
		// NullPointerException.
		this.colorIndex = colorIndex;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(day, color, colorIndex);
	}

	public final Date day;
	public final String color;
}
