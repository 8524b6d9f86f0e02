/*
 * Acts as a layout measure block. It measures one child with constraints built from a fixed size,
 * reports a layout that is that size wide and as tall as the child, and places the child through
 * PresenterCallback6.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PaddedMeasureBlock implements Function3 {
    public final int $paddingLineItem;

    public PaddedMeasureBlock(int i) {
        this.$paddingLineItem = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.layout.MeasureScope nVar = (androidx.compose.ui.layout.MeasureScope) obj;
        ConstraintMeasurable constraintMeasurable = (ConstraintMeasurable) obj2;
        LayoutConstraints constraints = (LayoutConstraints) obj3;
        androidx.compose.ui.layout.Placeable measure = constraintMeasurable.measure(LayoutConstraints.copyOf(constraints.value, this.$paddingLineItem, this.$paddingLineItem, 0, 0, 12));
        // The layout width is $paddingLineItem rather than the measured width, while the height is
        // the child's. For example, a value of 16 gives a layout 16 wide. No alignment lines are
        // reported.
        return nVar.layout(this.$paddingLineItem, measure.getHeight(), kotlin.collections.MapsKt.emptyMap(), new PresenterCallback6(measure, 0));
    }
}
