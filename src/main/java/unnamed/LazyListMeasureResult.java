/*
 * Holds one measured state of a scrolling list: visible, header and footer items, paddings,
 * viewport size and offsets. It exposes that state through ListLayoutInfo and MeasurableItem.
 * Size, counts, refresh and tap handling are delegated to the wrapped layoutResult.
 * withScrollDelta tries to absorb a small scroll by shifting the already measured items in place
 * and returning a copy with updated offsets. It returns null when the scroll cannot be handled
 * that way.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class LazyListMeasureResult implements ListLayoutInfo, MeasurableItem {
    public final List<MeasuredItem> visibleItems;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int viewportSize;
    public final Orientation orientation;
    public final int firstVisibleOffset;
    public final int viewportEndPadding;
    public final int totalItemCount;
    public final MeasuredItem firstItem;
    public final MeasuredItem lastItem;
    public final float firstItemHiddenFraction;
    public final int maxScrollOffset;
    public final boolean reverseLayout;
    public final ScrollState measurer;
    public final MeasurableItem layoutResult;
    public final boolean hasFinished;
    public final List<MeasuredItem> headerItems;
    public final List<MeasuredItem> footerItems;
    public final kotlinx.coroutines.CoroutineScope density;
    public final DensityConverter constraints;
    public final long lengthConstraints;

    /**
     * Short form for results without a first or last item. The fraction and maxScrollOffset start
     * at 0, reverseLayout and hasFinished are false, and headers and footers are the shared
     * EmptyList. Because firstItem is null, withScrollDelta on such a result always returns null.
     */
    public LazyListMeasureResult(List visibleItems, int beforeContentPadding, int afterContentPadding, int viewportSize, Orientation orientation, int firstVisibleOffset, int viewportEndPadding, int totalItemCount, ScrollState measurer, MeasurableItem layoutResult, kotlinx.coroutines.CoroutineScope density, DensityConverter constraints, long lengthConstraints) {
        EmptyList emptyList;
        this(visibleItems, beforeContentPadding, afterContentPadding, viewportSize, orientation, firstVisibleOffset, viewportEndPadding, totalItemCount, null, null, 0.0F, 0, false, measurer, layoutResult, false, emptyList = EmptyList.INSTANCE, emptyList, density, constraints, lengthConstraints);
    }

    public LazyListMeasureResult() {
        throw null;
    }

    public LazyListMeasureResult(List visibleItems, int beforeContentPadding, int afterContentPadding, int viewportSize, Orientation orientation, int firstVisibleOffset, int viewportEndPadding, int totalItemCount, MeasuredItem firstItem, MeasuredItem lastItem, float firstItemHiddenFraction, int maxScrollOffset, boolean reverseLayout, ScrollState measurer, MeasurableItem layoutResult, boolean hasFinished, List headerItems, List footerItems, kotlinx.coroutines.CoroutineScope density, DensityConverter constraints, long lengthConstraints) {
        this.visibleItems = visibleItems;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.viewportSize = viewportSize;
        this.orientation = orientation;
        this.firstVisibleOffset = firstVisibleOffset;
        this.viewportEndPadding = viewportEndPadding;
        this.totalItemCount = totalItemCount;
        this.firstItem = firstItem;
        this.lastItem = lastItem;
        this.firstItemHiddenFraction = firstItemHiddenFraction;
        this.maxScrollOffset = maxScrollOffset;
        this.reverseLayout = reverseLayout;
        this.measurer = measurer;
        this.layoutResult = layoutResult;
        this.hasFinished = hasFinished;
        this.headerItems = headerItems;
        this.footerItems = footerItems;
        this.density = density;
        this.constraints = constraints;
        this.lengthConstraints = lengthConstraints;
    }

    @Override
    public final Orientation getOrientation() {
        return orientation;
    }

    @Override
    public final long getDelayMillis() {
        MeasurableItem layoutResult = this.layoutResult;
        // Packs the width into the high 32 bits and the height into the low 32; width 100 and
        // height 200 give (100 << 32) | 200. The mask stops a negative height from filling the
        // high bits with ones.
        return (long) layoutResult.getWidth() << 32 | ((long) layoutResult.getHeight() & 0xffffffffL);
    }

    @Override
    public final int getStartIndex() {
        return viewportSize;
    }

    /**
     * Returns null when hasFinished is set, when there are no visible items or no first or last
     * item, or when the new maxScrollOffset falls outside 0 up to the combined padding. It also
     * returns null when the new hidden fraction reaches ±0.5 or the items would cross the offset
     * bounds.
     */
    public final LazyListMeasureResult withScrollDelta(int delta) {
        int contentPadding = beforeContentPadding + afterContentPadding;
        if (!hasFinished) {
            List<MeasuredItem> items = this.visibleItems;
            if (!items.isEmpty() && this.firstItem != null) {
                int newMaxScrollOffset = maxScrollOffset - delta;
                if (newMaxScrollOffset >= 0 && newMaxScrollOffset < contentPadding) {
                    // fraction is delta relative to the combined padding. With paddings 10 and 30
                    // and delta 5 it is 5 / 40 = 0.125, so a firstItemHiddenFraction of 0.2
                    // becomes 0.075 and passes the ±0.5 test.
                    float fraction = contentPadding != 0 ? (float) delta / contentPadding : 0.0F;
                    float newFraction = firstItemHiddenFraction - fraction;
                    if (lastItem != null && !(newFraction >= 0.5F) && !(newFraction <= -0.5F)) {
                        MeasuredItem first = kotlin.collections.CollectionsKt.first(items);
                        MeasuredItem last = kotlin.collections.CollectionsKt.last(items);
                        int endPadding = this.viewportEndPadding;
                        int startOffset = this.firstVisibleOffset;
                        // The visible items must stay clear of the bounds after the shift. For
                        // delta 5, startOffset 0, endPadding 100, first.offset -20 and last.offset
                        // 90, the margins are 20 and 10; their minimum, 10, exceeds 5, so the
                        // scroll is taken. Negative deltas check the mirrored margins, with the
                        // combined padding added.
                        if (delta < 0 ? Math.min(first.offset + contentPadding - startOffset, last.offset + contentPadding - endPadding) > -delta : Math.min(startOffset - first.offset, endPadding - last.offset) > delta) {
                            int size = ((Collection) items).size();
                            boolean keepReverse = false;
                            for (int i3 = 0; i3 < size; i3++) {
                                // Items, headers and footers are shifted in place. The returned
                                // result shares these same lists and objects, so this result sees
                                // the moved offsets too.
                                items.get(i3).applyScrollDelta(delta);
                            }
                            List<MeasuredItem> headers;
                            List list = headers = this.headerItems;
                            int size1 = ((Collection) headers).size();
                            for (int i3 = 0; i3 < size1; i3++) {
                                ((MeasuredItem) list.get(i3)).applyScrollDelta(delta);
                            }
                            List<MeasuredItem> footers;
                            List list1 = footers = this.footerItems;
                            int size2 = ((Collection) footers).size();
                            for (int i3 = 0; i3 < size2; i3++) {
                                ((MeasuredItem) list1.get(i3)).applyScrollDelta(delta);
                            }
                            // reverseLayout becomes true for any positive delta and otherwise
                            // keeps its old value.
                            boolean newReverseLayout = reverseLayout || delta > 0 ? true : keepReverse;
                            DensityConverter constraints = this.constraints;
                            long lengthConstraints = this.lengthConstraints;
                            // Only the hidden fraction, maxScrollOffset and reverseLayout change;
                            // every other value is carried over.
                            return new LazyListMeasureResult(this.visibleItems, beforeContentPadding, afterContentPadding, viewportSize, orientation, this.firstVisibleOffset, this.viewportEndPadding, totalItemCount, this.firstItem, lastItem, newFraction, newMaxScrollOffset, newReverseLayout, measurer, layoutResult, hasFinished, this.headerItems, this.footerItems, density, constraints, lengthConstraints);
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final int getEndIndex() {
        return -firstVisibleOffset;
    }

    @Override
    public final int getHeight() {
        return layoutResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return layoutResult.getWidth();
    }

    @Override
    public final Map<BinaryOperation, Integer> getCounts() {
        return layoutResult.getCounts();
    }

    @Override
    public final void refresh() {
        layoutResult.refresh();
    }

    @Override
    public final Function1<LayoutPlacer2, Unit> getOnTapListener() {
        return layoutResult.getOnTapListener();
    }

    @Override
    public final int getSpanCount() {
        return beforeContentPadding;
    }

    @Override
    public final boolean isScrollEnabled() {
        return false;
    }

    @Override
    public final List<MeasuredItem> getItems() {
        return visibleItems;
    }

    @Override
    public final int getPageCount() {
        return afterContentPadding;
    }

    @Override
    public final ScrollState getScrollState() {
        return measurer;
    }
}
