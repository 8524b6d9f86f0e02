/*
 * Value holder whose equality, hash and text use only the constant dimensions, so all instances
 * compare equal.
 */
package unnamed;

// Width and height are fixed at 112 and 154.
public final class SmartSearchDimens {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartSearchDimens)) {
            return false;
        }
        // Both calls compare a constant with itself, so any two SmartSearchDimens are equal.
        return ComposeJavaInterop.dpEquals(112.0F, 112.0F) && ComposeJavaInterop.dpEquals(154.0F, 154.0F);
    }

    @Override
    public final int hashCode() {
        // Every instance gets the same hash, which is consistent with equals.
        int widthHash = Float.hashCode(112.0F) * 31;
        return Float.hashCode(154.0F) + widthHash;
    }

    @Override
    public final String toString() {
        return CommonHelpers.concatFive("SmartSearchDimens(productIllustrationWidth=", ComposeJavaInterop.dpToString(112.0F), ", productIllustrationHeight=", ComposeJavaInterop.dpToString(154.0F), ")");
    }
}
