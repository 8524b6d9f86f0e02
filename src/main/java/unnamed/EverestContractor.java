/*
 * Jackson model of a contractor record. The JsonCreator constructor builds each instance from
 * JSON, and the getters expose the stored values. equals, hashCode and toString all cover the same
 * thirteen fields. Four properties are marked required for the creator; the others may be absent
 * and then arrive as null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class EverestContractor {
    @JsonProperty("companyName")
    private String companyName;
    /**
     * The list is stored as given, and getCertifications returns this same reference, so changing
     * that list changes the results of equals and hashCode.
     */
    @JsonProperty("certifications")
    private List<String> certifications;
    @JsonProperty("tokenType")
    private String tokenType;
    @JsonProperty("addressSecondLine")
    private String addressSecondLine;
    /**
     * The coordinates are primitive floats, so they can never be null, unlike the boxed
     * dealerLocator.
     */
    @JsonProperty("longitude")
    private float longitude;
    @JsonProperty("addressFirstLine")
    private String addressFirstLine;
    @JsonProperty("latitude")
    private float latitude;
    /**
     * distance is kept as text and is never parsed as a number here.
     */
    @JsonProperty("distance")
    private String distance;
    @JsonProperty("status")
    private String status;
    @JsonProperty("website")
    private String website;
    @JsonProperty("contact")
    private Contact2 contact;
    @JsonProperty("id")
    private String id;
    /**
     * This is a boxed Boolean, so an absent key stays null and is distinct from false.
     */
    @JsonProperty("dealerLocator")
    private Boolean dealerLocator;

    public final String getAddressFirstLine() {
        return this.addressFirstLine;
    }

    public final String getAddressSecondLine() {
        return this.addressSecondLine;
    }

    public final List<String> getCertifications() {
        return this.certifications;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final Contact2 getContact() {
        return this.contact;
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches hashCode
     * boxing the floats with Float.valueOf. For example, a latitude of 0.0f against -0.0f makes
     * two otherwise identical objects unequal, and they get different hashes.
     */
    @Override
    public final boolean equals(Object obj) {
        // Because of getClass rather than instanceof, a subclass instance never equals an
        // EverestContractor, even when all fields match.
        if (obj != null && getClass() == obj.getClass()) {
            EverestContractor integrationsContractor = (EverestContractor) obj;
            if (Float.compare(this.latitude, integrationsContractor.latitude) == 0 && Float.compare(this.longitude, integrationsContractor.longitude) == 0 && Objects.equals(this.id, integrationsContractor.id) && Objects.equals(this.companyName, integrationsContractor.companyName) && Objects.equals(this.addressFirstLine, integrationsContractor.addressFirstLine) && Objects.equals(this.addressSecondLine, integrationsContractor.addressSecondLine) && Objects.equals(this.distance, integrationsContractor.distance) && Objects.equals(this.website, integrationsContractor.website) && Objects.equals(this.certifications, integrationsContractor.certifications) && Objects.equals(this.contact, integrationsContractor.contact) && Objects.equals(this.status, integrationsContractor.status) && Objects.equals(this.tokenType, integrationsContractor.tokenType) && Objects.equals(this.dealerLocator, integrationsContractor.dealerLocator)) {
                return true;
            }
        }
        return false;
    }

    public final Boolean getDealerLocator() {
        return this.dealerLocator;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects get equal hashes; a null
     * member contributes 0 through Objects.hash.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.companyName, this.addressFirstLine, this.addressSecondLine, Float.valueOf(this.latitude), Float.valueOf(this.longitude), this.distance, this.website, this.certifications, this.contact, this.status, this.tokenType, this.dealerLocator);
    }

    public final float getLatitude() {
        return this.latitude;
    }

    public final float getLongitude() {
        return this.longitude;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    public final String getWebsite() {
        return this.website;
    }

    /**
     * Each field is copied to a local and appended in constructor order. A null String, list or
     * contact prints as "null" through append and String.valueOf.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String companyName = this.companyName;
        String addressFirstLine = this.addressFirstLine;
        String addressSecondLine = this.addressSecondLine;
        float latitude = this.latitude;
        float longitude = this.longitude;
        String distance = this.distance;
        String website = this.website;
        String certificationsText = String.valueOf(this.certifications);
        String contactText = String.valueOf(this.contact);
        String status = this.status;
        String tokenType = this.tokenType;
        Boolean dealerLocator = this.dealerLocator;
        StringBuilder sb = new StringBuilder("EverestContractor(id=").append(id).append(", companyName=").append(companyName).append(", addressFirstLine=");
        sb.append(addressFirstLine).append(", addressSecondLine=").append(addressSecondLine).append(", latitude=");
        sb.append(latitude).append(", longitude=").append(longitude).append(", distance=");
        sb.append(distance).append(", website=").append(website).append(", certifications=");
        sb.append(certificationsText).append(", contact=").append(contactText).append(", status=");
        sb.append(status).append(", tokenType=").append(tokenType).append(", dealerLocator=");
        sb.append(dealerLocator);
        sb.append(")");
        return sb.toString();
    }

    /**
     * id, latitude, longitude and contact are marked required for Jackson's creator, so JSON
     * without them fails to deserialize. The other nine properties may be absent and then arrive
     * as null. The two floats cannot hold null, so they always need a value.
     */
    @JsonCreator
    public EverestContractor(@JsonProperty(required = true, value = "id") String id, @JsonProperty("companyName") String companyName, @JsonProperty("addressFirstLine") String addressFirstLine, @JsonProperty("addressSecondLine") String addressSecondLine, @JsonProperty(required = true, value = "latitude") float latitude, @JsonProperty(required = true, value = "longitude") float longitude, @JsonProperty("distance") String distance, @JsonProperty("website") String website, @JsonProperty("certifications") List<String> certifications, @JsonProperty(required = true, value = "contact") Contact2 contact, @JsonProperty("status") String status, @JsonProperty("tokenType") String tokenType, @JsonProperty("dealerLocator") Boolean dealerLocator) {
        this.id = id;
        this.companyName = companyName;
        this.addressFirstLine = addressFirstLine;
        this.addressSecondLine = addressSecondLine;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.website = website;
        this.certifications = certifications;
        this.contact = contact;
        this.status = status;
        this.tokenType = tokenType;
        this.dealerLocator = dealerLocator;
    }
}
