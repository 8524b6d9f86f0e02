/*
 * Result of measuring a lazy list that also acts as scroll layout info. Size, counts, refresh and
 * the tap listener are delegated to the wrapped measurable, while the other getters return stored
 * constructor values. copyWithOffset tries to scroll by a small amount without measuring again. It
 * shifts the offsets of the visible items in place and returns a new result that shares the same
 * items list. It returns null whenever the shift cannot be applied that way.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListMeasureResult2 implements ScrollLayoutInfo, MeasurableItem {
    public final AggregateRenderData layoutInfo;
    public final int startIndex;
    public final boolean canScrollForward;
    public final float scrollOffset;
    public final MeasurableItem measureResult;
    public final float spacing;
    public final boolean reverseLayout;
    public final kotlinx.coroutines.CoroutineScope density;
    public final DensityConverter layoutDirection;
    public final int itemCount;
    public final Function1<Integer, List<Pair<Integer, hd2>>> placeablesProvider;
    public final Function1<Integer, Integer> spanProvider;
    public final List<LazyLayoutItem> items;
    public final int mainAxisOffset;
    public final int viewportSize;
    public final int afterContentPadding;
    public final Orientation orientation;
    public final int beforeContentPadding;
    public final int afterScrollPadding;

    public LazyListMeasureResult2(AggregateRenderData layoutInfo, int startIndex,
                                  boolean canScrollForward, float scrollOffset, MeasurableItem measurable,
                                  float spacing, boolean reverseLayout, kotlinx.coroutines.CoroutineScope density,
                                  DensityConverter layoutDirection, int itemCount,
                                  Function1 placeablesProvider,
                                  Function1 spanProvider,
                                  List items, int mainAxisOffset, int viewportSize,
                                  int afterContentPadding, Orientation orientation,
                                  int beforeContentPadding, int afterScrollPadding) {
        this.layoutInfo = layoutInfo;
        this.startIndex = startIndex;
        this.canScrollForward = canScrollForward;
        this.scrollOffset = scrollOffset;
        this.measureResult = measurable;
        this.spacing = spacing;
        this.reverseLayout = reverseLayout;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.itemCount = itemCount;
        this.placeablesProvider = placeablesProvider;
        this.spanProvider = spanProvider;
        this.items = items;
        this.mainAxisOffset = mainAxisOffset;
        this.viewportSize = viewportSize;
        this.afterContentPadding = afterContentPadding;
        this.orientation = orientation;
        this.beforeContentPadding = beforeContentPadding;
        this.afterScrollPadding = afterScrollPadding;
    }

    @Override
    public final Orientation getOrientation() {
        return orientation;
    }

    @Override
    public final long getSize() {
        // Packs width into the high 32 bits and height into the low 32. For example, width 100 and
        // height 50 give (100 << 32) | 50.
        return (long) measureResult.getWidth() << 32 | measureResult.getHeight() & 0xffffffffL;
    }

    @Override
    public final int getStartIndex() {
        return beforeContentPadding;
    }

    @Override
    public final int getEndIndex() {
        return afterContentPadding;
    }

    @Override
    public final int getStartOffset() {
        // Returns the stored main axis offset negated, so an offset of 10 reads as -10.
        return -mainAxisOffset;
    }

    @Override
    public final int getEndOffset() {
        return afterScrollPadding;
    }

    @Override
    public final List<LazyLayoutItem> getVisibleItems() {
        return items;
    }

    @Override
    public final int getHeight() {
        return measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return measureResult.getWidth();
    }

    @Override
    public final int getViewportStart() {
        return viewportSize;
    }

    @Override
    public final Map<BinaryOperation, Integer> getCounts() {
        return measureResult.getCounts();
    }

    @Override
    public final int getViewportEnd() {
        return mainAxisOffset;
    }

    @Override
    public final void refresh() {
        measureResult.refresh();
    }

    @Override
    public final Function1<LayoutPlacer2, Unit> getOnTapListener() {
        return measureResult.getOnTapListener();
    }

    /**
     * Returns null unless the shift by i can be applied to the current items. Callers must treat
     * null as "measure again". A successful call mutates the shared items, so this result also
     * sees the shifted offsets.
     */
    public final LazyListMeasureResult2 copyWithOffset(int i, boolean updateAnimations) {
        if (reverseLayout || items.isEmpty()) {
            return null;
        }
        AggregateRenderData aggregateRenderData = this.layoutInfo;
        if (aggregateRenderData == null) {
            return null;
        }
        int totalCount = aggregateRenderData.size;
        int newIndex = this.startIndex - i;
        // The start index moves opposite to i and must stay within the layout's item count. For
        // example, start 0 with i = 1 gives -1 and is rejected.
        if (newIndex < 0 || newIndex >= totalCount) {
            return null;
        }
        LazyLayoutItem first = (LazyLayoutItem) kotlin.collections.CollectionsKt.first(this.items);
        LazyLayoutItem last = (LazyLayoutItem) kotlin.collections.CollectionsKt.last(this.items);
        // If either the first or last item is already placed, no shift is attempted.
        if (first.placed || last.placed) {
            return null;
        }
        int viewport = this.viewportSize;
        int mainOffset = this.mainAxisOffset;
        Orientation orientation = this.orientation;
        if (i < 0) {
            // For a negative i, the first and last item overhangs along the main axis must both
            // exceed -i. The first item's overhang is measured against the main axis offset and
            // the last item's against the viewport size.
            if (Math.min((first.crossAxisOffset + StringResources2.mainAxisSize(first, orientation)) - mainOffset, (last.crossAxisOffset + StringResources2.mainAxisSize(last, orientation)) - viewport) <= (-i)) {
                return null;
            }
        } else if (Math.min(mainOffset - StringResources2.mainAxisSize(first, orientation), viewport - StringResources2.mainAxisSize(last, orientation)) <= i) {
            return null;
        }
        int size = this.items.size();
        for (int index = 0; index < size; index++) {
            LazyLayoutItem item = this.items.get(index);
            boolean vertical = item.vertical;
            // Placed items keep their offsets. A vertical item adds i to y and a horizontal one
            // adds i to x; e.g. a vertical item at (0, 20) with i = 5 moves to (0, 25).
            if (!item.placed) {
                // offsets pack x in the high and y in the low 32 bits; shift along the main axis
                long offset = item.offset;
                int x = (int) (offset >> 32);
                int y = (int) (offset & 0xffffffffL);
                item.offset = (long) (vertical ? x : x + i) << 32 | (vertical ? y + i : y) & 0xffffffffL;
                // Running animations are shifted by the same amount so they do not jump relative
                // to their items.
                if (updateAnimations) {
                    int placeableCount = item.placeables.size();
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        LazyLayoutItemAnimation animation = item.animations.animationAt(placeableIndex, item.key);
                        if (animation != null) {
                            long animationOffset = animation.i;
                            int animationX = (int) (animationOffset >> 32);
                            int animationY = (int) (animationOffset & 0xffffffffL);
                            animation.i = (long) (vertical ? animationX : animationX + i) << 32 | (vertical ? animationY + i : animationY) & 0xffffffffL;
                        }
                    }
                }
            }
        }
        // The new result stores i as its scroll offset. A positive i also makes canScrollForward
        // true; otherwise the old value is kept.
        return new LazyListMeasureResult2(this.layoutInfo, this.startIndex - i, this.canScrollForward || i > 0, i, this.measureResult, this.spacing, this.reverseLayout, this.density, this.layoutDirection, this.itemCount, this.placeablesProvider, this.spanProvider, this.items, this.mainAxisOffset, this.viewportSize, this.afterContentPadding, this.orientation, this.beforeContentPadding, this.afterScrollPadding);
    }
}
