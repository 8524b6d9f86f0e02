/*
 * Computes the horizontal pixel position of a popup inside the window from a bias alignment.
 * Equality and hashing use only the alignment, with the margin fixed at zero.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAlignmentArrangement implements HorizontalMenuPosition {
    public final BiasAlignments.Horizontal alignment;

    public HorizontalAlignmentArrangement(BiasAlignments.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int calculatePosition(RectBounds anchorBounds, long windowSize, int popupWidth, LayoutDirection layoutDirection) {
        // the width is packed into the upper 32 bits
        int availableWidth = (int) (windowSize >> 32);

        // A popup at least as wide as the window is centred. With window 1000 and popup 1200 the
        // result is (1000 - 1200) / 2 = -100. The factor is 1 for either layout direction.
        if (popupWidth >= availableWidth)
            return Math.round((1.0f + (layoutDirection == LayoutDirection.Ltr ? 0.0f : -0.0f)) * ((availableWidth - popupWidth) / 2.0f));

        int position = alignment.alignHorizontally(popupWidth, availableWidth, layoutDirection);
        // The aligned position is clamped so the popup stays inside the window. With window 1000,
        // popup 300 and an aligned value of 800, the result is 700.
        return kotlin.ranges.RangesKt.coerceIn(position, 0, availableWidth - popupWidth);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof HorizontalAlignmentArrangement))
            return false;

        HorizontalAlignmentArrangement o = (HorizontalAlignmentArrangement) other;

        if (!alignment.equals(o.alignment))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The alignment's bias is combined with a fixed margin of 0, matching the margin=0 shown
        // by toString.
        int r = Float.hashCode(alignment.bias) * 31;
        return Integer.hashCode(0) + r;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + alignment + ", margin=0)";
    }
}
