/*
 * Jackson-bound value pairing a country code with a list of postal codes, compared by value.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class EverestRegion {
    /**
     * Jackson fills these private fields directly, since there are no setters; each stays null
     * when the JSON omits it.
     */
    @JsonProperty(value="countryCode")
    private String countryCode;
    @JsonProperty(value="postalCodes")
    private List<String> postalCodes;

    public EverestRegion() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        // The getClass test means a subclass instance never equals an EverestRegion;
        // Objects.equals lets two null fields match.
        if(other != null && this.getClass() == other.getClass() && (Objects.equals(this.countryCode, ((EverestRegion)other).countryCode)) && (Objects.equals(this.postalCodes, ((EverestRegion)other).postalCodes))) {
            z = true;
        }
        return z;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final List<String> getPostalCodes() {
        return this.postalCodes;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal regions share a hash.
        return Objects.hash(new Object[]{this.countryCode, this.postalCodes});
    }

    @Override
    public final String toString() {
        return "EverestRegion(countryCode=" + this.countryCode + ", postalCodes=" + this.postalCodes + ")";
    }
}
