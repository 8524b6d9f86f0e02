/*
 * Immutable value pairing a name with a mediated flag. equals, hashCode and toString all use both
 * fields, so two results are equal exactly when their names and flags match.
 */
package unnamed;

public final class AdjustMediationResult {
    public final String name;
    public final boolean mediated;

    public AdjustMediationResult(String name, boolean mediated) {
        this.name = name;
        this.mediated = mediated;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance returns true at once; otherwise the other object must be an
        // AdjustMediationResult with an equal name and the same flag.
        if (this != object) {
            if (object instanceof AdjustMediationResult) {
                AdjustMediationResult other = (AdjustMediationResult) object;
                if (this.name.equals(other.name) && this.mediated == other.mediated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes name.hashCode() * 31 + Boolean.hashCode(mediated). A null name throws
        // NullPointerException here and in equals.
        int hash = this.name.hashCode() * 31;
        return Boolean.hashCode(this.mediated) + hash;
    }

    @Override
    public final String toString() {
        return CrashlyticsBuildIdParser.concatFlags("AdjustMediationResult(name=", this.name, ", mediated=", ")", this.mediated);
    }
}
