/*
 * Value class holding one float basis; the two factors appear only as the constant 10.0 in
 * hashCode and toString.
 */
package unnamed;

public final class ResistanceConfig {
    public final float basis;

    public ResistanceConfig(float f) {
        this.basis = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compared with ==, so a NaN basis equals only the same instance.
        return (obj instanceof ResistanceConfig) && this.basis == ((ResistanceConfig) obj).basis;
    }

    public final int hashCode() {
        return Float.hashCode(10.0f) + CommonHelpers.hashCombine(Float.hashCode(this.basis) * 31, 10.0f, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResistanceConfig(basis=");
        return CommonHelpers2.appendFloatAndString(this.basis, ", factorAtMin=10.0, factorAtMax=10.0)", sb);
    }
}
