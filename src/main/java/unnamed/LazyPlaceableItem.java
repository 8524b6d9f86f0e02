/*
 * Holds the result of one lazy-list measure pass: the measured items, paddings, offsets,
 * orientation, and a placeable that supplies width, height, counts, a refresh hook and a tap
 * listener. Most getters return a field or forward to that placeable. shiftBy tries to apply a
 * scroll delta without measuring again. It moves the offsets of the shared MeasuredLazyItem
 * objects in place and returns a new instance over the same list, or returns null when the delta
 * cannot be absorbed.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyPlaceableItem implements LazyLayoutMeasureInfo, Disposable {
    public final MeasuredLazyItem item;
    public final int index;
    public final boolean reverseLayout;
    public final float spacing;
    public final Disposable placeable;
    public final float offsetFactor;
    public final boolean isPinned;
    public final SheetConfig alignment;
    public final DensityConverter placementOffset;
    public final long contentOffset;
    public final List<MeasuredLazyItem> items;
    public final int startPadding;
    public final int endPadding;
    public final int mainAxisSize;
    public final Orientation orientation;
    public final int minOffset;
    public final int maxOffset;

    /**
     * Calling this constructor throws a NullPointerException; usable instances come only from the
     * full constructor.
     */
    public LazyPlaceableItem() {
        throw null;
    }

    public LazyPlaceableItem(MeasuredLazyItem item, int index, boolean reverseLayout, float spacing, Disposable placeable,
            float offsetFactor, boolean isPinned, SheetConfig alignment, DensityConverter placementOffset,
            long contentOffset, List items, int startPadding, int endPadding, int mainAxisSize, Orientation orientation,
            int minOffset, int maxOffset) {
        this.item = item;
        this.index = index;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.placeable = placeable;
        this.offsetFactor = offsetFactor;
        this.isPinned = isPinned;
        this.alignment = alignment;
        this.placementOffset = placementOffset;
        this.contentOffset = contentOffset;
        this.items = items;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.mainAxisSize = mainAxisSize;
        this.orientation = orientation;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
    }

    @Override
    public final Orientation getOrientation() {
        return orientation;
    }

    @Override
    public final long getSize() {
        Disposable placeable = this.placeable;
        // Width goes in the upper 32 bits and height in the lower 32. The mask stops a negative
        // height from sign-extending over the width. Width 100 and height 50 give 100L << 32 | 50.
        return (long) placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL;
    }

    @Override
    public final int getMinOffset() {
        return minOffset;
    }

    @Override
    public final int getMainAxisSize() {
        return mainAxisSize;
    }

    @Override
    public final int getStartOffset() {
        // The start offset is the start padding negated, so a padding of 16 gives -16.
        return -startPadding;
    }

    @Override
    public final int getMaxOffset() {
        return maxOffset;
    }

    @Override
    public final List<MeasuredLazyItem> getItems() {
        return items;
    }

    @Override
    public final int getHeight() {
        return placeable.getHeight();
    }

    @Override
    public final int getWidth() {
        return placeable.getWidth();
    }

    @Override
    public final int getEndPadding() {
        return endPadding;
    }

    @Override
    public final Map<ModifierSource, Integer> getCounts() {
        return placeable.getCounts();
    }

    @Override
    public final int getStartPadding() {
        return startPadding;
    }

    @Override
    public final void refresh() {
        placeable.refresh();
    }

    @Override
    public final Function1<LayoutPlacer2, Unit> getOnTapListener() {
        return placeable.getOnTapListener();
    }

    /**
     * Moves all scrollable items by {@code delta} without a new measure pass; returns null when that is not possible.
     */
    public final LazyPlaceableItem shiftBy(int delta, boolean animate) {
        // Null is returned in each of these cases: this result is pinned, it has no items, item is
        // null, the new index leaves its range, the first or last item is non-scrollable, or the
        // delta is too large for the margins checked below.
        if (!isPinned) {
            List<MeasuredLazyItem> items = this.items;
            if (!items.isEmpty()) {
                MeasuredLazyItem item = this.item;
                if (item != null) {
                    int itemSize = item.mainAxisSizeWithSpacings;
                    // index - delta must land in [0, item.mainAxisSizeWithSpacings). Index 10 with
                    // delta 4 gives 6, which is accepted only if that size is above 6.
                    int newIndex = index - delta;
                    if (newIndex >= 0 && newIndex < itemSize) {
                        MeasuredLazyItem first = kotlin.collections.CollectionsKt.first(items);
                        MeasuredLazyItem last = kotlin.collections.CollectionsKt.last(items);
                        if (!first.nonScrollableItem && !last.nonScrollableItem) {
                            int firstOffset = first.offset;
                            int endPadding = this.endPadding;
                            int startPadding = this.startPadding;
                            // For delta > 0, both startPadding - first.offset and endPadding -
                            // last.offset must exceed delta. With startPadding 0, first offset
                            // -30, endPadding 1000 and last offset 900, min(30, 100) = 30, so
                            // delta 20 passes and delta 30 fails because the test is strict. For
                            // delta < 0, the end of the first item less the start padding, and the
                            // end of the last item less the end padding, must both exceed -delta.
                            if (delta < 0
                                    ? Math.min(firstOffset + first.mainAxisSizeWithSpacings - startPadding,
                                            last.offset + last.mainAxisSizeWithSpacings - endPadding) > -delta
                                    : Math.min(startPadding - firstOffset, endPadding - last.offset) > delta) {
                                int size = items.size();
                                // Middle items can still be non-scrollable, so each item is
                                // checked and those items are left where they are.
                                for (int i2 = 0; i2 < size; i2++) {
                                    MeasuredLazyItem current = items.get(i2);
                                    boolean isVertical = current.isVertical;
                                    int[] offsets = current.placeableOffsets;
                                    if (!current.nonScrollableItem) {
                                        current.offset += delta;
                                        int length = offsets.length;
                                        for (int i3 = 0; i3 < length; i3++) {
                                            // Offsets alternate x, y; only the main axis coordinate moves
                                            int odd = i3 & 1;
                                            // Vertical items move their odd indices and horizontal
                                            // items their even ones. A vertical item with offsets
                                            // [0, 120] and delta 5 ends with [0, 125].
                                            if (isVertical && odd != 0 || !isVertical && odd == 0) {
                                                offsets[i3] += delta;
                                            }
                                        }
                                        // When animate is set, any running animation for each
                                        // placeable has its packed offset moved on the same axis
                                        // by the same delta, so it stays in step with the moved
                                        // placement.
                                        if (animate) {
                                            int placeableCount = current.placeables.size();
                                            for (int i3 = 0; i3 < placeableCount; i3++) {
                                                LazyLayoutItemAnimation animation = current.animator.getAnimation(i3,
                                                        current.key);
                                                if (animation != null) {
                                                    long packed = animation.i;
                                                    int x;
                                                    int y;
                                                    if (isVertical) {
                                                        x = (int) (packed >> 32);
                                                        y = (int) (packed & 0xffffffffL) + delta;
                                                    } else {
                                                        x = (int) (packed >> 32) + delta;
                                                        y = (int) (packed & 0xffffffffL);
                                                    }
                                                    // x is kept in the upper 32 bits and y in the lower
                                                    // 32; masking y stops a negative y from overwriting
                                                    // x. A vertical item with x 3, y 7 and delta 5 is
                                                    // repacked as x 3, y 12.
                                                    animation.i = y & 0xffffffffL | (long) x << 32;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The returned instance shares this one's items list, already
                                // shifted in place, and stores delta as its spacing. reverseLayout
                                // becomes true when it was already true or when delta is positive.
                                boolean newReverseLayout = this.reverseLayout || delta > 0;
                                float newSpacing = delta;
                                int minOffset = this.minOffset;
                                int maxOffset = this.maxOffset;
                                return new LazyPlaceableItem(this.item, newIndex, newReverseLayout, newSpacing, placeable,
                                        this.offsetFactor, isPinned, alignment, this.placementOffset, contentOffset,
                                        this.items, this.startPadding, this.endPadding, mainAxisSize, this.orientation,
                                        minOffset, maxOffset);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
