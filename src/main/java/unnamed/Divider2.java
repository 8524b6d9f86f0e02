/*
 * Value object for a divider whose height and width are both fixed at 1 dp; since nothing varies,
 * every Divider2 equals every other and all share one hash code.
 */
package unnamed;

public final class Divider2 {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Divider2)
                && ComposeJavaInterop.dpEquals(1.0f, 1.0f)
                && ComposeJavaInterop.dpEquals(1.0f, 1.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f) + (Float.hashCode(1.0f) * 31);
    }

    @Override
    public final String toString() {
        return CommonHelpers.concatFive("Divider(height=", ComposeJavaInterop.dpToString(1.0f), ", width=", ComposeJavaInterop.dpToString(1.0f), ")");
    }
}
