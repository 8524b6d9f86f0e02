/*
 * A stateless measure policy shared through INSTANCE: each child is measured with the incoming
 * constraints unchanged, and the layout size comes from those constraints via hd2.i and hd2.h.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InlineContentMeasurePolicy implements IntrinsicMeasurePolicy {
    public static final InlineContentMeasurePolicy INSTANCE = new InlineContentMeasurePolicy();

    @Override
    public final MeasurableItem measure(androidx.compose.ui.layout.MeasureScope scope, List<? extends ConstraintMeasurable> measurables, long constraints) {
        ArrayList arrayList = new ArrayList<>(measurables.size());
        int size = ((Collection) measurables).size();
        int index = 0;
        while (index < size) {
            ConstraintMeasurable constraintMeasurable = measurables.get(index);
            Object placeable = constraintMeasurable.measure(constraints);
            arrayList.add(placeable);
            index++;
        }
        // The placeables, in input order, go to LambdaDispatcher12 with the constant 7, which
        // serves as the placement block for layout, with no alignment lines.
        LambdaDispatcher12 lambdaDispatcher12 = new LambdaDispatcher12(arrayList, 7);
        return scope.layout(hd2.i(constraints), hd2.h(constraints), kotlin.collections.MapsKt.emptyMap(), lambdaDispatcher12);
    }
}
