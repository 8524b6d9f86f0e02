/*
 * Scroll state for one axis, kept in Compose snapshot state: orientation, current offset, maximum
 * offset, the last axis size, and the last anchor bounds. updateOffset is called with each new
 * layout. It stores the maximum offset, scrolls just far enough to show the anchor when the
 * anchor's top-left corner moved, then clamps the offset to the range from zero to the maximum.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollState2 {
    public static final StateSaver SAVER = SaverFactory.create(new ComposeLambda14(6), new MultiMapper(8));
    public final MutableValue orientation;
    public final FloatValueHolder offset;
    public final FloatValueHolder maxOffset;
    public final IndexSelectable index;
    /**
     * Last anchor rectangle handled by updateOffset; only its left and top are compared, so an
     * anchor that only changes size causes no scroll.
     */
    public Rect2 bounds;
    public long anchorSize;

    public ScrollState2(Orientation orientation) {
        this(orientation, 0.0f);
    }

    public ScrollState2() {
        this(Orientation.Vertical);
    }

    public ScrollState2(Orientation orientation, float initialOffset) {
        this.offset = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(initialOffset);
        this.maxOffset = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.index = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.bounds = Rect2.ZERO;
        this.anchorSize = PackedRange.zeroRange;
        this.orientation = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(orientation, MiscHelpers.defaultPolicy);
    }

    public final void updateOffset(Orientation orientation, Rect2 anchorBounds, int axisSize, int maxValue) {
        // Example: content 1000 and viewport 300 give a maximum offset of 700. maxValue must be at
        // least axisSize, because coerceIn below rejects an empty range.
        float maxScroll = maxValue - axisSize;
        ((MutableFloatStateImpl) this.maxOffset).updateFloat(maxScroll);
        float left = anchorBounds.left;
        float top = anchorBounds.top;
        Rect2 previous = this.bounds;
        FloatValueHolder floatValueHolder = this.offset;
        if (left != previous.left || top != previous.top) {
            boolean vertical = orientation == Orientation.Vertical;
            float start = vertical ? top : left;
            float end = vertical ? anchorBounds.bottom : anchorBounds.right;
            float current = ((MutableFloatStateImpl) floatValueHolder).getFloat();
            float viewport = axisSize;
            float viewportEnd = current + viewport;
            // scroll just enough to bring the anchor into view
            float delta = end > viewportEnd || start < current && end - start > viewport ? end - viewportEnd
                    : start < current && end - start <= viewport ? start - current : 0.0f;
            // Worked example with viewport 300 at offset 100, so 100..400 is visible: an anchor at
            // 350..450 ends past 400, giving delta 50 and offset 150. An anchor at 50..120 starts
            // above 100 and fits, giving delta -50 and offset 50. An anchor fully inside gives 0.
            float updated = ((MutableFloatStateImpl) floatValueHolder).getFloat() + delta;
            ((MutableFloatStateImpl) floatValueHolder).updateFloat(updated);
            this.bounds = anchorBounds;
        }
        // The clamp also runs when the anchor did not move, so a shrunken content size pulls the
        // offset back within range.
        float clamped = kotlin.ranges.RangesKt.coerceIn(((MutableFloatStateImpl) floatValueHolder).getFloat(), 0.0f, maxScroll);
        ((MutableFloatStateImpl) floatValueHolder).updateFloat(clamped);
        ((MutableIntStateImpl) this.index).updateInt(axisSize);
    }
}
