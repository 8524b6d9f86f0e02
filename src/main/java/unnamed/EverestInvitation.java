/*
 * Immutable Jackson-mapped record of one invitation: a token with its type, status, access level
 * and expiry, the installation it targets, the accounts and email involved, audit timestamps and a
 * list of properties. Jackson builds it through the annotated constructor, and the field
 * annotations give the same JSON names when it is written back out. equals, hashCode and toString
 * all cover the same fourteen fields, so two instances read from identical JSON compare equal and
 * hash alike.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.invitation.EverestAccessLevel;
import com.zenbetor.platform.api.everest.protocol.invitation.EverestInvitationStatus;
import com.zenbetor.platform.api.everest.protocol.invitation.EverestInvitationTokenType;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class EverestInvitation {

    /**
     * The field-level names match the constructor's, so serialising an instance yields the same
     * keys it was read from.
     */
    @JsonProperty("token")
    private final String token;
    @JsonProperty("tokenType")
    private final EverestInvitationTokenType tokenType;
    @JsonProperty("status")
    private final EverestInvitationStatus status;
    @JsonProperty("installationId")
    private final String installationId;
    @JsonProperty("inviterAccount")
    private final String inviterAccount;
    @JsonProperty("inviteeAccount")
    private final String inviteeAccount;
    @JsonProperty("inviteeEmail")
    private final String inviteeEmail;
    @JsonProperty("customerNumber")
    private final String customerNumber;
    @JsonProperty("accessLevel")
    private final EverestAccessLevel accessLevel;
    /**
     * Kept as the raw string from the JSON, unlike editedAt and createdAt, which Jackson converts
     * to Date, so equals compares it as text.
     */
    @JsonProperty("tokenExpirationDate")
    private final String tokenExpirationDate;
    @JsonProperty("editedByAccount")
    private final String editedByAccount;
    @JsonProperty("editedAt")
    private final Date editedAt;
    @JsonProperty("createdAt")
    private final Date createdAt;
    /**
     * Never null after construction, because of the substitution in the constructor.
     */
    @JsonProperty("properties")
    private final List<EverestProperty> properties;

    /**
     * Jackson calls this constructor directly. Parameters marked required must appear in the input
     * or deserialisation fails. The optional ones (inviter, invitee, email, customer number,
     * editor and properties) arrive as null when absent.
     */
    @JsonCreator
    public EverestInvitation(
            @JsonProperty(required = true, value = "token") String token,
            @JsonProperty(required = true, value = "tokenType") EverestInvitationTokenType tokenType,
            @JsonProperty(required = true, value = "status") EverestInvitationStatus status,
            @JsonProperty(required = true, value = "installationId") String installationId,
            @JsonProperty("inviterAccount") String inviterAccount,
            @JsonProperty("inviteeAccount") String inviteeAccount,
            @JsonProperty("inviteeEmail") String inviteeEmail,
            @JsonProperty("customerNumber") String customerNumber,
            @JsonProperty(required = true, value = "accessLevel") EverestAccessLevel accessLevel,
            @JsonProperty(required = true, value = "tokenExpirationDate") String tokenExpirationDate,
            @JsonProperty("editedByAccount") String editedByAccount,
            @JsonProperty(required = true, value = "editedAt") Date editedAt,
            @JsonProperty(required = true, value = "createdAt") Date createdAt,
            @JsonProperty("properties") List<EverestProperty> properties) {
        this.token = token;
        this.tokenType = tokenType;
        this.status = status;
        this.installationId = installationId;
        this.inviterAccount = inviterAccount;
        this.inviteeAccount = inviteeAccount;
        this.inviteeEmail = inviteeEmail;
        this.customerNumber = customerNumber;
        this.accessLevel = accessLevel;
        this.tokenExpirationDate = tokenExpirationDate;
        this.editedByAccount = editedByAccount;
        this.editedAt = editedAt;
        this.createdAt = createdAt;
        // A missing or null list becomes an empty list, so callers can iterate without a null
        // check and equals treats an absent list and [] alike. A non-null list is stored as the
        // same reference, not a copy.
        this.properties = (properties == null) ? Collections.<EverestProperty>emptyList() : properties;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == null) {
            z = false;
        } else {
            // Compares exact classes rather than using instanceof; because the class is final, the
            // two agree. A null argument has already been answered false above.
            Class cls = o.getClass();
            if (EverestInvitation.class != cls) {
                z = false;
            } else {
                EverestInvitation everestInvitation = (EverestInvitation) o;
                // Enums are compared by identity and everything else with the null-safe
                // Objects.equals, so two null fields count as equal; Dates match when their
                // millisecond times match. Any single differing field makes the result false.
                if (!Objects.equals(this.token, everestInvitation.token) || this.tokenType != everestInvitation.tokenType || this.status != everestInvitation.status || !Objects.equals(this.installationId, everestInvitation.installationId) || !Objects.equals(this.inviterAccount, everestInvitation.inviterAccount) || !Objects.equals(this.inviteeAccount, everestInvitation.inviteeAccount) || !Objects.equals(this.inviteeEmail, everestInvitation.inviteeEmail) || !Objects.equals(this.customerNumber, everestInvitation.customerNumber) || this.accessLevel != everestInvitation.accessLevel || !Objects.equals(this.tokenExpirationDate, everestInvitation.tokenExpirationDate) || !Objects.equals(this.editedByAccount, everestInvitation.editedByAccount) || !Objects.equals(this.editedAt, everestInvitation.editedAt) || !Objects.equals(this.createdAt, everestInvitation.createdAt) || !Objects.equals(this.properties, everestInvitation.properties)) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        EverestInvitationTokenType tokenType = this.tokenType;
        EverestInvitationStatus status = this.status;
        String installationId = this.installationId;
        String inviterAccount = this.inviterAccount;
        String inviteeAccount = this.inviteeAccount;
        String inviteeEmail = this.inviteeEmail;
        String customerNumber = this.customerNumber;
        EverestAccessLevel accessLevel = this.accessLevel;
        String tokenExpirationDate = this.tokenExpirationDate;
        String editedByAccount = this.editedByAccount;
        Date editedAt = this.editedAt;
        // Hashes the same fourteen fields that equals compares, keeping the equals/hashCode
        // contract. Objects.hash combines them in argument order, so reordering the arguments
        // changes every hash value.
        return Objects.hash(token, tokenType, status, installationId, inviterAccount, inviteeAccount, inviteeEmail, customerNumber, accessLevel, tokenExpirationDate, editedByAccount, editedAt, this.createdAt, this.properties);
    }

    @Override
    public final String toString() {
        String token = this.token;
        // String.valueOf turns null enums, dates and lists into the text "null" rather than
        // throwing.
        String tokenTypeText = String.valueOf(this.tokenType);
        String statusText = String.valueOf(this.status);
        String installationId = this.installationId;
        String inviterAccount = this.inviterAccount;
        String inviteeAccount = this.inviteeAccount;
        String inviteeEmail = this.inviteeEmail;
        String customerNumber = this.customerNumber;
        String accessLevelText = String.valueOf(this.accessLevel);
        String tokenExpirationDate = this.tokenExpirationDate;
        String editedByAccount = this.editedByAccount;
        String editedAtText = String.valueOf(this.editedAt);
        String createdAtText = String.valueOf(this.createdAt);
        String propertiesText = String.valueOf(this.properties);
        // Output starts with the class name and lists every field as name=value in declaration
        // order, closed by a parenthesis; null strings also print as "null" through
        // StringBuilder.append.
        StringBuilder builder = StringBuilders.builderOf("EverestInvitation(token=", token, ", tokenType=", tokenTypeText, ", status=");
        builder.append(statusText).append(", installationId=").append(installationId).append(", inviterAccount=");
        builder.append(inviterAccount).append(", inviteeAccount=").append(inviteeAccount).append(", inviteeEmail=");
        builder.append(inviteeEmail).append(", customerNumber=").append(customerNumber).append(", accessLevel=");
        builder.append(accessLevelText).append(", tokenExpirationDate=").append(tokenExpirationDate).append(", editedByAccount=");
        builder.append(editedByAccount).append(", editedAt=").append(editedAtText).append(", createdAt=");
        return builder.append(createdAtText).append(", properties=").append(propertiesText).append(")").toString();
    }
}
