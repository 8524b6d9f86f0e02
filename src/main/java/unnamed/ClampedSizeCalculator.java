/*
 * Returns constraints whose width comes from f, rounded and kept inside the width range of j,
 * together with the height limit of j.
 */
package unnamed;

public final class ClampedSizeCalculator {
    public static final long calculate(float f, int i, long j, boolean z) {
        int maxWidth;
        // The max width of j is used only when z is true or i is 2, 4 or 5, and j has a bounded
        // width. Otherwise the upper limit is Integer.MAX_VALUE.
        if ((z || i == 2 || i == 4 || i == 5) && LayoutConstraints.hasBoundedWidth(j)) {
            maxWidth = LayoutConstraints.getMaxWidth(j);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        int width = maxWidth;
        // For example, f=120.6 with min 0 and max 100 rounds to 121 and yields 100. When min
        // equals max, f is ignored.
        if (LayoutConstraints.getMinWidth(j) != maxWidth) {
            width = kotlin.ranges.RangesKt.coerceIn(FloatRounding.roundToInt(f), LayoutConstraints.getMinWidth(j), maxWidth);
        }
        return ((LayoutConstraints.Companion) null).create(0, width, 0, LayoutConstraints.getMaxHeight(j));
    }
}
