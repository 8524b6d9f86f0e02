/*
 * Placement callback for a Compose layout with up to three children. The first child is always
 * placed, while the second and third are placed only when non-null, each at its stored
 * coordinates. placeRelative mirrors the x position under right-to-left layout.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock2 implements Function1 {
    /**
     * Must be non-null, because invoke places it without a check.
     */
    public final Placeable firstPlaceable;
    public final int firstX;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;
    public final Placeable thirdPlaceable;
    public final int thirdX;
    public final int thirdY;

    public PlacementBlock2(Placeable firstPlaceable, int firstX, Placeable secondPlaceable, int secondX, int secondY, Placeable thirdPlaceable, int thirdX, int thirdY) {
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdPlaceable = thirdPlaceable;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // The first child goes at x 0, with firstX used as its y coordinate, and with z index 0.
        scope.placeRelative(this.firstPlaceable, 0, this.firstX, 0.0F);
        Placeable second = this.secondPlaceable;
        // A null second or third child is skipped, so the same block serves layouts where those
        // children are absent.
        if (second != null) {
            scope.placeRelative(second, this.secondX, this.secondY, 0.0F);
        }
        Placeable third = this.thirdPlaceable;
        if (third != null) {
            scope.placeRelative(third, this.thirdX, this.thirdY, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
