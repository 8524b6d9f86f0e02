/*
 * Computes the horizontal pixel position of a menu against an anchor rectangle from two bias
 * alignments and a fixed offset, and gives the rule value equality. The anchor alignment picks a
 * point on the anchor, and the menu alignment shifts the menu so that its own matching point lands
 * there. The offset is mirrored in right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalMenuPositionProvider implements HorizontalPositionRule {
    public final BiasAlignment2.Horizontal menuAlignment;
    public final BiasAlignment2.Horizontal anchorAlignment;
    public final int offset;

    public HorizontalMenuPositionProvider(BiasAlignment2.Horizontal menuAlignment, BiasAlignment2.Horizontal anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int position(RectBounds anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int anchorWidth = anchorBounds.getWidth();
        int anchorOffset = this.anchorAlignment.align(0, anchorWidth, layoutDirection);
        // Negated so the menu moves left by the distance from its own left edge to its alignment
        // point, which puts that point on the anchor point.
        int menuOffset = -this.menuAlignment.align(0, menuWidth, layoutDirection);
        // Any direction other than Ltr negates the offset.
        int directedOffset = layoutDirection != LayoutDirection.Ltr ? -this.offset : this.offset;
        // Example: if anchorAlignment.align returns 20 for a width-40 anchor and
        // menuAlignment.align returns 30 for a width-60 menu, an anchor at left 100 with offset 8
        // gives 100 + 20 - 30 + 8 = 98 in Ltr and 100 + 20 - 30 - 8 = 82 in Rtl.
        return anchorBounds.left + anchorOffset + menuOffset + directedOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalMenuPositionProvider) {
            HorizontalMenuPositionProvider horizontalMenuPositionProvider = (HorizontalMenuPositionProvider) obj;
            // The alignments are compared with their own equals, and the offset is compared
            // exactly.
            if (this.menuAlignment.equals(horizontalMenuPositionProvider.menuAlignment) && this.anchorAlignment.equals(horizontalMenuPositionProvider.anchorAlignment) && this.offset == horizontalMenuPositionProvider.offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from both alignments' bias values and the offset, so equal biases and offsets
        // always give equal hashes.
        return Integer.hashCode(this.offset) + CommonHelpers.hashCombine(Float.hashCode(this.menuAlignment.bias) * 31, this.anchorAlignment.bias, 31);
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendIntAndChar(new StringBuilder("Horizontal(menuAlignment=").append(this.menuAlignment)
                .append(", anchorAlignment=").append(this.anchorAlignment).append(", offset="), this.offset, ')');
    }
}
