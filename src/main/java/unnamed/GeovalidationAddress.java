/*
 * Holds an address as five strings: street, house number, postal code, city and country code.
 * Jackson fills them through their JsonProperty names, since the class has no setters. equals and
 * hashCode use the same five fields, which keeps them consistent for hash-based collections.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class GeovalidationAddress {
    @JsonProperty("street")
    private String street;
    @JsonProperty("houseNumber")
    private String houseNumber;
    @JsonProperty("postalCode")
    private String postalCode;
    @JsonProperty("city")
    private String city;
    @JsonProperty("countryCode")
    private String countryCode;

    public final String getCity() {
        return city;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getHouseNumber() {
        return houseNumber;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getStreet() {
        return street;
    }

    @Override
    public final boolean equals(final Object object) {
        // Comparing exact classes means a subclass instance never equals a plain address, even
        // when all fields match. Objects.equals lets any field be null.
        if (object != null && this.getClass() == object.getClass()) {
            final GeovalidationAddress o = (GeovalidationAddress)object;
            return Objects.equals(street, o.street) && Objects.equals(houseNumber, o.houseNumber) && Objects.equals(postalCode, o.postalCode) && Objects.equals(city, o.city) && Objects.equals(countryCode, o.countryCode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash runs over the same fields that equals compares, so equal addresses always
        // hash equally.
        return Objects.hash(street, houseNumber, postalCode, city, countryCode);
    }

    @Override
    public final String toString() {
        final String street = this.street;
        final String houseNumber = this.houseNumber;
        final String postalCode = this.postalCode;
        final String city = this.city;
        final String countryCode = this.countryCode;
        final StringBuilder b = new StringBuilder("EverestGeovalidationAddress(street=").append(street).append(", houseNumber=").append(houseNumber).append(", postalCode=");
        b.append(postalCode).append(", city=").append(city).append(", countryCode=");
        return b.append(countryCode).append(")").toString();
    }
}
