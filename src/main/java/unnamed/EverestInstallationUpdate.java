/*
 * Value object for an installation update with three fields: description, address and WLAN
 * commissioning flag. Jackson serialises it from the annotated private fields. Any field may be
 * null, and equals, hashCode and toString all cover the same three fields. Two updates match only
 * when each pair of fields is equal or both are null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestInstallationUpdate {

    @JsonProperty("address")
    private final InstallationAddress address;

    @JsonProperty("description")
    private final String description;

    @JsonProperty("endUserWlanCommissioned")
    private final Boolean endUserWlanCommissioned;

    public EverestInstallationUpdate(String description, InstallationAddress address, Boolean endUserWlanCommissioned) {
        this.description = description;
        this.address = address;
        this.endUserWlanCommissioned = endUserWlanCommissioned;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (EverestInstallationUpdate.class == obj.getClass()) {
            EverestInstallationUpdate everestInstallationUpdate = (EverestInstallationUpdate) obj;
            // Class identity is required, not just instanceof, and every field goes through
            // Objects.equals so that nulls compare without throwing.
            if (Objects.equals(this.description, everestInstallationUpdate.description) && Objects.equals(this.address, everestInstallationUpdate.address) && Objects.equals(this.endUserWlanCommissioned, everestInstallationUpdate.endUserWlanCommissioned)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, so equal updates always get equal hash
        // codes.
        return Objects.hash(this.description, this.address, this.endUserWlanCommissioned);
    }

    @Override
    public final String toString() {
        // String.valueOf renders a null address as the text null instead of throwing.
        String address = String.valueOf(this.address);
        return new StringBuilder("EverestInstallationUpdate(description=").append(this.description).append(", address=").append(address).append(", endUserWlanCommissioned=")
                .append(this.endUserWlanCommissioned).append(")").toString();
    }
}
