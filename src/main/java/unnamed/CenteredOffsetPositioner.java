package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places the content horizontally centered on the anchor and above it, or below the anchor
 * when there is no room above.
 */
public final class CenteredOffsetPositioner implements AnchoredPositionProvider {
    public final int offset;

    public CenteredOffsetPositioner(int offset) {
        this.offset = offset;
    }

    @Override
    public final long getValue(IntBounds anchor, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        int left = anchor.left;
        // Sizes pack width in the high 32 bits and height in the low 32. An anchor with left 100
        // and width 40, holding content 100 wide, centres it at x = 70.
        int x = ((anchor.getWidth() - ((int) (contentSize >> 32))) / 2) + left;
        if (x >= 0) {
            // If the content would overflow the window on the right, its right edge is aligned
            // with the anchor's. A negative x aligns it to the anchor's left edge.
            if (x + ((int) (contentSize >> 32)) > ((int) (windowSize >> 32))) {
                x = anchor.right - ((int) (contentSize >> 32));
            }
        } else {
            x = anchor.left;
        }
        int top = anchor.top - ((int) (contentSize & 4294967295L));
        int offset = this.offset;
        int y = top - offset;
        if (y < 0) {
            y = anchor.bottom + offset;
        }
        // Masking stops a negative y from overwriting x in the high half.
        return ((x & 4294967295L) << 32) | (y & 4294967295L);
    }
}
