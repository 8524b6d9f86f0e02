package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One embargoed country of the embargo list, holding only its code. Jackson fills the private
 * field through its annotation after calling the no-arg constructor.
 */
public class EverestCountry {
    @JsonProperty(value="countryCode")
    private String countryCode;

    public EverestCountry() {
        super();
    }

    public final String getCountryCode() {
        return this.countryCode;
    }
}
