/*
 * Shared singleton measure policy that ignores its measurables and sizes the layout purely from
 * the incoming constraints.
 */
package unnamed;

import java.util.List;

public final class FixedSizeMeasurePolicy implements IntrinsicMeasurePolicy {
    public static final FixedSizeMeasurePolicy INSTANCE = new FixedSizeMeasurePolicy();

    @Override
    public final MeasurableItem measure(androidx.compose.ui.layout.MeasureScope scope, List<? extends ConstraintMeasurable> measurables, long constraints) {
        ContentSizeTransformLambda layoutBlock = new ContentSizeTransformLambda(2);
        // Width and height come from ConstraintsUtil reading the packed constraints; no alignment
        // lines are reported.
        int maxWidth = ConstraintsUtil.widthOf(constraints);
        int maxHeight = ConstraintsUtil.heightOf(constraints);
        MeasurableItem result = scope.layout(maxWidth, maxHeight, kotlin.collections.MapsKt.emptyMap(), layoutBlock);
        return result;
    }
}
