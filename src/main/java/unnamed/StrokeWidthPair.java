/*
 * A value type with no fields whose widths are always 1 and 2 dp, so any two instances are equal
 * and share one hash code.
 */
package unnamed;

public final class StrokeWidthPair {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof StrokeWidthPair && ComposeJavaInterop.dpEquals(1.0F, 1.0F) && ComposeJavaInterop.dpEquals(2.0F, 2.0F);
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(1.0F) * 31;
        return Float.hashCode(2.0F) + i;
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("Border(width=", ComposeJavaInterop.dpToString(1.0F), ", width2x=", ComposeJavaInterop.dpToString(2.0F), ")");
    }
}
