/*
 * Computes a placement position as a packed long: the rectangle's top-left, plus the rounded
 * animated offset, plus an alignment offset. It remembers the last animated offset so that an
 * unspecified reading reuses it instead.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class AnimatedOffsetModifier implements SizeCalculator {
    public final AlignmentStrategy layoutParams;
    public final OffsetSource sizeAnimation;
    /**
     * Starts at 0L and is overwritten on every measureSize call.
     */
    public long lastSize;

    public AnimatedOffsetModifier(AlignmentStrategy layoutParams, OffsetSource sizeAnimation) {
        this.layoutParams = layoutParams;
        this.sizeAnimation = sizeAnimation;
        this.lastSize = 0L;
    }

    @Override
    public final long measureSize(RectBounds rectBounds, long size, LayoutDirection direction, long offset) {
        long animatedOffset = this.sizeAnimation.currentOffset();
        // unspecified offset: fall back to the last known one
        if ((animatedOffset & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            animatedOffset = this.lastSize;
        }
        // Stored even when unchanged, so the next unspecified reading reuses this value.
        this.lastSize = animatedOffset;

        // Aligns the incoming offset against a zero size, taking the layout direction into
        // account.
        long offsetDelta = this.layoutParams.align(offset, 0L, direction);
        long result = rectBounds.topLeft();
        result = PackedOffsets.plus(result, OffsetConversions.round(animatedOffset));
        result = PackedOffsets.plus(result, offsetDelta);
        return result;
    }
}
