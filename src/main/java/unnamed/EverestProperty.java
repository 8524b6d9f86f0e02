/*
 * Jackson-mapped name/value pair of strings with value equality over both fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class EverestProperty {
    @JsonProperty("name")
    String name;
    @JsonProperty("value")
    String value;

    @Override
    public final boolean equals(Object obj) {
        // Comparing exact classes means a subclass instance never equals a base instance, which
        // keeps equals symmetric.
        if (obj != null && getClass() == obj.getClass()) {
            EverestProperty everestProperty = (EverestProperty) obj;
            if (Objects.equals(this.name, everestProperty.name) && Objects.equals(this.value, everestProperty.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike; either
        // field may be null.
        return Objects.hash(this.name, this.value);
    }

    @Override
    public final String toString() {
        return CommonHelpers.concatFive("EverestProperty(name=", this.name, ", value=", this.value, ")");
    }
}
