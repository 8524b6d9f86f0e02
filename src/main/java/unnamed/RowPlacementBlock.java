/*
 * Placement lambda that places three placeables side by side, each centered vertically within
 * totalHeight. totalWidth is the x position where first ends and center begins. The last placeable
 * follows directly after center.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementBlock implements Function1 {
    public final androidx.compose.ui.layout.Placeable first;
    /**
     * The x position of first's right edge and of center's left edge.
     */
    public final int totalWidth;
    public final int totalHeight;
    public final androidx.compose.ui.layout.Placeable center;
    public final androidx.compose.ui.layout.Placeable last;

    public RowPlacementBlock(androidx.compose.ui.layout.Placeable rVar, int i, int i2, androidx.compose.ui.layout.Placeable rVar2,
            androidx.compose.ui.layout.Placeable rVar3) {
        this.first = rVar;
        this.totalWidth = i;
        this.totalHeight = i2;
        this.center = rVar2;
        this.last = rVar3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        layout.getClass();
        androidx.compose.ui.layout.Placeable rVar = this.first;
        int i = this.totalWidth;
        // With totalWidth 100 and first width 40, first is placed at x 60. With totalHeight 48 and
        // height 21, y is (48 - 21) / 2 = 13, using integer division.
        layout.place(rVar, i - rVar.getWidth(), (this.totalHeight - rVar.getHeight()) / 2, 0.0F);
        androidx.compose.ui.layout.Placeable rVar2 = this.center;
        layout.place(rVar2, i, (this.totalHeight - rVar2.getHeight()) / 2, 0.0F);
        // Advances past center; with center width 50, last starts at x 150.
        i += rVar2.getWidth();
        androidx.compose.ui.layout.Placeable rVar3 = this.last;
        layout.place(rVar3, i, (this.totalHeight - rVar3.getHeight()) / 2, 0.0F);
        return Unit.INSTANCE;
    }
}
