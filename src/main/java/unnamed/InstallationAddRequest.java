/*
 * Immutable request body for adding an installation, mapped to JSON by Jackson under the six
 * property names shown. Jackson builds instances through the annotated constructor, in which
 * gateway and address are marked required. equals, hashCode and toString all cover the same six
 * fields, so requests with matching values behave alike as map keys or in sets.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class InstallationAddRequest {
    @JsonProperty("description")
    private final String description;
    @JsonProperty("heatingType")
    private final String heatingType;
    @JsonProperty("gateway")
    private final GatewayCredentials gateway;
    @JsonProperty("address")
    private final InstallationAddress address;
    /**
     * Boxed Boolean, so the JSON can leave it out; a null here then differs from false in equals.
     */
    @JsonProperty("withoutOwner")
    private final Boolean withoutOwner;
    @JsonProperty("installationOwnerData")
    private final InstallationOwnerData installationOwnerData;

    /**
     * Only gateway and address carry required = true; the other four may be absent from the JSON
     * and arrive as null.
     */
    @JsonCreator
    public InstallationAddRequest(@JsonProperty(value = "description") final String description, @JsonProperty(value = "heatingType") final String heatingType, @JsonProperty(value = "gateway", required = true) final GatewayCredentials gateway, @JsonProperty(value = "address", required = true) final InstallationAddress address, @JsonProperty(value = "withoutOwner") final Boolean withoutOwner, @JsonProperty(value = "installationOwnerData") final InstallationOwnerData installationOwnerData) {
        super();
        this.description = description;
        this.heatingType = heatingType;
        this.gateway = gateway;
        this.address = address;
        this.withoutOwner = withoutOwner;
        this.installationOwnerData = installationOwnerData;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InstallationAddRequest)) {
            return false;
        } else {
            final InstallationAddRequest request = (InstallationAddRequest) other;
            // Objects.equals treats two nulls as equal and never throws, so partly filled requests
            // compare field by field in declaration order.
            if (!Objects.equals(this.description, request.description)) {
                return false;
            } else if (!Objects.equals(this.heatingType, request.heatingType)) {
                return false;
            } else if (!Objects.equals(this.gateway, request.gateway)) {
                return false;
            } else if (!Objects.equals(this.address, request.address)) {
                return false;
            } else if (!Objects.equals(this.withoutOwner, request.withoutOwner)) {
                return false;
            } else {
                return Objects.equals(this.installationOwnerData, request.installationOwnerData);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal requests always share a hash
        // code.
        return Objects.hash(this.description, this.heatingType, this.gateway, this.address, this.withoutOwner, this.installationOwnerData);
    }

    @Override
    public final String toString() {
        String description = this.description;
        String heatingType = this.heatingType;
        String gateway = String.valueOf(this.gateway);
        String address = String.valueOf(this.address);
        Boolean withoutOwner = this.withoutOwner;
        String installationOwnerData = String.valueOf(this.installationOwnerData);
        // The output opens with a label that is not the class name, and null fields print as null.
        StringBuilder builder = new StringBuilder("EverestInstallationAdd(description=").append(description).append(", heatingType=").append(heatingType).append(", gateway=");
        builder.append(gateway).append(", address=").append(address).append(", withoutOwner=");
        builder.append(withoutOwner);
        builder.append(", installationOwnerData=");
        builder.append(installationOwnerData);
        builder.append(")");
        return builder.toString();
    }
}
