/*
 * Wraps a measured layout and adds scroll data: item indices, their offsets, a scroll delta, a
 * scrolled flag and the visible item list. Size, alignment lines, rulers and child placement are
 * all delegated to the wrapped MeasurableItem. The layout-info side reports the stored items, zero
 * padding before and after content, and a horizontal orientation. withOffset returns null when
 * items, indices or offsets are empty.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ScrollableMeasureResult implements ScrollableLayoutInfo, MeasurableItem {
    /**
     * Item indices, kept alongside offsets and passed unchanged into any result made by
     * withOffset.
     */
    public final int[] indices;
    /**
     * Per-item offsets; withOffset subtracts its offset from each entry.
     */
    public final int[] offsets;
    public final float scrollDelta;
    public final MeasurableItem measureResult;
    /**
     * Set to true by withOffset for any positive offset, otherwise carried over.
     */
    public final boolean scrolled;
    public final CrashSettingsContinuation continuation;
    public final DepthSortedNodeSet nodeSet;
    public final DensityConverter densityConverter;
    public final List<LazyLayoutItemInfo> items;
    public final kotlinx.coroutines.CoroutineScope contextProvider;
    public final Orientation orientation;

    public ScrollableMeasureResult() {
        // The no-argument constructor throws NullPointerException, so instances come only from the
        // full constructor.
        throw null;
    }

    public ScrollableMeasureResult(int[] indices, int[] offsets, float scrollDelta, MeasurableItem measureResult, boolean scrolled, CrashSettingsContinuation continuation, DepthSortedNodeSet nodeSet, DensityConverter densityConverter, List items, kotlinx.coroutines.CoroutineScope contextProvider) {
        this.indices = indices;
        this.offsets = offsets;
        this.scrollDelta = scrollDelta;
        this.measureResult = measureResult;
        this.scrolled = scrolled;
        this.continuation = continuation;
        this.nodeSet = nodeSet;
        this.densityConverter = densityConverter;
        this.items = items;
        this.contextProvider = contextProvider;
        // Orientation is not a parameter; every instance reports Horizontal.
        this.orientation = Orientation.Horizontal;
    }

    @Override // unnamed.MeasurableItem
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override // unnamed.MeasurableItem
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override // unnamed.MeasurableItem
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override // unnamed.ScrollableLayoutInfo
    public final int getBeforeContentPadding() {
        return 0;
    }

    @Override // unnamed.ScrollableLayoutInfo
    public final int getAfterContentPadding() {
        return 0;
    }

    @Override // unnamed.ScrollableLayoutInfo
    public final List<LazyLayoutItemInfo> getItems() {
        return this.items;
    }

    @Override // unnamed.ScrollableLayoutInfo
    public final Orientation getOrientation() {
        return this.orientation;
    }

    @Override // unnamed.MeasurableItem
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override // unnamed.MeasurableItem
    public final Function1 getRulers() {
        return this.measureResult.getRulers();
    }

    public final ScrollableMeasureResult withOffset(int offset, boolean withAnimation) {
        List<LazyLayoutItemInfo> list = this.items;
        // Empty items, empty indices or empty offsets all skip to the final return of null.
        if (!list.isEmpty() && this.indices.length != 0) {
            int[] currentOffsets = this.offsets;
            if (currentOffsets.length != 0) {
                int size = list.size();
                // With at least one item, the first item is null-checked through getClass() and
                // null is returned.
                if (size > 0) {
                    LazyLayoutItemInfo lazyLayoutItemInfo = list.get(0);
                    lazyLayoutItemInfo.getClass();
                    return null;
                }
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    LazyLayoutItemInfo lazyLayoutItemInfo2 = list.get(i2);
                    lazyLayoutItemInfo2.getClass();
                }
                // Each offset is reduced by the given offset, e.g. offsets {10, 40} with offset 15
                // give {-5, 25}.
                int length = currentOffsets.length;
                int[] newOffsets = new int[length];
                for (int i4 = 0; i4 < length; i4++) {
                    newOffsets[i4] = currentOffsets[i4] - offset;
                }
                // The result keeps indices, wrapped layout and items, records offset as the scroll
                // delta and replaces the offsets with the shifted ones.
                return new ScrollableMeasureResult(this.indices, newOffsets, offset, this.measureResult, offset <= 0 ? this.scrolled : true, this.continuation, this.nodeSet, this.densityConverter, this.items, this.contextProvider);
            }
        }
        return null;
    }
}
