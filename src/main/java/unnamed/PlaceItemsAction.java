/*
 * Compose placement lambda that puts each measured item in one row at y 0. Item i is centred at
 * startOffset plus span times i over divisions, and its left edge is then clamped so it stays
 * within maxWidth where it fits. It returns Unit once every item is placed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceItemsAction implements Function1 {
    public final ArrayList items;
    public final float startOffset;
    public final float span;
    public final int divisions;
    public final int maxWidth;

    public PlaceItemsAction(ArrayList items, float startOffset, float span, int divisions, int maxWidth) {
        this.items = items;
        this.startOffset = startOffset;
        this.span = span;
        this.divisions = divisions;
        this.maxWidth = maxWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        scope.getClass();
        Iterator it = this.items.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // The index can only turn negative after int overflow, which is routed to
            // throwIndexOverflow.
            if (i >= 0) {
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) next;
                // Centre each item on its evenly spaced position, clamped to the available width.
                int x = kotlin.math.MathKt.roundToInt(((this.span * i) / this.divisions) + this.startOffset - (placeable.getWidth() / 2.0f));
                int width = placeable.getWidth();
                int maxX = this.maxWidth - width;
                // An item wider than maxWidth gets maxX 0, so it is pinned to x 0 and the bounds
                // passed to coerceIn stay ordered.
                if (maxX < 0) {
                    maxX = 0;
                }
                // placeRelative mirrors x in right-to-left layouts; z index stays 0.
                scope.placeRelative(placeable, kotlin.ranges.RangesKt.coerceIn(x, 0, maxX), 0, 0.0F);
                i = nextIndex;
            } else {
                ListUtils3.throwIndexOverflow();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
