package unnamed;

import java.util.List;

/**
 * A shared stateless instance. The layout size comes entirely from the incoming constraints, and
 * the measurables are never measured.
 */
public final class SpacingMeasurePolicy implements IntrinsicMeasurePolicy {
    public static final SpacingMeasurePolicy INSTANCE;
    public static final ValueMapper SPACING;

    @Override
    public final MeasurableItem measure(androidx.compose.ui.layout.MeasureScope scope, List<? extends ConstraintMeasurable> list, long constraints) {
        return scope.layout(hd2.i(constraints), hd2.h(constraints), kotlin.collections.MapsKt.emptyMap(), SPACING);
    }

    static {
        SpacingMeasurePolicy spacingMeasurePolicy = new SpacingMeasurePolicy();
        INSTANCE = spacingMeasurePolicy;
        SPACING = new ValueMapper(10);
    }
}
