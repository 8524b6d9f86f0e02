/*
 * Stateless measure policy, shared through INSTANCE, that never reads the children and sizes the
 * layout from the constraints alone.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public final class MaxSizeMeasurePolicy implements IntrinsicMeasurePolicy {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final MeasurableItem measure(MeasureScope scope, List<? extends MeasurableChild> list, long constraints) {
        int i = 0;
        // Each side falls back to 0 when its Constraints test fails, so the layout takes no space
        // on that axis.
        int i2 = Constraints.g(constraints) ? Constraints.i(constraints) : 0;
        if (Constraints.f(constraints)) {
            i = Constraints.h(constraints);
        }
        return MeasureScope.A1(scope, i2, i, new MappingFunction4(29));
    }
}
