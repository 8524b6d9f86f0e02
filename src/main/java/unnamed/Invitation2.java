/*
 * Immutable invitation record read from JSON by Jackson. It compares by value across all five
 * fields and prints in a readable form.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class Invitation2 {
    public final String customerNumber;
    public final String display;
    public final String id;
    public final String inviteeEmail;
    public final String status;

    /**
     * Jackson builds instances through this creator. Only id is required, so any other property
     * missing from the JSON arrives as null.
     */
    @JsonCreator
    public Invitation2(@JsonProperty(required = true, value = "id") String str, @JsonProperty("display") String str2, @JsonProperty("inviteeEmail") String str3, @JsonProperty("status") String str4, @JsonProperty("customerNumber") String str5) {
        this.id = str;
        this.display = str2;
        this.inviteeEmail = str3;
        this.status = str4;
        this.customerNumber = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires an exact class match, then compares each field with Objects.equals, so two
        // nulls in the same field count as equal.
        if (obj == null || Invitation2.class != obj.getClass()) {
            return false;
        }
        Invitation2 everestInvitation = (Invitation2) obj;
        if (!Objects.equals(this.id, everestInvitation.id) || !Objects.equals(this.display, everestInvitation.display) || !Objects.equals(this.inviteeEmail, everestInvitation.inviteeEmail) || !Objects.equals(this.status, everestInvitation.status) || !Objects.equals(this.customerNumber, everestInvitation.customerNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances always get equal
        // hashes.
        return Objects.hash(this.id, this.display, this.inviteeEmail, this.status, this.customerNumber);
    }

    @Override
    public final String toString() {
        // The printed label is EverestViCareInvitation, and the inviteeEmail field is shown under
        // the name email.
        StringBuilder builder = new StringBuilder("EverestViCareInvitation(id=").append(this.id).append(", display=").append(this.display).append(", email=");
        builder.append(this.inviteeEmail).append(", status=").append(this.status).append(", customerNumber=");
        return builder.append(this.customerNumber).append(")").toString();
    }
}
