/*
 * Wraps a window width class code in a value object that compares by code, plus a static lookup
 * that turns a code into its display name.
 */
package unnamed;

import java.util.Set;

/**
 * The window width classes as ints: 0 Compact, 1 Medium, 2 Expanded (the width counterpart of
 * WindowHeightSizeClass; minimum widths 0, 600 and 840 dp).
 */
public final class WidthSizeClass {
    /**
     * The set keeps three elements, one per distinct code, because membership uses the value-based
     * equals and hashCode below.
     */
    public static final Set<WidthSizeClass> VALUES = kotlin.collections.ArraysKt.toSet(new WidthSizeClass[] {new WidthSizeClass(0), new WidthSizeClass(1), new WidthSizeClass(2)});
    public final int value;

    public WidthSizeClass(int value) {
        this.value = value;
    }

    /**
     * A code outside 0 to 2 appends nothing, so nameOf(5) returns only "WindowWidthSizeClass.".
     */
    public static String nameOf(int value) {
        StringBuilder sb = new StringBuilder("WindowWidthSizeClass.");
        if (value == 0) {
            sb.append("Compact");
        } else if (value == 1) {
            sb.append("Medium");
        } else if (value == 2) {
            sb.append("Expanded");
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WidthSizeClass && this.value == ((WidthSizeClass) obj).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
