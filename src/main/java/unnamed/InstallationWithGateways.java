/*
 * Value type pairing an installation id with its list of gateway ids; both fields take part in
 * equality and hashing.
 */
package unnamed;

import java.util.List;

public final class InstallationWithGateways {

    public final long installationId;
    public final List<String> gatewayIds;

    public InstallationWithGateways(final long installationId, final List<String> gatewayIds) {
        this.installationId = installationId;
        this.gatewayIds = gatewayIds;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallationWithGateways)) {
            return false;
        }
        final InstallationWithGateways equivalent = (InstallationWithGateways)other;
        // List equality depends on order, so the same ids in a different order do not match.
        return this.installationId == equivalent.installationId && this.gatewayIds.equals(equivalent.gatewayIds);
    }

    @Override
    public int hashCode() {
        // Example: id 5 with an empty list gives 5 * 31 + 1 = 156, because an empty list's hash is
        // 1.
        return Long.valueOf(this.installationId).hashCode() * 31 + this.gatewayIds.hashCode();
    }

    @Override
    public String toString() {
        // The text uses the labels FullPotentialInstallation, installation and gateways, so log
        // output shows those names, not the field names.
        return "FullPotentialInstallation(installation=" + this.installationId + ", gateways=" + this.gatewayIds + ")";
    }
}
