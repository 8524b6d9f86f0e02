/*
 * Placement block for a Compose layout. Given a PlacementScope, it places the stored Placeable
 * through LayoutModifiers.placeWithTransition, passing the stored width, height and constraint
 * info, the measure scope's layout direction and the alignment held by the BoxMeasurePolicy.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacementAction implements Function1 {
    public final BoxMeasurePolicy alignment;
    public final int height;
    public final ConstraintMeasurable layoutInfo;
    public final androidx.compose.ui.layout.MeasureScope measureScope;
    public final androidx.compose.ui.layout.Placeable measurable;
    public final int width;

    public LayoutPlacementAction(androidx.compose.ui.layout.Placeable rVar, ConstraintMeasurable sequentialConstraintValue, androidx.compose.ui.layout.MeasureScope nVar, int i, int i2, BoxMeasurePolicy boxMeasurePolicy) {
        this.measurable = rVar;
        this.layoutInfo = sequentialConstraintValue;
        this.measureScope = nVar;
        this.width = i;
        this.height = i2;
        this.alignment = boxMeasurePolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope aVar = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        // The layout direction is read when placement runs, not when this action is built, so
        // placement uses the scope's direction at that moment.
        LayoutModifiers.placeWithTransition(aVar, this.measurable, this.layoutInfo, this.measureScope.getLayoutDirection(), this.width, this.height, this.alignment.alignment);
        // Function1 must return an object, so Unit is returned.
        return Unit.INSTANCE;
    }
}
