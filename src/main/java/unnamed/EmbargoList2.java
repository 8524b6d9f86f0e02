/*
 * Jackson model that holds lists of EverestRegion and EverestCountry, read from the "regions" and
 * "countries" JSON keys, with value equality over both lists.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class EmbargoList2 {
    /**
     * There is no constructor, so Jackson fills these private fields directly; a key absent from
     * the JSON leaves its list null.
     */
    @JsonProperty("regions")
    private List<EverestRegion> regions;
    @JsonProperty("countries")
    private List<EverestCountry> countries;

    public final List<EverestCountry> getCountries() {
        return this.countries;
    }

    public final List<EverestRegion> getRegions() {
        return this.regions;
    }

    /**
     * Two null lists compare equal through Objects.equals, and the getClass check keeps subclass
     * instances unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EmbargoList2 other = (EmbargoList2) obj;
        return Objects.equals(this.countries, other.countries) && Objects.equals(this.regions, other.regions);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.countries, this.regions);
    }

    @Override
    public final String toString() {
        return "EverestEmbargoList(countries=" + String.valueOf(this.countries) + ", regions=" + String.valueOf(this.regions) + ")";
    }
}
