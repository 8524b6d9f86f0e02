/*
 * Value object that pairs an installation id with a gateway id; equality, hashing and text all use
 * both fields.
 */
package unnamed;

public final class DemoIds {
    public final String gatewayId;
    public final String installationId;

    public DemoIds(String str, String str2) {
        this.installationId = str;
        this.gatewayId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DemoIds)) {
            return false;
        }
        DemoIds demoIds = (DemoIds) obj;
        // Both ids must be non-null, since equals and hashCode call methods on them directly and
        // would throw NullPointerException.
        return this.installationId.equals(demoIds.installationId) && this.gatewayId.equals(demoIds.gatewayId);
    }

    @Override
    public final int hashCode() {
        // Weights installationId by 31 before adding gatewayId, so swapping the two ids usually
        // changes the hash.
        return this.gatewayId.hashCode() + (this.installationId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DemoIds(installationId=" + this.installationId + ", gatewayId=" + this.gatewayId + ")";
    }
}
