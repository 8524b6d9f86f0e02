/*
 * Wraps an int code for a window height class (0 compact, 1 medium, 2 expanded) and orders codes
 * by their minimum heights of 0, 480 and 900 rather than by the raw int. Static collections list
 * the three codes in ascending and in reversed order.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.JvmInline;

@JvmInline
public final class WindowHeightSizeClass implements Comparable {
    public static final Set<WindowHeightSizeClass> reversedValueSet;
    public static final List<WindowHeightSizeClass> reversedValues;
    public static final Set<WindowHeightSizeClass> valueSet;
    public final int value;

    public static final class Companion {
    }

    static {
        final int compact = 0;
        final int medium = 1;
        Set<WindowHeightSizeClass> items2 = kotlin.collections.ArraysKt.toSet(new WindowHeightSizeClass[] {new WindowHeightSizeClass(compact), new WindowHeightSizeClass(medium), new WindowHeightSizeClass(2)});
        valueSet = items2;
        // reversedValues runs from expanded down to compact, and reversedValueSet is built from
        // that list.
        List items = ListUtils3.listOf(new WindowHeightSizeClass[] {new WindowHeightSizeClass(2), new WindowHeightSizeClass(medium), new WindowHeightSizeClass(compact)});
        reversedValues = items;
        reversedValueSet = kotlin.collections.CollectionsKt.toSet((Iterable) items);
    }

    public WindowHeightSizeClass(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object obj) {
        int thisValue = this.value;
        int otherValue = ((WindowHeightSizeClass) obj).value;
        float thisMinHeight;
        // Any code other than 1 or 2 maps to 0, so an unknown code such as 5 compares equal to
        // compact even though equals reports them different.
        if (thisValue == 2) {
            thisMinHeight = 900.0f;
        } else if (thisValue == 1) {
            thisMinHeight = 480.0f;
        } else {
            thisMinHeight = 0.0f;
        }

        float otherMinHeight;
        if (otherValue == 2) {
            otherMinHeight = 900.0f;
        } else if (otherValue == 1) {
            otherMinHeight = 480.0f;
        } else {
            otherMinHeight = 0.0f;
        }

        // For expanded against medium, this compares 900 with 480.
        return ComposeJavaInterop.dpCompare(thisMinHeight, otherMinHeight);
    }

    /**
     * Unknown codes get only the prefix, so describe(5) returns "WindowHeightSizeClass.".
     */
    public static String describe(int i) {
        StringBuilder sb = new StringBuilder("WindowHeightSizeClass.");
        if (i == 0) {
            sb.append("Compact");
        } else if (i == 1) {
            sb.append("Medium");
        } else if (i == 2) {
            sb.append("Expanded");
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WindowHeightSizeClass && this.value == ((WindowHeightSizeClass) obj).value;
    }

    /**
     * Hashes only value, matching equals, which also looks only at value.
     */
    public int hashCode() {
        return Integer.hashCode(value);
    }

    public String toString() {
        return describe(this.value);
    }
}
