/*
 * Jackson value object for a named price level whose number is read from the JSON property mode.
 * Equality and hashing use both fields, and toString prints the number under the label level.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Objects;

public final class TimeBasedPriceLevel {

    @JsonProperty("name")
    private final String name;

    @JsonProperty("mode")
    private final BigDecimal mode;

    @JsonCreator
    public TimeBasedPriceLevel(@JsonProperty(required = true, value = "name") String name, @JsonProperty(required = true, value = "mode") BigDecimal level) {
        this.name = name;
        this.mode = level;
    }

    public final BigDecimal getMode() {
        return this.mode;
    }

    public final String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Only an exact TimeBasedPriceLevel can be equal; null or any other class gives false.
        if (obj != null && TimeBasedPriceLevel.class == obj.getClass()) {
            TimeBasedPriceLevel timeBasedPriceLevel = (TimeBasedPriceLevel) obj;
            // BigDecimal equality depends on scale, so a mode of 1.0 does not equal 1.00 even
            // though the two values compare as equal.
            if (Objects.equals(this.name, timeBasedPriceLevel.name) && Objects.equals(this.mode, timeBasedPriceLevel.mode)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects always hash the same.
        return Objects.hash(this.name, this.mode);
    }

    @Override // java.lang.Object
    public final String toString() {
        return CommonHelpers.concatFive("EverestTimeBasedPriceLevel(name=", this.name, ", level=", String.valueOf(this.mode), ")");
    }
}
