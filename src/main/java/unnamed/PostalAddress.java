/*
 * Jackson maps this class to and from JSON. The @JsonCreator constructor builds it from six named
 * properties, and Jackson writes the annotated private fields back under the same names. A
 * property missing from the input reaches the constructor as null. Nothing here checks or
 * normalizes the values, and each field is final once set.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user's postal address as the users service sends and takes it. Any part may be null.
 */
public class PostalAddress {

    @JsonProperty("street")
    private final String street;

    @JsonProperty("houseNumber")
    private final String houseNumber;

    @JsonProperty("zipCode")
    private final String zipCode;

    @JsonProperty("city")
    private final String city;

    @JsonProperty("region")
    private final String region;

    @JsonProperty("countryCode")
    private final String countryCode;

    /**
     * Jackson matches constructor parameters by these names, not by position. Reordering the
     * parameters is therefore harmless, but renaming a JsonProperty value changes the JSON key
     * that is expected.
     */
    @JsonCreator
    public PostalAddress(@JsonProperty("street") String street, @JsonProperty("houseNumber") String houseNumber,
            @JsonProperty("zipCode") String zipCode, @JsonProperty("city") String city,
            @JsonProperty("region") String region, @JsonProperty("countryCode") String countryCode) {
        this.street = street;
        this.houseNumber = houseNumber;
        this.zipCode = zipCode;
        this.city = city;
        this.region = region;
        this.countryCode = countryCode;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getHouseNumber() {
        return this.houseNumber;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }
}
