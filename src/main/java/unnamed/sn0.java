/*
 * Immutable wrapper around one rn0 reference returned by a(); equality accepts any j25 whose a()
 * matches, including both null.
 */
package unnamed;

public final class sn0 extends j25 {
    public final rn0 a;

    public sn0(rn0 a) {
        this.a = a;
    }

    @Override
    public final i25 a() {
        return this.a;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof j25) {
            j25 other = (j25) obj;
            if (this.a != null) {
                return this.a.equals(other.a());
            }
            return other.a() == null;
        }
        return false;
    }

    public final int hashCode() {
        // XOR with 1000003 means a null value hashes to 1000003 rather than 0.
        return (this.a == null ? 0 : this.a.hashCode()) ^ 1000003;
    }

    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.a + "}";
    }
}
