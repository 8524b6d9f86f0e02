/*
 * Value pairing an SKI with a pairing ID, which Jackson maps to the JSON keys "SKI" and "ID";
 * equality and hashing use both fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EebusPairingData {

    @JsonProperty("ID")
    private final String pairingId;
    @JsonProperty("SKI")
    private final String ski;

    /**
     * Arguments come in the order ski, then pairingId, unlike the order of the field declarations.
     */
    public EebusPairingData(String ski, String pairingId) {
        this.ski = ski;
        this.pairingId = pairingId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class check also rejects null. Objects.equals lets either field be null, and a null
        // field matches only another null.
        if (obj != null && EebusPairingData.class == obj.getClass()) {
            EebusPairingData other = (EebusPairingData) obj;
            if (Objects.equals(this.ski, other.ski) && Objects.equals(this.pairingId, other.pairingId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.ski, this.pairingId});
    }

    @Override
    public final String toString() {
        // The pairing ID is printed under the label "id".
        return "EebusPairingData(ski=" + this.ski + ", id=" + this.pairingId + ")";
    }
}
