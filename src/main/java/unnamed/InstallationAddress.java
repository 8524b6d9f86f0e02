/*
 * Jackson-mapped postal address of an installation: each field binds to the JSON key named in its
 * @JsonProperty. Equality, hashing and the text form cover all nine fields. Jackson uses the
 * no-argument constructor and fills the fields directly, while code can build an address from
 * seven parts, leaving fax number and geolocation null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class InstallationAddress {

    @JsonProperty("street")
    String street;

    @JsonProperty("houseNumber")
    String houseNumber;

    @JsonProperty("zip")
    String zip;

    @JsonProperty("city")
    String city;

    @JsonProperty("region")
    String region;

    @JsonProperty("country")
    String country;

    @JsonProperty("phoneNumber")
    String phoneNumber;

    @JsonProperty("faxNumber")
    String faxNumber;

    @JsonProperty("geolocation")
    Geolocation geolocation;


    /**
     * Needed for Jackson deserialization, which creates the object empty and then sets the
     * annotated fields.
     */
    public InstallationAddress() {
        // no operation
    }

    public InstallationAddress(String street, String houseNumber, String zip, String city, String region,
                               String country, String phoneNumber) {
        this.street = street;
        this.houseNumber = houseNumber;
        this.zip = zip;
        this.city = city;
        this.region = region;
        this.country = country;
        this.phoneNumber = phoneNumber;
        this.faxNumber = null;
        this.geolocation = null;
    }

    public final Geolocation getGeolocation() {
        return this.geolocation;
    }

    @Override
    public final boolean equals(Object o) {
        // Because getClass is compared, a subclass instance never equals a plain
        // InstallationAddress, even when every field matches.
        if (o == null || getClass() != o.getClass())
            return false;

        InstallationAddress that = (InstallationAddress) o;
        // Objects.equals treats two nulls as equal, so addresses built by the seven-part
        // constructor compare equal whenever those seven parts match.
        return Objects.equals(street, that.street) &&
                Objects.equals(houseNumber, that.houseNumber) &&
                Objects.equals(zip, that.zip) &&
                Objects.equals(city, that.city) &&
                Objects.equals(region, that.region) &&
                Objects.equals(country, that.country) &&
                Objects.equals(phoneNumber, that.phoneNumber) &&
                Objects.equals(faxNumber, that.faxNumber) &&
                Objects.equals(geolocation, that.geolocation);

    }

    @Override
    public final int hashCode() {

        // Hashes the same nine fields that equals compares, so equal addresses always share a hash
        // code.
        return Objects.hash(street, houseNumber, zip, city, region, country, phoneNumber, faxNumber, geolocation);
    }

    @Override
    public final String toString() {
        return "EverestInstallationAddress(" +
                "street=" +  street +
                ", houseNumber=" + houseNumber +
                ", zip=" + zip +
                ", city=" + city +
                ", region=" + region +
                ", country=" + country +
                ", phoneNumber=" + phoneNumber +
                ", faxNumber="+  faxNumber +
                ", geolocation="+ geolocation + ")";
    }

}
