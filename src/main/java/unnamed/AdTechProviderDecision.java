/*
 * An immutable pair of a provider id and a consent flag. Equality, hashing and the text form all
 * use both fields, so two instances with the same id and flag act the same as map keys or set
 * members.
 */
package unnamed;

public final class AdTechProviderDecision {

    public final int id;
    public final boolean consent;

    public AdTechProviderDecision(int id, boolean consent) {
        this.id = id;
        this.consent = consent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdTechProviderDecision)) {
            return false;
        } else {
            AdTechProviderDecision decision = (AdTechProviderDecision) other;
            if (this.id != decision.id) {
                return false;
            } else {
                return this.consent == decision.consent;
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id);
        // This mixes the two fields with the usual 31 multiplier. For example, id 5 with consent
        // true gives 5 * 31 + 1231 = 1386.
        return idHash * 31 + Boolean.hashCode(this.consent);
    }

    @Override
    public final String toString() {
        return "AdTechProviderDecision(id=" + this.id + ", consent=" + this.consent + ")";
    }
}
