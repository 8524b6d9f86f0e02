/*
 * Immutable pair of packed color values, one for the selection handle and one for its background.
 * equals compares both through ColorValue.valueEquals, and toString prints both through
 * ColorValue.describe.
 */
package unnamed;

import kotlin.ULong;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        return ColorValue.valueEquals(this.handleColor, selectionColors.handleColor) && ColorValue.valueEquals(this.backgroundColor, selectionColors.backgroundColor);
    }

    /**
     * Combines the raw longs as hash(background) + 31 * hash(handle), with int overflow wrapping.
     * Example: handle 1 and background 2 give 2 + 1 * 31 = 33.
     */
    @Override
    public final int hashCode() {
        ULong.Companion companion = ULong.Companion;
        return Long.hashCode(this.backgroundColor) + Long.hashCode(this.handleColor) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        builder.append(ColorValue.describe(this.handleColor)).append(", selectionBackgroundColor=");
        builder.append((Object) ColorValue.describe(this.backgroundColor));
        builder.append(')');
        return builder.toString();
    }
}
