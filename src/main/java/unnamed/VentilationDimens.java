/*
 * Holds three ventilation dimension values as an immutable value type. Equality compares each pair
 * of values with the Dp comparison from ComposeJavaInterop, and toString formats each value the
 * same way.
 */
package unnamed;

/**
 * The ventilation screens' sizes in ViDimens (its {@code ventilation} group): three dp values, 24/126/112
 * by default and 80/155/137 in ThemeStyles. No caller reads them one by one.
 */
public final class VentilationDimens {
    public final float size1;
    public final float size2;
    public final float size3;

    public VentilationDimens(float size1, float size2, float size3) {
        this.size1 = size1;
        this.size2 = size2;
        this.size3 = size3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VentilationDimens)) {
            return false;
        }
        VentilationDimens other = (VentilationDimens) obj;
        // All three values must match in turn; the comparison stops at the first pair that
        // differs.
        return ComposeJavaInterop.dpEquals(this.size1, other.size1) && ComposeJavaInterop.dpEquals(this.size2, other.size2) && ComposeJavaInterop.dpEquals(this.size3, other.size3);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (h1 * 31 + h2) * 31 + h3, so the same values in a different
        // order usually hash differently.
        return Float.hashCode(this.size3) + (Float.hashCode(this.size2) + Float.hashCode(this.size1) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "VentilationDimens(size1=" + ComposeJavaInterop.dpToString(this.size1) + ", size2=" + ComposeJavaInterop.dpToString(this.size2) + ", size3=" + ComposeJavaInterop.dpToString(this.size3) + ")";
    }
}
