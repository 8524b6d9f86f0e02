/*
 * Request type with no fields, whose toString reports a null seller and coordinator origin.
 */
package unnamed;

public final class GetAdSelectionDataRequest {
    public GetAdSelectionDataRequest() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // With no fields to compare, any two instances are equal.
        if (!(object instanceof GetAdSelectionDataRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "GetAdSelectionDataRequest: seller=null, coordinatorOriginUri=null";
    }
}
