/*
 * Places a list of measured children, each tagged with an item index, along one axis according to
 * a fractional scroll position. For each child it measures how close its index is to
 * scrollFraction, turns that closeness into alpha and x/y scale values taken from the
 * PickerItemTransform ranges, and derives a pixel offset from offsetX and itemSpacing. Children
 * whose offset fails the visibility test below are skipped. The rest are aligned across the page
 * with the HorizontalAlignmentFn and passed to PlacementScope.p with a PaddingConfigurator
 * carrying the three values. All inputs are captured once at construction and only read
 * afterwards.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CarouselPlacement implements Function1 {
    public final float $itemSpacing;
    public final float $offsetX;
    public final PickerItemTransform $pageStyle;
    public final AlignmentStrategy.HorizontalAlignmentFn $pageVerticalAlignment;
    public final int $pageWidth;
    public final ArrayList<Pair<Integer, androidx.compose.ui.layout.Placeable>> $placeables;
    /**
     * Fractional item index of the current scroll position. An item whose index equals it gets
     * closeness 1.
     */
    public final float $scrollFraction;
    public final SubcomposeMeasurable $this_measure;
    /**
     * Compared against each item's rounded pixel position, so it works as a pixel limit in the
     * visibility test.
     */
    public final int $viewportEndVisibleItemIndex;

    /**
     * Parameter order differs from field order: placeables, scrollFraction, pageStyle, offsetX,
     * itemSpacing, the visibility limit, alignment, pageWidth, then the measure scope. Three
     * floats and two ints share their types, so swapped arguments at a call site still compile.
     */
    public CarouselPlacement(ArrayList<Pair<Integer, androidx.compose.ui.layout.Placeable>> arrayList, float f, PickerItemTransform pickerItemTransform, float f2, float f3, int i, AlignmentStrategy.HorizontalAlignmentFn horizontalAlignmentFn, int i2, SubcomposeMeasurable subcomposeMeasurable) {
        this.$placeables = arrayList;
        this.$scrollFraction = f;
        this.$pageStyle = pickerItemTransform;
        this.$offsetX = f2;
        this.$itemSpacing = f3;
        this.$viewportEndVisibleItemIndex = i;
        this.$pageVerticalAlignment = horizontalAlignmentFn;
        this.$pageWidth = i2;
        this.$this_measure = subcomposeMeasurable;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        Iterator<Pair<Integer, androidx.compose.ui.layout.Placeable>> it = this.$placeables.iterator();
        while (it.hasNext()) {
            Pair<Integer, androidx.compose.ui.layout.Placeable> next = it.next();
            int index = next.getFirst().intValue();
            androidx.compose.ui.layout.Placeable placeable = next.getSecond();
            // Closeness is 1 minus the clamped distance. With scrollFraction 2.3, index 2 gives 1
            // - 0.3 = 0.7 and index 3 gives 0.3. Index 4 is clamped to a distance of 1 and gets 0,
            // as does every item more than one step away.
            float fraction = 1.0f - kotlin.ranges.RangesKt.coerceIn(Math.abs(this.$scrollFraction - index), 0.0f, 1.0f);
            PickerItemTransform pickerItemTransform = this.$pageStyle;
            // Alpha, scaleX and scaleY each pass their range start, endInclusive and the same
            // fraction to SharedHelpers2.lerpFloat, so all three change together as the item nears
            // scrollFraction.
            float alpha = SharedHelpers2.lerpFloat(Float.valueOf(pickerItemTransform.getAlphaRange().start).floatValue(), Float.valueOf(pickerItemTransform.getAlphaRange().endInclusive).floatValue(), fraction);
            float scaleX = SharedHelpers2.lerpFloat(Float.valueOf(pickerItemTransform.getScaleXRange().start).floatValue(), Float.valueOf(pickerItemTransform.getScaleXRange().endInclusive).floatValue(), fraction);
            float scaleY = SharedHelpers2.lerpFloat(Float.valueOf(pickerItemTransform.getScaleYRange().start).floatValue(), Float.valueOf(pickerItemTransform.getScaleYRange().endInclusive).floatValue(), fraction);
            // The offset moves by itemSpacing per index away from the scroll position. With
            // offsetX 10, itemSpacing 100, index 3 and scrollFraction 2.5, this is 10 + 0.5 * 100
            // = 60.
            float f = this.$offsetX + ((index - this.$scrollFraction) * this.$itemSpacing);
            int position = MathKt.roundToInt(f);
            // The item is placed only when position plus placeable.getHeight() is at least 0 and position is
            // not past viewportEndVisibleItemIndex. Any other item is skipped and not placed.
            if (placeable.getHeight() + position >= 0 && position <= this.$viewportEndVisibleItemIndex) {
                // Rounded up, so placeable.getWidth() 101 at scaleX 0.5 gives 51, not 50.
                int scaledWidth = (int) (float) Math.ceil(placeable.getWidth() * scaleX);
                LayoutDirection layoutDirection = this.$this_measure.getLayoutDirection();
                // Alignment uses the scaled width, so a shrunken item is aligned by its scaled
                // size within pageWidth. The measure scope's layout direction is passed through.
                float alignedOffset = this.$pageVerticalAlignment.alignHorizontally(scaledWidth, this.$pageWidth, layoutDirection);
                // Half the change in width is added to the aligned offset. With scaled width 51
                // and placeable.getWidth() 101, that adds -25 before rounding.
                androidx.compose.ui.layout.Placeable.PlacementScope.p(scope, placeable, MathKt.roundToInt((scaledWidth - placeable.getWidth()) / 2.0f + alignedOffset), position, new PaddingConfigurator(alpha, scaleX, scaleY), 4);
            }
        }
        return Unit.INSTANCE;
    }
}
