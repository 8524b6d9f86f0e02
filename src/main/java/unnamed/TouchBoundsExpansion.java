/*
 * A fixed touch-bounds expansion with no fields: start and end are 10 dp, top and bottom 40 dp,
 * and it is layout-direction aware. All of these are written as constants in equals, hashCode and
 * toString.
 */
package unnamed;

public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchBoundsExpansion)) {
            return false;
        }
        // Each dpEquals compares a constant with itself, so any two instances are equal, which
        // fits the constant hashCode below.
        return ComposeJavaInterop.dpEquals(10.0f, 10.0f) && ComposeJavaInterop.dpEquals(40.0f, 40.0f) && ComposeJavaInterop.dpEquals(10.0f, 10.0f) && ComposeJavaInterop.dpEquals(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(Float.hashCode(10.0f) * 31, 40.0f, 31), 10.0f, 31), 40.0f, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DpTouchBoundsExpansion(");
        sb.append("start=");
        sb.append((Object) ComposeJavaInterop.dpToString(10.0f));
        sb.append(", top=");
        sb.append((Object) ComposeJavaInterop.dpToString(40.0f));
        sb.append(", end=");
        sb.append((Object) ComposeJavaInterop.dpToString(10.0f));
        sb.append(", bottom=");
        sb.append((Object) ComposeJavaInterop.dpToString(40.0f));
        sb.append(", isLayoutDirectionAware=");
        sb.append(true);
        sb.append(')');
        return sb.toString();
    }
}
