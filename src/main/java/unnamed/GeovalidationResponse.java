/*
 * Jackson-mapped result of an address validation, holding the isValid flag and a list of
 * alternative addresses; equality and hashing use both fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GeovalidationResponse {
    /**
     * When the JSON omits this key, the field stays the shared immutable empty list, so callers
     * must not add to what getAlternatives returns.
     */
    @JsonProperty("alternatives")
    private List<GeovalidationAddress> alternatives = Collections.EMPTY_LIST;

    @JsonProperty("isValid")
    private boolean valid;

    public final List<GeovalidationAddress> getAlternatives() {
        return alternatives;
    }

    @Override
    public final boolean equals(Object o) {
        // The exact class must match, so a subclass instance never equals a base instance.
        if (o == null || getClass() !=
                o.getClass()) return false;
        GeovalidationResponse other = (GeovalidationResponse) o;
        return valid == other.valid && Objects.equals(alternatives,
                other.alternatives);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(valid, alternatives);
    }

    @Override
    public final String toString() {
        return "EverestGeovalidationResponse(" +
                "valid=" + valid +
                ", alternatives=" + alternatives +
                ")";
    }
}
