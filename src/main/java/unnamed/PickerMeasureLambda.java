/*
 * Measures and lays out a vertically wrapping picker inside a subcompose layout. Items are first
 * measured without a height limit, either as one slot or all individually, and the widest, scaled
 * by the larger colour-scheme scale factor, sets the layout width for the chosen strategy. The
 * first item's height plus spacing becomes the item extent written into the shared
 * WrappingPickerState, which also holds the scroll offset and the initialized flag. A window of
 * virtual indices around the current position is then subcomposed, wrapped onto items and slots,
 * and handed to CarouselPlacement.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerWidthStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import androidx.compose.ui.unit.Constraints;

public final class PickerMeasureLambda implements Function2 {

    public final PickerWidthStrategy widthStrategy;
    public final List items;
    public final ColorScheme2 colorScheme;
    public final float itemSpacing;
    public final com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState wrappingState;
    /**
     * Applied only on the first measure pass of a state not yet initialized, as a negative scroll
     * offset.
     */
    public final int initialIndex;
    /**
     * When true, the scroll offset is reset to 0 on every pass, after any initial offset, and only
     * virtual index 0 is composed.
     */
    public final boolean fixedSize;
    public final ComposableLambdaImpl itemContent;
    public final int selectedIndex;
    public final SheetConfig sheetConfig;
    public final Alignments.HorizontalAlignmentFn alignment;

    public PickerMeasureLambda(PickerWidthStrategy widthStrategy, List items, ColorScheme2 colorScheme,
                               float itemSpacing, com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState wrappingState,
                               int initialIndex, boolean fixedSize, ComposableLambdaImpl itemContent,
                               int selectedIndex, SheetConfig sheetConfig, Alignments.HorizontalAlignmentFn alignment) {
        this.widthStrategy = widthStrategy;
        this.items = items;
        this.colorScheme = colorScheme;
        this.itemSpacing = itemSpacing;
        this.wrappingState = wrappingState;
        this.initialIndex = initialIndex;
        this.fixedSize = fixedSize;
        this.itemContent = itemContent;
        this.selectedIndex = selectedIndex;
        this.sheetConfig = sheetConfig;
        this.alignment = alignment;
    }

    /**
     * The items list must be non-empty: Kotlin's first throws on an empty list, and the wrap
     * modulo would divide by zero.
     */
    @Override
    public final Object invoke(Object subcomposeMeasurable, Object constraints) {
        com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState wrappingState = this.wrappingState;
        FloatValueHolder scrollOffset = wrappingState.scrollOffset;
        SubcomposeMeasurable measureScope = (SubcomposeMeasurable) subcomposeMeasurable;
        Constraints layoutConstraints = (Constraints) constraints;
        int height = PackedConstraints.maxHeight(layoutConstraints.value);
        long constraintsValue = layoutConstraints.value;
        // Children may be as wide as the parent allows but unbounded in height, so their natural
        // height is measured.
        long maxWidthConstraints = Constraints.create(0, PackedConstraints.maxWidth(constraintsValue), 0, Integer.MAX_VALUE);
        int[] strategyMapping = com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPicker.WhenMappings.$SwitchMap$com$zenbetor$vicare$design$compose$ui$pickers$improved$PickerWidthStrategy;
        PickerWidthStrategy widthStrategy = this.widthStrategy;
        List items = this.items;
        ComposableLambdaImpl itemContent = this.itemContent;
        int selectedIndex = this.selectedIndex;
        List measuredItems;
        switch (strategyMapping[widthStrategy.ordinal()]) {
            // Strategy mapping 1 subcomposes a single slot, keyed by EmptyItem, and measures only
            // that.
            case 1: {
                ComposableSlotLambda slotContent = new ComposableSlotLambda(itemContent, selectedIndex, 5, items);
                measuredItems = ListBuilders.singletonList(kotlin.collections.CollectionsKt.first(measureScope.subcompose(EmptyItem.INSTANCE,
                        new ComposableLambdaImpl(105084024, true, slotContent))).T(maxWidthConstraints));
                break;
            }
            // Strategy mapping 2 subcomposes and measures every item under its own MeasureItem
            // key.
            case 2: {
                IntProgression indices = ArrayUtils.indices((Collection) items);
                ArrayList measured = new ArrayList<>(CollectionUtils.capacity(indices, 10));
                measuredItems = measured;
                IntIterator iterator = (IntIterator) indices.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    MeasureItem measureItem = new MeasureItem(index);
                    IndexedItemContent indexedContent = new IndexedItemContent(itemContent, items, index, selectedIndex);
                    measured.add(kotlin.collections.CollectionsKt.first(measureScope.subcompose(measureItem,
                            new ComposableLambdaImpl(-1625142165, true, indexedContent))).T(maxWidthConstraints));
                }
                break;
            }
            default:
                Checks2.throwNoWhenBranch();
                return null;
        }

        androidx.compose.ui.layout.Placeable firstMeasuredItem = (androidx.compose.ui.layout.Placeable) kotlin.collections.CollectionsKt.first(measuredItems);
        int itemWidth = PackedConstraints.maxWidth(constraintsValue);
        // The loop keeps the largest c value across the measured items; with a single entry it
        // never runs and the first value stands.
        if (!measuredItems.isEmpty()) {
            itemWidth = ((androidx.compose.ui.layout.Placeable) measuredItems.get(0)).c;
            int lastIndex = measuredItems.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    int width = ((androidx.compose.ui.layout.Placeable) measuredItems.get(index)).c;
                    if (width > itemWidth) {
                        itemWidth = width;
                    }

                    if (index == lastIndex) {
                        break;
                    }
                    ++index;
                }
            }
        }

        ColorScheme2 colorScheme = this.colorScheme;
        // Example: a widest value of 100 with scale (1.2, 1.0) gives ceil(120) = 120.
        int scaledWidth = (int) (float) Math.ceil(itemWidth * Math.max(Float.valueOf(colorScheme.scale.x).floatValue(), Float.valueOf(colorScheme.scale.y).floatValue()));
        int layoutWidth;
        // Mapping 1 takes the parent's full max width; mapping 2 clamps the scaled width into min
        // and max, so 120 within [0, 90] gives 90.
        switch (strategyMapping[widthStrategy.ordinal()]) {
            case 1:
                layoutWidth = PackedConstraints.maxWidth(constraintsValue);
                break;
            case 2:
                layoutWidth = kotlin.ranges.RangesKt.coerceIn(scaledWidth,
                        PackedConstraints.minWidth(constraintsValue),
                        PackedConstraints.maxWidth(constraintsValue));
                break;
            default:
                Checks2.throwNoWhenBranch();
                return null;
        }

        // Items then fill the layout width under mapping 1, or keep their unscaled width capped by
        // the layout width under mapping 2.
        switch (strategyMapping[widthStrategy.ordinal()]) {
            case 1:
                itemWidth = layoutWidth;
                break;
            case 2:
                itemWidth = Math.min(itemWidth, layoutWidth);
                break;
            default:
                Checks2.throwNoWhenBranch();
                return null;
        }

        long itemConstraints = Constraints.create(0, itemWidth, 0, Integer.MAX_VALUE);
        float itemSpacingPx = measureScope.toPx(this.itemSpacing);
        // Store the measured item extent and apply the initial offset once
        float itemHeight = firstMeasuredItem.getHeight();
        // Example: a 40 px item with 8 px spacing gives an extent of 48.
        float itemExtent = itemHeight + itemSpacingPx;
        ((MutableFloatStateImpl) wrappingState.itemHeightState).setFloatValue(itemExtent);
        // The flag then stays true, so later passes keep whatever offset is stored; initial index
        // 3 with extent 48 sets the offset to -144.
        if (!wrappingState.initialized) {
            wrappingState.initialized = true;
            int initialIndex = this.initialIndex;
            if (initialIndex > 0) {
                ((MutableFloatStateImpl) scrollOffset).setFloatValue(-initialIndex * itemExtent);
            }
        }

        boolean fixedSize = this.fixedSize;
        if (fixedSize) {
            ((MutableFloatStateImpl) scrollOffset).setFloatValue(0.0f);
        }

        // Calculate visible range
        float position = wrappingState.currentPosition();
        float heightPx = height;
        // Offset that centres one item vertically, e.g. height 300 with item height 40 gives 130.
        float centerOffset = heightPx / 2.0f - itemHeight / 2.0f;
        int end;
        int start;
        if (fixedSize) {
            end = 0;
            start = 0;
        } else {
            // Example: height 300 and extent 48 give ceil(6.25) + 2 = 9, half 4; position 2.4
            // rounds to 2, so indices run from -3 to 7 and slotCount is 11.
            int visibleCount = (int) (float) Math.ceil(heightPx / itemExtent) + 2;
            int center = DensityUtils.roundToInt(position);
            int halfVisible = visibleCount / 2;
            start = center - halfVisible - 1;
            end = center + halfVisible + 1;
        }
        int slotCount = end - start + 1;

        IntProgression visibleRange = new IntRange(start, end, 1);
        ArrayList visibleItems = new ArrayList<>(CollectionUtils.capacity(visibleRange, 10));
        IntIterator visibleIterator = (IntIterator) visibleRange.iterator();
        while (visibleIterator.hasNext()) {
            int virtualIndex = visibleIterator.nextInt();
            int size = items.size();
            // Java's % keeps the dividend's sign, so negative virtual indices give negative
            // remainders that the next lines correct.
            int itemIndex = virtualIndex % size;
            int slot = virtualIndex % slotCount;
            // Wrap negative remainders into range (floor modulo)
            CarouselSlot slotId = new CarouselSlot(slot + (slotCount & ((-slot | slot) & (slot ^ slotCount)) >> 31));
            // The same correction wraps the item index into 0 to size-1: with 5 items, virtual
            // indices -3 and 7 both pick item 2.
            WrappedItem wrappedItem = new WrappedItem((size & ((itemIndex ^ size) & (-itemIndex | itemIndex)) >> 31) + itemIndex, this.sheetConfig, wrappingState, itemContent, items, selectedIndex);
            androidx.compose.ui.layout.Placeable placeable = kotlin.collections.CollectionsKt.first(measureScope.subcompose(slotId,
                    new ComposableLambdaImpl(640173957, true, wrappedItem))).T(itemConstraints);
            // The unwrapped virtual index stays as the key, so repeated copies of one item in the
            // window remain distinguishable.
            Integer key = virtualIndex;
            visibleItems.add(new Pair(key, placeable));
        }

        // The layout reports no alignment lines; placement receives the window, position, centre
        // offset, extent and layout size.
        return measureScope.layout(layoutWidth, height, kotlin.collections.MapsKt.emptyMap(), new CarouselPlacement(visibleItems, position, colorScheme, centerOffset, itemExtent, height, this.alignment, layoutWidth, measureScope));
    }
}
