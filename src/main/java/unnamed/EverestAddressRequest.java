/*
 * Request body holding a street address, serialised by Jackson under the five JSON property names
 * shown, with value-based equality, hashing and a readable string form.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class EverestAddressRequest {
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

    /**
     * Arguments come in the order street, house number, postal code, city, country code; none is
     * checked for null.
     */
    public EverestAddressRequest(String str, String str2, String str3, String str4, String str5) {
        this.street = str;
        this.houseNumber = str2;
        this.postalCode = str3;
        this.city = str4;
        this.countryCode = str5;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The getClass comparison means a subclass instance never equals a base instance.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EverestAddressRequest everestAddressRequest = (EverestAddressRequest) obj;
        // Objects.equals lets two null fields count as equal.
        return Objects.equals(this.street, everestAddressRequest.street) && Objects.equals(this.houseNumber, everestAddressRequest.houseNumber) && Objects.equals(this.postalCode, everestAddressRequest.postalCode) && Objects.equals(this.city, everestAddressRequest.city) && Objects.equals(this.countryCode, everestAddressRequest.countryCode);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, keeping the two consistent.
        return Objects.hash(this.street, this.houseNumber, this.postalCode, this.city, this.countryCode);
    }

    @Override
    public final String toString() {
        return "EverestAddressValidationRequest(street=" + this.street + ", houseNumber=" + this.houseNumber + ", postalCode=" + this.postalCode + ", city=" + this.city + ", countryCode=" + this.countryCode + ")";
    }
}
