/*
 * A Jackson-mapped owner record holding a salutation, first and last name, and privacy-policy
 * acceptance flag and time. Jackson fills the private fields through the JsonProperty names. The
 * class gives value equality over all five fields, a matching hash code, and a readable toString.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.user.EverestSalutation;

import java.util.Date;
import java.util.Objects;

public final class InstallationOwnerData {
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("privacyPolicyAccepted")
    private Boolean privacyPolicyAccepted;
    @JsonProperty("privacyPolicyAcceptanceUtc")
    private Date privacyPolicyAcceptanceUtc;
    @JsonProperty("salutation")
    private EverestSalutation salutation;

    @Override
    public final boolean equals(Object obj) {
        Class<?> cls;
        // Requires the exact same class. The getClass null test is always true once obj is
        // non-null.
        if (obj != null && (cls = obj.getClass()) != null && InstallationOwnerData.class == cls) {
            InstallationOwnerData installationOwnerData = (InstallationOwnerData) obj;
            // Salutation is compared with ==. The other four fields use Objects.equals, so two
            // nulls count as equal.
            if (this.salutation == installationOwnerData.salutation && Objects.equals(this.firstName, installationOwnerData.firstName) && Objects.equals(this.lastName, installationOwnerData.lastName) && Objects.equals(this.privacyPolicyAccepted, installationOwnerData.privacyPolicyAccepted) && Objects.equals(this.privacyPolicyAcceptanceUtc, installationOwnerData.privacyPolicyAcceptanceUtc)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects hash alike.
        return Objects.hash(this.salutation, this.firstName, this.lastName, this.privacyPolicyAccepted, this.privacyPolicyAcceptanceUtc);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.salutation);
        String str = this.firstName;
        String str2 = this.lastName;
        Boolean bool = this.privacyPolicyAccepted;
        // String.valueOf turns a null date or salutation into the text "null".
        String valueOf2 = String.valueOf(this.privacyPolicyAcceptanceUtc);
        // The text starts with EverestInstallationOwnerData rather than the class name, and labels
        // the date privacyPolicyAcceptance. A test or log parser matching this text must use these
        // labels.
        StringBuilder concatToBuilder = new StringBuilder("EverestInstallationOwnerData(salutation=").append(valueOf).append(", firstName=").append(str).append(", lastName=");
        concatToBuilder.append(str2);
        concatToBuilder.append(", privacyPolicyAccepted=");
        concatToBuilder.append(bool);
        concatToBuilder.append(", privacyPolicyAcceptance=");
        return concatToBuilder.append(valueOf2).append(")").toString();
    }
}
