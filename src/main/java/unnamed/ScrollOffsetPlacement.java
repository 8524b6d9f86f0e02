/*
 * Placement callback that places the measured content shifted against the current scroll position,
 * clamped to the range 0 to maxPx, along the axis the modifier selects.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetPlacement implements Function1 {
    public final ScrollOrientationModifier modifier;
    public final int maxPx;
    public final Placeable measurable;

    public ScrollOffsetPlacement(ScrollOrientationModifier modifier, int maxPx, Placeable measurable) {
        this.modifier = modifier;
        this.maxPx = maxPx;
        this.measurable = measurable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placeable = (Placeable.PlacementScope) obj;
        ScrollOrientationModifier modifier = this.modifier;
        // The position is read from the modifier's state on every placement, so the placement
        // follows later scroll changes.
        int n = ((ScrollPositionState) modifier.measurePolicyState.value).getPosition();
        if (n < 0) {
            n = 0;
        }
        int max = this.maxPx;
        // Example: a position of 250 with maxPx 200 clamps to 200, giving an offset of -200. A
        // negative position becomes 0 and leaves the content unshifted.
        if (n > max) {
            n = max;
        }
        int offset = -n;
        boolean vertical = modifier.vertical;
        // shift the content by the clamped scroll position along the scroll axis
        placeable.c = true;
        Placeable.PlacementScope.p(placeable, this.measurable, vertical ? 0 : offset, vertical ? offset : 0, null, 12);
        placeable.c = false;
        return Unit.INSTANCE;
    }
}
