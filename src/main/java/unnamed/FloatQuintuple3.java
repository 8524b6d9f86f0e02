/*
 * Holds five floats, compares them field by field with ComposeJavaInterop.dpEquals, and derives a
 * hash that mixes all five.
 */
package unnamed;

public final class FloatQuintuple3 {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;
    public final float fifth;

    public FloatQuintuple3(float v, float v1, float v2, float v3, float v4) {
        this.first = v;
        this.second = v1;
        this.third = v2;
        this.fourth = v3;
        this.fifth = v4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && (other instanceof FloatQuintuple3)) {
                FloatQuintuple3 that = (FloatQuintuple3) other;
                final float otherFirst = that.first;
                // A single differing field makes the objects unequal. The same instance returns
                // true before any field is compared.
                if (!ComposeJavaInterop.dpEquals(this.first, otherFirst) || !ComposeJavaInterop.dpEquals(second, that.second) || !ComposeJavaInterop.dpEquals(third, that.third) || !ComposeJavaInterop.dpEquals(fourth, that.fourth) || !ComposeJavaInterop.dpEquals(fifth, that.fifth)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The first four fields are folded in order through CommonHelpers.hashCombine with 31, and
        // then the Float.hashCode of the fifth field is added.
        return Float.hashCode(fifth) + CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(Float.hashCode(first) * 31, second, 31), third, 31), fourth, 31);
    }
}
