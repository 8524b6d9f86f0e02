/*
 * A value key that Jackson builds from JSON. It compares and hashes by both its property name and
 * its start instant.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.Objects;

public final class SupportedPropertyKey {
    public final String property;
    public final Instant startDate;

    @JsonCreator
    public SupportedPropertyKey(@JsonProperty("property") String str, @JsonProperty("start_datetime") Instant instant) {
        this.property = str;
        this.startDate = instant;
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects of any other exact class are never equal, and a null argument returns false.
        if (obj == null || SupportedPropertyKey.class != obj.getClass()) {
            return false;
        }
        SupportedPropertyKey supportedPropertyKey = (SupportedPropertyKey) obj;
        return Objects.equals(this.property, supportedPropertyKey.property) && Objects.equals(this.startDate, supportedPropertyKey.startDate);
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields as equals, so equal keys hash alike.
        return Objects.hash(this.property, this.startDate);
    }

    @Override
    public final String toString() {
        // A null start date prints as the text null.
        String valueOf = String.valueOf(this.startDate);
        return CommonHelpers.concatFive("EverestAnalysisSupportedProperty(property=", this.property, ", startDate=", valueOf, ")");
    }
}
