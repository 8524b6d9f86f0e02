/*
 * Compose measure policy for a scrolling picker laid out as a row or a column. It measures each
 * item with the cross axis bounded and the main axis open. While the shared picker state has no
 * offsets, it computes for each item the offset that centers that item in the viewport. It stores
 * those offsets and their limits in the state and jumps to the selected option. On every pass the
 * current offset is clamped to those limits, and placement is handed to PickerLayoutBlock.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2;

import java.util.ArrayList;
import java.util.List;

public final class PickerMeasurePolicy implements IntrinsicMeasurePolicy {

    public final boolean vertical;
    public final PickerState2 pickerState;
    public final float spacing;
    public final List<Object> options;
    public final Object selectedOption;
    public final PickerItemTransform contentAlignment;

    public PickerMeasurePolicy(final boolean vertical,
                               final PickerState2 pickerState,
                               final float spacing,
                               final List<Object> options,
                               final Object selectedOption,
                               final PickerItemTransform contentAlignment) {
        this.vertical = vertical;
        this.pickerState = pickerState;
        this.spacing = spacing;
        this.options = options;
        this.selectedOption = selectedOption;
        this.contentAlignment = contentAlignment;
    }

    @Override
    public MeasurableItem measure(final androidx.compose.ui.layout.MeasureScope measureScope,
                                   final List<? extends ConstraintMeasurable> measurables, final long constraints) {
        // A null scope or a null measurables list throws a NullPointerException before any
        // measuring starts.
        if (measureScope == null) {
            throw new NullPointerException();
        }
        if (measurables == null) {
            throw new NullPointerException();
        }
        final int containerWidth = ConstraintsUtils.getMaxWidth(constraints);
        final int containerHeight = ConstraintsUtils.getMaxHeight(constraints);

        // Vertical pickers bound the width to the container and leave the height unlimited;
        // horizontal pickers do the reverse.
        final long measurableConstraints =
            vertical
                    ? ConstraintsUtils.create(0, containerWidth, 0, Integer.MAX_VALUE)
                    : ConstraintsUtils.create(0, Integer.MAX_VALUE, 0, containerHeight);

        final List<androidx.compose.ui.layout.Placeable> placeables = new ArrayList<>(measurables.size());
        for (int i = 0, size = measurables.size(); i < size; ++i) {
            placeables.add(measurables.get(i).measure(measurableConstraints));
        }

        final List<Float> offsets = pickerState.itemOffsets;
        final FloatValueHolder minOffset = pickerState.minOffset;
        final FloatValueHolder maxOffset = pickerState.maxOffset;
        final FloatValueHolder offset = pickerState.offset;

        ArrayList accumulation = null;
        // Offsets are built only while the state's list is empty; once the list is filled, later
        // measure passes reuse it.
        if (offsets.isEmpty()) {
            final int viewportSize = vertical ? containerHeight : containerWidth;
            final float spacingPx = measureScope.D1(spacing);
            accumulation = new ArrayList(placeables.size());

            float accumulatedOffset = 0.0f;
            int i = 0;
            for (final int size = placeables.size(); i < size; ++i) {
                final androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) placeables.get(i);
                final float placeableSize = vertical ? placeable.getHeight() : placeable.getWidth();

                // Example: viewport 300, items 100 tall, spacing 8px: the first offset is 150 - 50
                // - 0 = 100, the second 150 - 50 - 108 = -8, the third -116.
                final float calculatedOffset =
                        viewportSize / 2.0f - placeableSize / 2.0f - accumulatedOffset;
                accumulatedOffset += placeableSize + spacingPx;
                accumulation.add(calculatedOffset);
            }
            // The list is replaced in place because it belongs to the shared state. Next, the
            // first and largest offset becomes minOffset and the last becomes maxOffset, with
            // infinities when there are no items.
            offsets.clear();
            offsets.addAll(accumulation);

            ((FloatStateImpl) minOffset).setFloat(kotlin.collections.CollectionsKt.firstOrNull(accumulation) == null
                    ? Float.POSITIVE_INFINITY
                    : ((Float) kotlin.collections.CollectionsKt.firstOrNull(accumulation)).floatValue());
            ((FloatStateImpl) maxOffset).setFloat(kotlin.collections.CollectionsKt.lastOrNull(accumulation) == null
                    ? Float.NEGATIVE_INFINITY
                    : ((Float) kotlin.collections.CollectionsKt.lastOrNull(accumulation)).floatValue());

            final int selectedOptionIndex = kotlin.collections.CollectionsKt.indexOf(options, selectedOption);
            // If the selected option is not among the options, the offset keeps its previous
            // value.
            if (selectedOptionIndex != -1)
                ((FloatStateImpl) offset).setFloat(offsets.get(selectedOptionIndex));
        }

        ((FloatStateImpl) offset).setFloat(kotlin.ranges.RangesKt.coerceIn(((FloatStateImpl) offset).getFloat(),
                ((FloatStateImpl) maxOffset).getFloat(), ((FloatStateImpl) minOffset).getFloat()));

        // The offset has just been clamped with maxOffset as the lower bound and minOffset as the
        // upper bound, matching the descending offsets; for example, 150 with bounds -116 and 100
        // becomes 100. The layout then takes the full container size.
        return measureScope.layout(containerWidth, containerHeight, kotlin.collections.MapsKt.emptyMap(), new PickerLayoutBlock(pickerState, spacing, placeables, vertical, containerWidth, containerHeight, contentAlignment));
    }
}
