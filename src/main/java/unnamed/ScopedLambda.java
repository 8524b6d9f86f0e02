/*
 * One-argument lambda with two bodies chosen by field, both returning Unit. Case 0 places the
 * stored Placeable at x 0 and y minus second; for example, second 12 places it at y -12. Any other
 * value treats second as a string resource id and opens the fragment's info dialog with that text
 * when an info click arrives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedLambda implements Function1 {
    public final int field;
    public final Object target;
    public final int second;

    /**
     * The first int is the offset or resource id, and the second chooses the body. Swapping them
     * changes the behaviour without any error.
     */
    public ScopedLambda(int second, int variant, Object target) {
        this.field = variant;
        this.target = target;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.field) {
            case 0:
                ((androidx.compose.ui.layout.Placeable.PlacementScope) obj).place((androidx.compose.ui.layout.Placeable) this.target, 0, -this.second, 0.0F);
                break;
            default:
                AirQualitySensorStatisticsBottomSheetFragment fragment = (AirQualitySensorStatisticsBottomSheetFragment) this.target;
                InfoClickEvent event = (InfoClickEvent) obj;
                int stableFlags = AirQualitySensorStatisticsBottomSheetFragment.stableFlags;
                event.getClass();
                fragment.showInfoDialog(null, fragment.getResources().getString(this.second));
                break;
        }
        return Unit.INSTANCE;
    }
}
