/*
 * Stateless measure policy, shared through INSTANCE, that never measures its children and reports
 * a size taken straight from the constraints. Its placement step does nothing.
 */
package unnamed;

import java.util.List;

public final class SpacingMeasurePolicy implements IntrinsicMeasurePolicy {
    public static final SpacingMeasurePolicy INSTANCE;
    /**
     * One placement lambda shared by every measure call, created in the static block right after
     * INSTANCE.
     */
    public static final kotlin.jvm.functions.Function1<androidx.compose.ui.layout.Placeable.PlacementScope, kotlin.Unit> SPACING;

    @Override
    public final MeasurableItem measure(androidx.compose.ui.layout.MeasureScope scope, List<? extends ConstraintMeasurable> list, long constraints) {
        return scope.layout(hd2.i(constraints), hd2.h(constraints), kotlin.collections.MapsKt.emptyMap(), SPACING);
    }

    static {
        SpacingMeasurePolicy spacingMeasurePolicy = new SpacingMeasurePolicy();
        INSTANCE = spacingMeasurePolicy;
        // Nothing to place: the spacer only takes up its size.
        SPACING = placementScope -> kotlin.Unit.INSTANCE;
    }
}
